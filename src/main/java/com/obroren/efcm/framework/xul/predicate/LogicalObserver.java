package com.obroren.efcm.framework.xul.predicate;

import com.obroren.efcm.framework.xul.Broadcaster;
import com.obroren.efcm.framework.xul.Xul;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the broadcasters it combines and sets the result on its own broadcaster.
 */
public abstract class LogicalObserver implements PropertyChangeListener {
    private Broadcaster _broadcaster;
    private List _observables = new ArrayList();

    LogicalObserver(Broadcaster broadcaster) {
        _broadcaster = broadcaster;
    }

    /**
     * Returns the broadcaster that holds the result.
     */
    public Broadcaster getBroadcaster() {
        return _broadcaster;
    }

    /**
     * Returns the broadcasters that are combined.
     */
    public BooleanBroadcaster[] getObservables() {
        // A new array each call; changing it does not change the observables.
        return (BooleanBroadcaster[])_observables.toArray(new BooleanBroadcaster[_observables.size()]);
    }

    /**
     * Joins a broadcaster to the combined ones, listens to it and sets the result anew.
     */
    void observe(Broadcaster observable) {
        // Observing the same broadcaster twice adds it twice.
        _observables.add(new BooleanBroadcaster(observable));
        observable.addPropertyChangeListener(this);
        // Recomputes at once from the current value, so a value set before this link was made
        // still counts.
        propertyChange(new PropertyChangeEvent(observable, Xul.Attribute.ENABLED, null,
            observable.getProperty(Xul.Attribute.ENABLED)));
    }
}
