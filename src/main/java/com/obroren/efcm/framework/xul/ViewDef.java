package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a view.
 */
public class ViewDef extends XulNode {
    /**
     * Made for Xul.Tag.VIEW. addViewDef files it under its id attribute.
     */
    public ViewDef(Element element) {
        super(element);
    }
}
