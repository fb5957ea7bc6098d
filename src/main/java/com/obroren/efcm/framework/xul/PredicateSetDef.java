package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a set of predicates (and, or).
 */
public class PredicateSetDef extends XulNode {
    /**
     * Made for Xul.Tag.PREDICATESET. Its and/or children become AndDef and OrDef.
     */
    public PredicateSetDef(Element element) {
        super(element);
    }
}
