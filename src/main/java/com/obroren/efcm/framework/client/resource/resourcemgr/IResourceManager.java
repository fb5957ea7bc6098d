package com.obroren.efcm.framework.client.resource.resourcemgr;

/**
 * Gives localized strings by key.
 */
public interface IResourceManager {
    /**
     * Returns the string stored under the key.
     */
    public String getString(String key);
}
