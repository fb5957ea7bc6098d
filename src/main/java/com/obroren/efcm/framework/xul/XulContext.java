/*
 * Holds one module's bundle, named actions and gui properties, and builds Swing windows from xul
 * files. openWindow resolves a class-path name, has XulManager parse the file and takes its first
 * window-type definition. It then fills the window with a vertical box built recursively from
 * vbox, hbox, label and button children. Labels and buttons show bundle strings, and buttons run
 * named actions and follow broadcasters. Each window is registered with XulContextFactory before
 * it is shown.
 */
package com.obroren.efcm.framework.xul;

import com.obroren.efcm.framework.modules.Bundle;
import com.obroren.efcm.framework.modules.IBundle;
import com.obroren.efcm.framework.xul.util.XulUtil;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

/**
 * The context of one module: its ResourceBundle, its actions and its gui properties.
 */
class XulContext implements IXulContext {
    private IBundle _bundle;
    private Map _actions = new HashMap();
    private Properties _guiProperties = new Properties();

    XulContext(String module) {
        _bundle = new Bundle(ResourceBundle.getBundle(module));
    }

    public Properties getGUIProperties() {
        return _guiProperties;
    }

    public IBundle getBundle() {
        return _bundle;
    }

    public Action getAction(String key) {
        return (Action)_actions.get(key);
    }

    public void putAction(String key, Action action) {
        _actions.put(key, action);
    }

    public void openWindow(String filename, WindowFeatures windowFeatures, Parameters params) {
        // Resolved by this class's class loader, so the name is a resource path relative to the
        // class-path root.
        URL url = XulContext.class.getClassLoader().getResource(filename);
        if (url == null) {
            Log.error("xul file not found: " + filename);
            return;
        }
        openWindow(url, windowFeatures, params);
    }

    public void openWindow(URL url, WindowFeatures windowFeatures, Parameters params) {
        WindowDef def;
        try {
            // Any parse or read failure is logged and the open abandoned instead of propagating.
            def = XulManager.getXulManager().load(url);
        } catch (Exception e) {
            Log.error("cannot load " + url + ": " + e);
            return;
        }
        // Null means the file has no top-level window, dialog, wizard or message dialog element.
        if (def == null) {
            Log.error("no window in " + url);
            return;
        }
        Window window;
        // Only the window tag gives a frame; the other window-type tags give a dialog owned by the
        // root frame, modal only when the modal attribute reads as true.
        if (Xul.Tag.WINDOW.equals(def.getElementName())) {
            window = new JFrame(text(def, Xul.Attribute.TITLE));
        } else {
            window = new JDialog(XulManager.getXulManager().getRootFrame(), text(def, Xul.Attribute.TITLE),
                XulUtil.getBoolean(def.getAttribute(Xul.Attribute.MODAL)));
        }
        ((RootPaneContainer)window).setContentPane(box(def, BoxLayout.Y_AXIS));
        String width = def.getAttribute(Xul.Attribute.WIDTH);
        String height = def.getAttribute(Xul.Attribute.HEIGHT);
        // Both sizes are needed for an explicit size; with either absent, pack uses the content's
        // preferred size.
        if (width != null && height != null) {
            window.setSize(Integer.parseInt(width), Integer.parseInt(height));
        } else {
            window.pack();
        }
        // Registered before showing, so components in the window resolve to this context through
        // XulContextFactory.
        XulContextFactory.register(window, this);
        window.setVisible(true);
    }

    public IOptionPane getOptionPane() {
        return new OptionPane(null);
    }

    public IOptionPane getOptionPane(String title) {
        return new OptionPane(title);
    }

    /**
     * Returns the bundle's string for the key in the attribute, or "" when there is none.
     */
    private String text(XulNode node, String attribute) {
        // Attribute values are bundle keys; a key the bundle lacks is shown as the key itself.
        String key = node.getAttribute(attribute);
        return key == null ? "" : _bundle.getString(key);
    }

    private JPanel box(XulNode node, int axis) {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, axis));
        // Children are added in document order; unknown tags are logged and produce no component.
        for (Iterator it = node.getChildren().iterator(); it.hasNext();) {
            XulNode child = (XulNode)it.next();
            String tag = child.getElementName();
            if (Xul.Tag.VBOX.equals(tag)) {
                panel.add(box(child, BoxLayout.Y_AXIS));
            } else if (Xul.Tag.HBOX.equals(tag)) {
                panel.add(box(child, BoxLayout.X_AXIS));
            } else if (Xul.Tag.LABEL.equals(tag)) {
                panel.add(new JLabel(text(child, Xul.Attribute.TEXT)));
            } else if (Xul.Tag.BUTTON.equals(tag)) {
                panel.add(button(child));
            } else {
                Log.warn("unsupported element '" + tag + "' skipped");
            }
        }
        return panel;
    }

    private JButton button(XulNode node) {
        final JButton button = new JButton(text(node, Xul.Attribute.TEXT));
        final String command = node.getAttribute(Xul.Attribute.COMMAND);
        if (command != null) {
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The action is looked up at click time, so it may be put after the window
                    // opens.
                    getAction(command).actionPerformed(e);
                }
            });
        }
        String observes = node.getAttribute(Xul.Attribute.OBSERVES);
        if (observes != null) {
            Broadcaster broadcaster = XulManager.getXulManager().getBroadcaster(observes);
            // Seeds the state now, since the listener only sees later changes; an unset property
            // leaves the button disabled.
            button.setEnabled(XulUtil.getBoolean(broadcaster.getProperty(Xul.Attribute.ENABLED)));
            broadcaster.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    if (Xul.Attribute.ENABLED.equals(e.getPropertyName())) {
                        button.setEnabled(XulUtil.getBoolean((String)e.getNewValue()));
                    }
                }
            });
        }
        return button;
    }
}
