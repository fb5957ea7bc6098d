package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a dialog, opened as a dialog owned by the root frame.
 */
public class DialogDef extends WindowDef {
    /**
     * Made for Xul.Tag.DIALOG. Any non-WINDOW definition opens as a JDialog.
     */
    public DialogDef(Element element) {
        super(element);
    }
}
