/*
 * Wraps a ResourceBundle so that a lookup of an unknown key returns the key text instead of
 * throwing, and passes that result through MessageFormat in the overloads that take arguments.
 */
package com.obroren.efcm.framework.modules;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * IBundle over a java.util.ResourceBundle; a missing key gives back the key itself.
 */
public class Bundle implements IBundle {
    private final ResourceBundle _bundle;

    public Bundle(ResourceBundle bundle) {
        _bundle = bundle;
    }

    public String getString(String key) {
        try {
            return _bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public String getString(String key, Object[] args) {
        return MessageFormat.format(getString(key), args);
    }

    /**
     * Wraps the single argument in a one-element array, so {0} receives it.
     */
    public String getString(String key, Object arg) {
        return getString(key, new Object[] {arg});
    }
}
