package com.obroren.efcm.framework.xul;

import org.w3c.dom.Element;

/**
 * Definition of a top-level window, opened as a frame.
 */
public class WindowDef extends XulNode {
    /**
     * Only the WINDOW tag opens as a JFrame; subclasses open as dialogs.
     */
    public WindowDef(Element element) {
        super(element);
    }
}
