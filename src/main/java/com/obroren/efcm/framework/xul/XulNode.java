package com.obroren.efcm.framework.xul;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A node of a xul definition, made from one element of a xul file.
 */
public class XulNode {
    /**
     * The DOM element is kept, and attributes are read from it on each call.
     */
    private Element _element;
    private List _children = new ArrayList();

    public XulNode(Element element) {
        _element = element;
    }

    /**
     * Returns the tag name of the element.
     */
    public String getElementName() {
        return _element.getTagName();
    }

    /**
     * Returns the value of the attribute, or null when the element has none.
     */
    public String getAttribute(String name) {
        // Tells an absent attribute from a present one; absent gives null.
        return _element.hasAttribute(name) ? _element.getAttribute(name) : null;
    }

    /**
     * Adds a child node.
     */
    public void add(XulNode child) {
        // AbstractLogicalExpressionDef overrides this and keeps no child list.
        _children.add(child);
    }

    List getChildren() {
        // Returns the list itself, not a copy.
        return _children;
    }
}
