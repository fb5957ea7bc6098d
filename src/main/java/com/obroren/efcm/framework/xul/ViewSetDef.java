package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a set of views.
 */
public class ViewSetDef extends XulNode {
    /**
     * Made for Xul.Tag.VIEWSET. Its children are built by createNode.
     */
    public ViewSetDef(Element element) {
        super(element);
    }
}
