package com.obroren.efcm.framework.xul;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * Named string properties whose changes are sent to the listeners.
 */
public class Broadcaster {
    /**
     * Holds only String values; getProperty casts them.
     */
    private Map _properties = new HashMap();
    private PropertyChangeSupport _listeners = new PropertyChangeSupport(this);

    public String getProperty(String name) {
        return (String)_properties.get(name);
    }

    /**
     * Stores the value and tells the listeners when it changed.
     */
    public void setProperty(String name, String value) {
        Object old = _properties.put(name, value);
        // PropertyChangeSupport sends no event when old and new are equal and non-null, so setting
        // the same value twice notifies once.
        _listeners.firePropertyChange(name, old, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        _listeners.addPropertyChangeListener(listener);
    }
}
