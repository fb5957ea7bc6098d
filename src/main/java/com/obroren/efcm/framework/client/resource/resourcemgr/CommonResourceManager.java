/*
 * Serves the framework's shared strings through a single instance whose Bundle falls back to the
 * key itself for any missing entry.
 */
package com.obroren.efcm.framework.client.resource.resourcemgr;

import com.obroren.efcm.framework.modules.Bundle;

import java.util.ResourceBundle;

/**
 * The framework's common strings, from common.properties beside this class.
 */
public class CommonResourceManager implements IResourceManager {
    private static final CommonResourceManager _instance = new CommonResourceManager();

    /**
     * Loaded at class initialization for the default locale; if no such bundle exists, getBundle
     * throws and the class fails to initialize.
     */
    private final Bundle _bundle = new Bundle(ResourceBundle.getBundle(
        "com.obroren.efcm.framework.client.resource.resourcemgr.common"));

    private CommonResourceManager() {
    }

    public static CommonResourceManager getInstance() {
        return _instance;
    }

    public String getString(String key) {
        return _bundle.getString(key);
    }
}
