package com.obroren.efcm.framework.xul;

import com.obroren.efcm.debug.Debug;
import com.obroren.efcm.debug.DebugTag;

/**
 * Helper log. Makes use of Debug.
 */
public class Log {
    public static final DebugTag DEFAULT_TAG = DebugTag.createDebugTag("xul");
    public static final DebugTag TRACE_TAG = DebugTag.createDebugTag("trace", DEFAULT_TAG);
    public static final DebugTag WARN_TAG = DebugTag.createDebugTag("warn", DEFAULT_TAG);
    public static final DebugTag ERROR_TAG = DebugTag.createDebugTag("error", DEFAULT_TAG);
    public static final DebugTag MESSAGE_TAG = DebugTag.createDebugTag("message", DEFAULT_TAG);

    /**
     * Returns true, if logging is currently enabled.
     * @return boolean   current log status
     */
    public static boolean isEnabled() {
        // The enabled check tests the FATAL level, not the levels the methods below write at, so a
        // true result does not mean error, warn, debug or message output will appear.
        return Debug.isEnabled(Debug.FATAL);
    }

    /**
     * Log-level for serious messages
     */
    public static final void error(String msg) {
        Debug.println(Debug.ERROR, ERROR_TAG, msg);
    }

    /**
     * Log-level for warning messages
     */
    public static void warn(String msg) {
        Debug.println(Debug.WARN, WARN_TAG, msg);
    }

    /**
     * Log-level for debug messages.
     */
    public static void debug(String msg) {
        Debug.println(Debug.DEBUG, TRACE_TAG, msg);
    }

    /**
     * debug method for exceptions
     */
    public static void printStackTrace(Throwable throwable) {
        // The stack trace is written at FATAL under the base "xul" tag, not under ERROR_TAG, so it
        // follows the FATAL setting rather than the error level.
        Debug.printStackTrace(Debug.FATAL, DEFAULT_TAG, throwable.getMessage(), throwable);
    }

    /**
     * debug method for exceptions
     */
    public static void printStackTrace(String msg) {
        // The exception is created here only to carry the message and a stack trace that starts at
        // this call.
        printStackTrace(new Exception(msg));
    }

    /**
     * debug method to issue user notification
     */
    public static void message(String msg) {
        Debug.println(Debug.INFO, MESSAGE_TAG, msg);
    }
}
