package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * XulDef is the root element of a xul definition.
 * Its supported children are registered with the XulManager it was created for.
 *
 */
public class XulDef extends XulNode {
    private XulManager _manager;

    /**
     * Package-private; created within the xul package.
     */
    XulDef(Element element, XulManager manager) {
        super(element);
        _manager = manager;
    }

    @Override
    public void add(XulNode child) {
        // Order matters: a subclass of a later type must be tested before that type, or it would
        // be registered in the wrong list. For example, if DialogDef extends WindowDef, moving the
        // WindowDef branch up would register dialogs as windows.
        if (child instanceof DialogDef) {
            _manager.addDialogDef((DialogDef)child);
        } else if (child instanceof WizardDef) {
            _manager.addWizardDef((WizardDef)child);
        } else if (child instanceof MessageDialogDef) {
            _manager.addMessageDialogDef((MessageDialogDef)child);
        } else if (child instanceof WindowDef) {
            _manager.addWindowDef((WindowDef)child);
        } else if (child instanceof PopupDef) {
            _manager.addPopupDef((PopupDef)child);
        } else if (child instanceof PopupSetDef || child instanceof MenuSetDef) {
            // set elements are accepted without registration
        } else if (child instanceof ViewDef) {
            _manager.addViewDef((ViewDef)child);
        } else if (!(child instanceof ViewSetDef)
                && !(child instanceof PredicateSetDef)
                && !(child instanceof BroadcasterSetDef)) {
            // Unsupported children are only logged and then dropped; no exception is thrown, so
            // parsing goes on.
            Log.error("unsupported element type '" + child.getElementName()
                + "' in XulDef");
        }
    }
}
