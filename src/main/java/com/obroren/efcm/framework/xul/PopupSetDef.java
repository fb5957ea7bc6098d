package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a set of popups.
 */
public class PopupSetDef extends XulNode {
    /**
     * Made for Xul.Tag.POPUPSET. createNode builds its children recursively.
     */
    public PopupSetDef(Element element) {
        super(element);
    }
}
