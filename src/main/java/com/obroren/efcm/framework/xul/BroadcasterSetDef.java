package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a set of broadcasters.
 */
public class BroadcasterSetDef extends XulNode {
    /**
     * Made by XulManager.createNode, which sets up the broadcaster children themselves.
     */
    public BroadcasterSetDef(Element element) {
        super(element);
    }
}
