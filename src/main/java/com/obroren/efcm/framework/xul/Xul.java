package com.obroren.efcm.framework.xul;

import com.obroren.efcm.framework.modules.IBundle;
import com.obroren.efcm.help.ClientHelp;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.Collections;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * xul = XML-based UI Language.
 */

public class Xul {

    /*** application frame/window *****************************************/

    /**
     * Returns the root frame of this XUL context.
     */
    public static Frame getRootFrame() {
        // Everything that resolves through the root frame depends on this value, including every
        // context lookup that takes no component.
        return XulManager.getXulManager().getRootFrame();
    }

    /**
     * Returns the gui properties for this XUL context.
     */
    public static Properties getGUIProperties() {
        return getXulContext().getGUIProperties();
    }

    /**
     * Helper function to get a localized string which is used in many places
     * @param key - the bundle key
     * @return the string for the specified key
     */
    public static String getString(String key) {
        // Keys are looked up in the root frame's bundle on every call; nothing is cached here.
        return getBundle().getString(key);
    }

    /**
     * Helper function to get a localized parametrized string which is used in many places
     * @param key - the bundle key
     * @param args - AN ARRAY OF OBJECTS WITH THE PARAMS
     * @return the string for the specified key
     */
    public static String getString(String key, Object[] args) {
        return getBundle().getString(key, args);
    }
    
    /**
     * Helper function to get a localized parametrized string which is used in many places
     * @param key - the bundle key
     * @param arg - AN OBJECT FOR THE PARAM
     * @return the string for the specified key
     */
    public static String getString(String key, Object arg) {
        return getBundle().getString(key, arg);
    }

    /**
     * Get an action from the current XUL context.
     */
    public static Action getAction(String key) {
        // Actions are stored in the root-frame context, so a key put with putAction is visible to
        // every caller that uses the context without a component.
        return getXulContext().getAction(key);
    }

    /**
     * Put an action into the current XUL context.
     */
    public static void putAction(String key, Action value) {
        getXulContext().putAction(key, value);
    }

    /*** generic factory for creating dialogs, pages, ... *****************/

    /**
     * Opens a XUL dialog. Delegates to openWindow.
     * @param   filename       The name of the xul file.
     * @param   windowFeatures The parameter giving the information in order to form
     *                         the dialog window.
     * @param   params         Parameters that might be needed to for creating the dialog.
     */
    public static void openDialog(String filename, WindowFeatures windowFeatures, Parameters params) {
        // Dialogs and windows share one code path; the XUL definition decides what kind of window
        // is built.
        openWindow(filename, windowFeatures, params);
    }

    /**
     * Opens a XUL dialog with default window features and parameters.
     * @param   filename The name of the xul file.
     */
    public static void openDialog(String filename) {
        openWindow(filename);
    }

    /**
     * Opens a XUL window in the context of the root frame.
     * @param   filename The name of the XUL file.
     * @param   windowFeatures The parameter giving the information in order to form
     *                         the dialog window.
     * @param   params The set of parameters that might be needed in order to create
     *                the dialog.
     */
    public static void openWindow(String filename, WindowFeatures windowFeatures, Parameters params) {
        getXulContext().openWindow(filename, windowFeatures, params);
    }

    /**
     * Opens a XUL window with default window features and parameters.
     * @param   filename The name of the xul file.
     */
    public static void openWindow(String filename) {
        // A new WindowFeatures and a new Parameters are made on each call, so callers never share
        // default instances.
        openWindow(filename, new WindowFeatures(), new Parameters());
    }

    /**
     * Opens a XUL window/dialog in the context of the given owner frame.
     * @param   owner     Owner frame.
     * @param   filename  The name of the XUL file.
     * @param   windowFeatures  Window features.
     * @param   params          Parameters that might be needed to create the dialog.
     */
    public static void openWindow(Frame owner, String filename, WindowFeatures windowFeatures, Parameters params) {
        // The owner frame picks the context, so the window opens with the owner's bundle and
        // actions instead of the root frame's.
        getXulContext(owner).openWindow(filename, windowFeatures, params);
    }

    /**
     * Opens a window from a URL in the context of the given module.
     * @param   module is a String denoting the module name.
     * @param   url is a URL for the resource.
     * @param   windowFeatures Window features.
     * @param   params The set of parameters that might be needed in order to
     *                 create the window.
     */
    public static void openWindow(String module, URL url, WindowFeatures windowFeatures, Parameters params) {
        // This overload looks up the context by module name, not by component, and loads the
        // definition from the URL instead of a file name.
        XulContextFactory.getXulContext(module).openWindow(url, windowFeatures, params);
    }

    /*** intelligent factory for creating dialogs, pages, ... **************/

    /**
     * Create a help button for the given help id key.
     */
    public static JButton createHelpButton(String helpIDKey) {
        // The help button text comes from the root-frame bundle under the
        // "okCancelDialog.helpText.text" key; if the bundle lacks it, the button text depends on
        // how the bundle handles missing keys.
        return ClientHelp.createHelpButton(helpIDKey, Xul.getString("okCancelDialog.helpText.text"));
    }

    /**
     * Show help for the given help id key.
     */
    public static void showHelp(String helpIDKey, Component parentComponent) {
        ClientHelp.getInstance().showPage(helpIDKey, parentComponent);
    }

    /**
     * Show help for the given help id key in the given help set.
     * @param   helpIDKey A key for finding the help page
     * @param   helpSetName The name of the help set
     */
    public static void showHelp(String helpIDKey, String helpSetName, Component parentComponent) {
        ClientHelp.getInstance().showPage(helpIDKey, helpSetName, parentComponent);
    }

    /**
     * Returns an option pane with the given title from the context of the given component.
     */
    public static IOptionPane getOptionPane(Component parentComponent, String title) {
        // The context is chosen from the given component, so the pane uses that component's
        // context rather than the root frame's.
        return getXulContext(parentComponent).getOptionPane(title);
    }

    /**
     * Returns an option pane from the context of the given component.
     */
    public static IOptionPane getOptionPane(Component parentComponent) {
        return getXulContext(parentComponent).getOptionPane();
    }

    /**
     * Returns an option pane from the context of the root frame.
     */
    public static IOptionPane getOptionPane() {
        // This overload uses the root frame's context, like the other methods that take no
        // component.
        return getXulContext().getOptionPane();
    }

    /**
     * Get the Bundle for the current context.
     * @return an IBundle for the current XulContext
     */
    public static IBundle getBundle() {
        return getXulContext().getBundle();
    }

    /**
     * Return a xulContext for the root frame.
     */
    private static IXulContext getXulContext() {
        // Every call without an explicit component resolves to the root frame's context, so
        // strings, actions, option panes and windows all come from the same root-frame context.
        return getXulContext(getRootFrame());
    }

    /**
     * Return a xulContext for the given component.
     */
    private static IXulContext getXulContext(Component comp) {
        // The empty map means no extra settings are passed when the context is looked up for the
        // component.
        return XulContextFactory.getXulContext(comp, Collections.EMPTY_MAP);
    }

    /**
     * XUL attribute identifier constants.
     */
    public static final class Attribute {
        // general
        public static final String ID = "id";
        public static final String REFERENCE = "reference";
        public static final String OBSERVES = "observes";
        public static final String ELEMENT = "element";
        public static final String ATTRIBUTE = "attribute";
        public static final String MAPTO = "mapto";
        // graphics
        public static final String ICON = "icon";
        public static final String SELECTEDICON = "selectedicon";
        public static final String ROLLOVERICON = "rollovericon";
        public static final String ROLLOVER = "rollover";
        public static final String IMAGE = "image";
        // text
        public static final String MNEMONIC = "mnemonic";
        public static final String DISPLAYEDMNEMONIC = "displayedmnemonic";
        public static final String ACCELERATOR = "accelerator";
        public static final String TEXT = "text";
        public static final String TOOLTIPTEXT = "tooltiptext";
        // state
        public static final String CHECKED = "checked";
        /**
         * The constant name says ENABLED but the attribute text is "enable"; XUL files must use
         * "enable".
         */
        public static final String ENABLED = "enable";
        public static final String VISIBLE = "visible";
        public static final String EDITABLE = "editable";
        public static final String COLUMNS = "columns";
        public static final String HORIZONTALALIGNMENT = "horizontalalignment";
        public static final String ORIENTATION = "orientation";
        public static final String STRING = "string";
        public static final String MAXIMUM = "maximum";
        // layout
        public static final String PREFERREDWIDTH = "preferredwidth";
        public static final String MINWIDTH = "minwidth";
        public static final String MAXWIDTH = "maxwidth";
        public static final String TYPE = "type";
        public static final String GROUP = "group";
        public static final String NAME = "name";
        public static final String CLASS = "class";
        public static final String CONSTRAINTS = "constraints";
        // command
        public static final String COMMAND = "command";
        public static final String ONCOMMAND = "oncommand";
        // menu
        public static final String POPUP = "popup";
        public static final String CONTEXT = "context";
        public static final String TOOLTIP = "tooltip";
        // default
        public static final String DEFAULT = "default";
        // wizard
        public static final String TITLE = "title";
        public static final String SUBTITLE = "subtitle";
        public static final String DESCRIPTION = "description";
        public static final String PAGEID = "pageid";
        public static final String ONDIALOGACCEPT = "ondialogaccept";
        public static final String ONDIALOGCANCEL = "ondialogcancel";
        public static final String ONDIALOGAPPLY = "ondialogapply";
        public static final String ONDIALOGHELP = "ondialoghelp";
        public static final String ONWINDOWCLOSING = "onwindowclosing";
        public static final String ONWINDOWOPENED = "onwindowopened";
        public static final String HELPKEY = "helpkey";
        // window
        public static final String MODAL = "modal";
        public static final String RESIZABLE = "resizable";
        public static final String CACHED = "cached";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String DLGTYPE = "dlgtype";
        // colors
        public static final String COLORS = "colors";
        public static final String BACKGROUND = "background";
        public static final String FOREGROUND = "foreground";
        // table
        public static final String SPANROWS = "spanrows";
        public static final String SPANCOLUMNS = "spancolumns";
        public static final String DATASOURCE = "datasource";

        public static final String LABELFOR = "labelfor";
        public static final String VISIBLEROWCOUNT = "visiblerowcount";
        public static final String VISIBLECOLUMNCOUNT = "visiblecolumncount";
        // action
        public static final String ACTION = "action";
        // xul
        public static final String COLLAPSIBLE = "collapsible";
        public static final String COLS = "cols";
        public static final String COLSPAN = "colspan";
        public static final String FLEX = "flex";
        public static final String HISTORY = "history";
        public static final String HORZ = "horz";
        public static final String HTEXTPOS = "htextpos";
        public static final String IND = "ind";
        public static final String LIST = "list";
        public static final String MAP = "map";
        public static final String MODIFIERS = "modifiers";
        public static final String OFFLINE = "offline";
        public static final String ORIENT = "orient";
        public static final String PREPEND = "prepend";
        public static final String REF = "ref";
        public static final String ROWS = "rows";
        public static final String ROWSPAN = "rowspan";
        public static final String SORT = "sort";
        public static final String STYLE = "style";
        public static final String URL = "url";
        public static final String VALUE = "value";
        public static final String VERT = "vert";
        public static final String VTEXTPOS = "vtextpos";
    }

    /**
     * XUL tag identifier constants.
     */
    public static final class Tag {
        public static final String XUL = "xul";
        public static final String WINDOW = "window";
        public static final String MESSAGEDIALOG = "messagedialog";
        public static final String DIALOG = "dialog";
        public static final String WIZARD = "wizard";
        public static final String WIZARDPAGE = "wizardpage";
        public static final String CONTROLLER = "controller";
        public static final String VIEW = "view";
        public static final String VIEWREF = "viewref";
        public static final String VIEWSET = "viewset";
        public static final String PANEL = "panel";
        public static final String COMPONENT = "component";
        public static final String TABLE = "table";
        public static final String GRIDBAGTABLE = "gridbagtable";
        /**
         * The tag string is "header", not "tableColumnHeader".
         */
        public static final String TABLECOLUMNHEADER = "header";
        /**
         * TABLECOLUMN and COLUMN both hold "column", so the two constants cannot be told apart by
         * value.
         */
        public static final String TABLECOLUMN = "column";
        /**
         * TABLEROW and ROW both hold "row".
         */
        public static final String TABLEROW = "row";
        public static final String TABLECELL = "cell";
        public static final String DATA = "data";
        public static final String ITEM = "item";
        public static final String PROGRESSBAR = "progressbar";
        public static final String THREEVALUEBAR = "threevaluebar";

        // menu
        public static final String MENU = "menu";
        public static final String MENUBAR = "menubar";
        public static final String MENUITEM = "menuitem";
        public static final String MENUPOPUP = "menupopup";
        public static final String MENUREF = "menuref";
        public static final String MENUSEPARATOR = "menuseparator";
        // toolbar
        public static final String TOOLBAR = "toolbar";
        public static final String TOOLBARBUTTON = "toolbarbutton";
        public static final String TOOLBARSEPARATOR = "toolbarseparator";

        // general
        public static final String GLUE = "glue";

        // input
        public static final String TEXTFIELD = "textfield";
        public static final String PASSWORDFIELD = "passwordfield";
        public static final String TEXTBOX = "textbox";
        public static final String COMBOBOX = "combobox";

        public static final String POPUP = "popup";

        public static final String POPUPSET = "popupset";
        public static final String MENUSET = "menuset";

        public static final String COMMAND = "command";
        public static final String BROADCASTERSET = "broadcasterset";
        public static final String BROADCASTER = "broadcaster";
        public static final String OBSERVES = "observes";
        public static final String ACTION = "action";
        public static final String PREDICATESET = "predicateset";
        public static final String PREDICATE = "predicate";
        public static final String AND = "and";
        public static final String OR = "or";
        public static final String NOT = "not";
        public static final String EQ = "eq";
        public static final String NE = "ne";
        public static final String GT = "gt";
        public static final String LT = "lt";

        public static final String ANIM = "anim";
        public static final String BOX = "box";
        public static final String BUTTON = "button";
        public static final String HYPERLINK = "hyperlink";
        public static final String CAPTION = "caption";
        public static final String CHECKBOX = "checkbox";
        public static final String RADIOBUTTON = "radiobutton";
        public static final String TOGGLEBUTTON = "togglebutton";
        public static final String CHOICE = "choice";
        public static final String COLUMN = "column";
        public static final String COLUMNS = "columns";
        public static final String COMPONENTREF = "componentref";
        public static final String DISPLAYURL = "displayurl";
        public static final String ENTRY = "entry";
        public static final String GRID = "grid";
        public static final String GROUPBOX = "groupbox";
        public static final String HBOX = "hbox";
        public static final String ICON = "icon";
        public static final String KEY = "key";
        public static final String KEYSET = "keyset";
        public static final String LABEL = "label";
        public static final String MULTILABEL = "multilabel";
        public static final String LIST = "list";
        public static final String MAP = "map";
        public static final String PASSWORD = "password";
        public static final String PORTAL = "portal";
        public static final String PORTLET = "portlet";
        public static final String ROW = "row";
        public static final String ROWS = "rows";
        public static final String SEPARATOR = "separator";
        public static final String SPACER = "spacer";
        public static final String TAB = "tab";
        public static final String TABBOX = "tabbox";
        public static final String TABPANEL = "tabpanel";
        public static final String TABPANELS = "tabpanels";
        public static final String TABS = "tabs";
        public static final String TD = "td";
        public static final String TEXT = "text";
        public static final String TEXTAREA = "textarea";
        public static final String TR = "tr";
        public static final String VBOX = "vbox";
    }

    /**
     * XUL value identifier constants.
     */
    public static final class Value {
        public static final String ANONYMOUS = "anonymous";
        public static final String FALSE = "false";
        public static final String TRUE = "true";
        public static final String RADIO = "radio";
        public static final String CHECKBOX = "checkbox";
        // dialog buttons
        public static final String ACCEPT = "accept";
        public static final String CANCEL = "cancel";
        public static final String APPLY = "apply";
        public static final String HELP = "help";
        public static final String ENABLED = "enabled";
    }
}
