package com.obroren.efcm.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Maps each key to a collection of values; subclasses choose the kind of collection.
 */
public abstract class CollectionMap implements Serializable, Cloneable {
    static final long serialVersionUID = 1L;

    /**
     * Only getOrCreateCollection puts into this map, so every value is a collection made by
     * createCollection. clone replaces this field, so a copy never shares it.
     */
    private HashMap _map = new HashMap();

    /**
     * Creates an empty value collection for a new key.
     */
    protected abstract Collection createCollection();

    /**
     * Returns the collection of the key, creating it when absent.
     */
    public Collection getOrCreateCollection(Object key) {
        Collection c = (Collection)_map.get(key);
        if (c == null) {
            // The new collection is stored before it is returned, so what a caller adds to it
            // stays in the map.
            c = createCollection();
            _map.put(key, c);
        }
        return c;
    }

    /**
     * Returns the collection of the key, or null when absent.
     */
    public Collection getCollection(Object key) {
        return (Collection)_map.get(key);
    }

    /**
     * Returns the keys.
     */
    public Set getKeys() {
        // This is the map's live key set, not a copy.
        return _map.keySet();
    }

    /**
     * Adds all the given values to the collection of the key.
     */
    public void addAll(Object key, Collection values) {
        // Even with empty values, the key gets an empty collection.
        getOrCreateCollection(key).addAll(values);
    }

    /**
     * Returns a copy whose value collections are new ones holding the same values.
     */
    protected Object clone() throws CloneNotSupportedException {
        CollectionMap copy = (CollectionMap)super.clone();
        // super.clone copies only the reference, so without a new map the copy and the original
        // would share every collection.
        copy._map = new HashMap();
        for (Iterator it = _map.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry)it.next();
            // This goes through the copy's createCollection, so each key gets a fresh collection
            // of the subclass's kind. The values themselves are shared.
            copy.addAll(entry.getKey(), (Collection)entry.getValue());
        }
        return copy;
    }
}
