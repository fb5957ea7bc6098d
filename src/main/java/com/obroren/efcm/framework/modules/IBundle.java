package com.obroren.efcm.framework.modules;

/**
 * Localized strings of a module. Arguments fill {0}, {1}, ... as java.text.MessageFormat does.
 */
public interface IBundle {
    public String getString(String key);

    public String getString(String key, Object[] args);

    /**
     * Same as the array form with one element, which fills {0}.
     */
    public String getString(String key, Object arg);
}
