package com.obroren.efcm.framework.xul.predicate;

import com.obroren.efcm.framework.xul.Broadcaster;
import com.obroren.efcm.framework.xul.Xul;
import com.obroren.efcm.framework.xul.XulManager;
import com.obroren.efcm.framework.xul.XulNode;

import org.w3c.dom.Element;

/**
 * A logical expression of a predicate set. Its result is the broadcaster of its own id; its
 * observables are its observes children and nested expressions.
 */
public abstract class AbstractLogicalExpressionDef extends XulNode {
    private Broadcaster _broadcaster;
    private LogicalObserver _observer;

    AbstractLogicalExpressionDef(Element element) {
        super(element);
        // Observers elsewhere find the result under this same id through
        // XulManager.getBroadcaster.
        _broadcaster = XulManager.getXulManager().getBroadcaster(getAttribute(Xul.Attribute.ID));
        // Called from the constructor, before subclass field initializers run, so createObserver
        // must not rely on subclass fields.
        _observer = createObserver();
    }

    /**
     * Returns the broadcaster that holds the result.
     */
    public Broadcaster getBroadcaster() {
        return _broadcaster;
    }

    abstract LogicalObserver createObserver();

    /**
     * Stores no child, so getChildren of an expression stays empty. Children other than
     * expressions and observes are ignored.
     */
    public void add(XulNode child) {
        if (child instanceof AbstractLogicalExpressionDef) {
            _observer.observe(((AbstractLogicalExpressionDef)child).getBroadcaster());
        } else if (Xul.Tag.OBSERVES.equals(child.getElementName())) {
            // The element attribute names the broadcaster to combine.
            _observer.observe(XulManager.getXulManager().getBroadcaster(
                child.getAttribute(Xul.Attribute.ELEMENT)));
        }
    }
}
