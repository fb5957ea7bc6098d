package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a message dialog, opened as a dialog owned by the root frame.
 */
public class MessageDialogDef extends WindowDef {
    /**
     * Made for Xul.Tag.MESSAGEDIALOG. Being a WindowDef, XulManager.load can return it.
     */
    public MessageDialogDef(Element element) {
        super(element);
    }
}
