package com.obroren.efcm.debug;

import java.util.Arrays;

/**
 * Debug output on standard error, filtered by level. The level in force is read once from the
 * system property <code>debug.level</code> (a level's name); the default is WARN.
 */
public final class Debug {
    public static final int FATAL = 0;
    public static final int CRITICAL = 1;
    public static final int ERROR = 2;
    public static final int WARN = 3;
    public static final int INFO = 4;
    public static final int DEBUG = 5;

    /**
     * Indexed by level, so the order must match the constants; println throws for a level outside
     * 0 to 5.
     */
    private static final String[] NAMES = {"FATAL", "CRITICAL", "ERROR", "WARN", "INFO", "DEBUG"};

    /**
     * Read once at class load, so later changes to the property have no effect. A missing or
     * unknown name gives WARN.
     */
    private static final int _level = levelOf(System.getProperty("debug.level"));

    private Debug() {
    }

    private static int levelOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            // A null name matches nothing and falls through to WARN.
            if (NAMES[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return WARN;
    }

    /**
     * Returns true when the given level is at or above the level in force in severity.
     */
    public static boolean isEnabled(int level) {
        // Lower numbers are more severe. With WARN (3) in force, ERROR (2) prints and INFO (4)
        // does not.
        return level <= _level;
    }

    /**
     * Writes one line naming level, tag and message, when the level is enabled.
     */
    public static void println(int level, DebugTag tag, String msg) {
        if (isEnabled(level)) {
            System.err.println(NAMES[level] + (tag == null ? " " : " [" + tag + "] ") + msg);
        }
    }

    /**
     * Writes the line of println, then the stack trace of the throwable.
     */
    public static void printStackTrace(int level, DebugTag tag, String msg, Throwable throwable) {
        if (isEnabled(level)) {
            println(level, tag, msg);
            // The throwable must not be null. The trace goes to standard error, after the line
            // above.
            throwable.printStackTrace();
        }
    }

    /**
     * Writes the message and the stack of the place that called this method.
     */
    public static void printStackTrace(int level, String msg) {
        Throwable here = new Throwable(msg);
        StackTraceElement[] stack = here.getStackTrace();
        // Drops frame 0, which is this method, so the trace starts at the caller.
        here.setStackTrace(Arrays.copyOfRange(stack, 1, stack.length));
        printStackTrace(level, null, msg, here);
    }
}
