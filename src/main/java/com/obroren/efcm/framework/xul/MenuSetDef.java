package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a set of menus.
 */
public class MenuSetDef extends XulNode {
    /**
     * Made for Xul.Tag.MENUSET. XulContext.box logs and skips it inside a window.
     */
    public MenuSetDef(Element element) {
        super(element);
    }
}
