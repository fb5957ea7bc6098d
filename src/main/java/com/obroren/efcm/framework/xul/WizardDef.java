package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a wizard, opened as a dialog owned by the root frame.
 */
public class WizardDef extends WindowDef {
    /**
     * Made for Xul.Tag.WIZARD. Its MODAL attribute decides whether the dialog is modal.
     */
    public WizardDef(Element element) {
        super(element);
    }
}
