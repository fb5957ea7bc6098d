package com.obroren.efcm.framework.xul;

/**
 * Features of a window to open; none are read yet.
 */
public class WindowFeatures {
}
