package com.obroren.efcm.framework.xul;

/**
 * Parameters for a window to open; none are read yet.
 */
public class Parameters {
}
