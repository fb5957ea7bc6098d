package com.obroren.efcm.util;

/**
 * A Cloneable whose clone method is public.
 */
public interface IPubliclyCloneable extends Cloneable {
    /**
     * Declared without CloneNotSupportedException, so callers need not catch it.
     */
    public Object clone();
}
