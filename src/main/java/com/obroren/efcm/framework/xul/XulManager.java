/*
 * Keeps the program-wide xul state: the root frame, definition maps by id and broadcasters by id.
 * load parses a file with DOM and turns each element, depth-first, into a XulNode subclass chosen
 * by tag. Broadcaster elements copy their attributes into the shared broadcaster of their id, and
 * and/or definitions wire up observers as their children arrive. setRootFrame ties the frame to a
 * module's context, which XulContextFactory also uses for windows it did not register.
 */
package com.obroren.efcm.framework.xul;

import com.obroren.efcm.framework.xul.predicate.AndDef;
import com.obroren.efcm.framework.xul.predicate.OrDef;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The program's one xul manager: the root frame, the definitions by id, the broadcasters,
 * and the loader of xul files.
 */
public class XulManager {
    private static final XulManager _manager = new XulManager();

    private Frame _rootFrame;
    final Map _windowDefs = new HashMap();
    final Map _dialogDefs = new HashMap();
    final Map _wizardDefs = new HashMap();
    final Map _messageDialogDefs = new HashMap();
    final Map _popupDefs = new HashMap();
    final Map _viewDefs = new HashMap();
    private Map _broadcasters = new HashMap();

    private XulManager() {
    }

    public static XulManager getXulManager() {
        return _manager;
    }

    public Frame getRootFrame() {
        return _rootFrame;
    }

    /**
     * Sets the program's root frame and the module whose context it uses.
     */
    public void setRootFrame(Frame frame, String module) {
        _rootFrame = frame;
        // Without this the root frame, and any window lacking its own registration, would resolve
        // to no context.
        XulContextFactory.register(frame, XulContextFactory.getXulContext(module));
    }

    public void addWindowDef(WindowDef def) {
        // A later definition with the same id replaces the earlier one; a definition without an id
        // is stored under null.
        _windowDefs.put(def.getAttribute(Xul.Attribute.ID), def);
    }

    public void addDialogDef(DialogDef def) {
        _dialogDefs.put(def.getAttribute(Xul.Attribute.ID), def);
    }

    public void addWizardDef(WizardDef def) {
        _wizardDefs.put(def.getAttribute(Xul.Attribute.ID), def);
    }

    public void addMessageDialogDef(MessageDialogDef def) {
        _messageDialogDefs.put(def.getAttribute(Xul.Attribute.ID), def);
    }

    public void addPopupDef(PopupDef def) {
        _popupDefs.put(def.getAttribute(Xul.Attribute.ID), def);
    }

    public void addViewDef(ViewDef def) {
        _viewDefs.put(def.getAttribute(Xul.Attribute.ID), def);
    }

    /**
     * Returns the broadcaster of that id, made when first asked for.
     */
    public synchronized Broadcaster getBroadcaster(String id) {
        // Synchronized so that every caller asking for one id shares one instance; that is how
        // observes attributes, broadcaster elements and predicates meet.
        Broadcaster broadcaster = (Broadcaster)_broadcasters.get(id);
        if (broadcaster == null) {
            broadcaster = new Broadcaster();
            _broadcasters.put(id, broadcaster);
        }
        return broadcaster;
    }

    /**
     * Loads a xul file under a XulDef and returns the first window definition it holds, or null.
     */
    WindowDef load(URL url) throws Exception {
        // The URL string is parsed as a URI by the default, namespace-unaware builder.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(url.toString()).getDocumentElement();
        XulDef xulDef = new XulDef(root, this);
        WindowDef windowDef = null;
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                XulNode child = createNode((Element)n);
                xulDef.add(child);
                // Only the first window-type element is returned; later ones are still built and
                // added to the XulDef.
                if (windowDef == null && child instanceof WindowDef) {
                    windowDef = (WindowDef)child;
                }
            }
        }
        return windowDef;
    }

    private XulNode createNode(Element element) {
        String tag = element.getTagName();
        XulNode node;
        if (Xul.Tag.WINDOW.equals(tag)) {
            node = new WindowDef(element);
        } else if (Xul.Tag.DIALOG.equals(tag)) {
            node = new DialogDef(element);
        } else if (Xul.Tag.WIZARD.equals(tag)) {
            node = new WizardDef(element);
        } else if (Xul.Tag.MESSAGEDIALOG.equals(tag)) {
            node = new MessageDialogDef(element);
        } else if (Xul.Tag.POPUP.equals(tag)) {
            node = new PopupDef(element);
        } else if (Xul.Tag.POPUPSET.equals(tag)) {
            node = new PopupSetDef(element);
        } else if (Xul.Tag.MENUSET.equals(tag)) {
            node = new MenuSetDef(element);
        } else if (Xul.Tag.VIEW.equals(tag)) {
            node = new ViewDef(element);
        } else if (Xul.Tag.VIEWSET.equals(tag)) {
            node = new ViewSetDef(element);
        } else if (Xul.Tag.PREDICATESET.equals(tag)) {
            node = new PredicateSetDef(element);
        } else if (Xul.Tag.BROADCASTERSET.equals(tag)) {
            node = new BroadcasterSetDef(element);
        } else if (Xul.Tag.AND.equals(tag)) {
            node = new AndDef(element);
        } else if (Xul.Tag.OR.equals(tag)) {
            node = new OrDef(element);
        } else {
            // Any other tag becomes a plain XulNode holding its element and children.
            node = new XulNode(element);
        }
        // Checked after the chain, so the node's class still comes from it; each attribute, id
        // included, becomes a broadcaster property, firing change events to listeners already
        // attached.
        if (Xul.Tag.BROADCASTER.equals(tag)) {
            Broadcaster broadcaster = getBroadcaster(element.getAttribute(Xul.Attribute.ID));
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                broadcaster.setProperty(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
            }
        }
        // Children are fully built before being added, so an and/or node observes child
        // expressions whose broadcasters already hold their results.
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                node.add(createNode((Element)n));
            }
        }
        return node;
    }
}
