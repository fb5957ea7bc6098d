package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a popup.
 */
public class PopupDef extends XulNode {
    /**
     * Made for Xul.Tag.POPUP. addPopupDef files it under its id attribute.
     */
    public PopupDef(Element element) {
        super(element);
    }
}
