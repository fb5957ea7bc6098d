/*
 * Holds the element tag names used in SANML documents as string constants, so that code reading or
 * writing those elements compares against shared names instead of literals; as interface fields
 * they are implicitly public, static and final.
 */
package com.obroren.efcm.util;

public interface ISANMLKWD {
    /**
     * These two hold dotted version strings rather than tag names.
     */
    public final static String Nav20 = "1.0";
    public final static String Nav30 = "2.0";

    public final static String SANML = "SANML";

    // These are tag name.

    public final static String AVAILABLE = "AVAILABLE";
    /**
     * Many constants map to a shorter tag than their Java name, such as CONNECTION to "CONN", so
     * searching the sources for the tag text will not find the constant.
     */
    public final static String CONNECTION = "CONN";
    public final static String COUNT = "COUNT";
    public final static String DEVICE = "DEVICE";
    public final static String GUID = "GUID";
    public final static String NAME = "NAME";
    public final static String NUMBER = "NUM";
    public final static String PORT = "PORT";
    public final static String PROPCOLL = "PROPCOLL";
    public final static String PORTGRP =  "PGROUP";
    public final static String PROPERTY = "PROP";
    public final static String STATUS = "STAT";
    public final static String TARGETGUID = "TGUID";
    public final static String TARGETPORT = "TPORT";
    public final static String TARGETPORTTYPE = "TTYPE";
    public final static String TYPE = "TYPE";
    /**
     * UNIVERSEDATA and USERDATA share the tag "UD", so a comparison against either constant
     * matches the same elements.
     */
    public final static String UNIVERSEDATA = "UD";
    public final static String USERDATA = "UD";
    public final static String VERSION = "VERSION";
    
    //
    // Performance monitoring elements
    //
    public final static String PERFPORT = "PERFPORT";
    public final static String PERF = "PERF";
    public final static String SPERF = "SPERF";
    
    /**
     * TIMESTAMP is written as "TS" and shares the performance group with the RX, TX and CRC
     * counters below.
     */
    public final static String TIMESTAMP = "TS";
    public final static String MBW = "MBW";
    public final static String LOS = "LOS";
    public final static String OOS = "OOS";
    // Doesn't matter what kind of port it is, rx is rx data.
    public final static String RX = "RX";
    public final static String TX = "TX";
    public final static String CRC = "CRC";
    //
    // Data Records elements
    // (Nested under USERDATA)
    //
    public final static String WRITABLE = "WR";
    public final static String CNODES = "CNODE";
    public final static String IBSTATUS = "IBSTAT";
    public final static String OBSTATUS = "OBSTAT";
    //
    // Port Data stats
    //
    public final static String DATA = "DATA";
    public final static String PERSISTED_DATA = "PD";
    
    // 
    // Threshold-related values
    //
    public final static String THRESHOLD = "THRESHOLD";
    /**
     * The four bounds run from high fatal down to low fatal, each with its own tag distinct from
     * THRESHOLD itself.
     */
    public final static String THRESHOLD_SETTING = "THS";
    public final static String HIGH_FATAL = "HFATAL";
    public final static String HIGH_WARNING = "HWARNING";
    public final static String LOW_WARNING = "LWARNING";
    public final static String LOW_FATAL = "LFATAL";
    
    // 
    // Average-related values
    //
    public final static String AVG_TIME = "ATIME";
    public final static String BUFFER_SIZE = "BUFSIZE";
    
    //
    // Latency Attributes
    //
    public final static String LATENCY = "LATENCY";
    
    //
    // Port Problem Tag Names
    //
    public final static String LUN = "LUN";

    /**
     * Both values are abbreviations, "DS" and "L2H", that differ from their Java names.
     */
    public final static String DISCOVERYSETTINGS = "DS";
    public final static String LOOPTOHUB = "L2H";
}
