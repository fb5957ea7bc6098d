package com.obroren.efcm.framework.xul.util;

/**
 * Helpers for xul attribute values.
 */
public class XulUtil {
    /**
     * Returns true for "true" in any case, false otherwise (null too).
     */
    public static boolean getBoolean(String value) {
        // "True" gives true; "1" and "yes" give false.
        return Boolean.valueOf(value).booleanValue();
    }
}
