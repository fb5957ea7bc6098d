package com.obroren.efcm.util;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SetMap extends CollectionMap 
		implements IPubliclyCloneable
{
    static final long serialVersionUID = 1171985171509626565L;
    static public final int _VERSION = 1;
    
    /**
     * The stream is peeked for a leading version int. If reading it fails, the mark is reset and
     * _VERSION is assumed. The mark of 256 bytes bounds how far the reset can rewind.
     */
    private void readObject(  ObjectInputStream inStream ) throws IOException, ClassNotFoundException {
        int version = _VERSION; // default to current version
        BufferedInputStream bis = new BufferedInputStream(inStream);
        bis.mark(256);
        DataInputStream dis = new DataInputStream(bis);
        try {
            version = dis.readInt();
        } catch (Exception e) {
            dis.reset();
        } 
        
        // Versions 0 and 1 share one layout, so case 0 falls through to the default field read.
        // Any other value rejects the stream.
        switch (version) {
        case 0:
            // currently version 0 is the same as version 1
        case 1:
            inStream.defaultReadObject();
            break;
        default: 
            throw new IOException( "Unknown Version :" +  version );
        }
    }
    
    private void writeObject(ObjectOutputStream aOutputStream) throws IOException {
        // The version int must be written before the fields, because readObject reads it first.
        aOutputStream.writeInt(_VERSION);
        aOutputStream.defaultWriteObject();
    }

    public Set getOrCreate( Object key ){
    	return (Set)getOrCreateCollection( key );
    }
    
    public Set get( Object key ) { return (Set)getCollection( key ); }
    
    /**
     * Return an unmodifiable Set of the given key.
     * 
     * @param key key to get set of
     * @return immutable set
     */
    public Set getUnmodifiable(Object key) {
    	Set s = get(key);
    	// A missing key yields the shared empty set instead of null. Callers cannot modify either
    	// result.
    	return s == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(s);
    }
    
    /**
     * Every value collection is a HashSet. clone() casts to HashSet and depends on this.
     */
    protected Collection createCollection(){ return new HashSet(); }
    
    public Object clone() {
	SetMap smCopy = null;

	try {
	    // super.clone() already gives the copy a new value set per key, holding the same values.
	    // Re-adding a copy of each set only adds values that are there, so the maps do not alias.
	    smCopy = (SetMap) super.clone();

	    Iterator it = smCopy.getKeys().iterator();
	    Object key;
	    while(it.hasNext()){
		key = it.next();
		smCopy.addAll( key, (HashSet)((HashSet)smCopy.get(key)).clone() );
	    }
	    
	} catch(CloneNotSupportedException cnse) {}

	return smCopy;
    }

}
