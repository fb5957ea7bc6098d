/*
 * Checks that Log writes each level to standard error as a level word, a bracketed tag and the
 * text, drops debug output at level INFO, and makes printStackTrace add a FATAL line followed by
 * an exception trace.
 */
package com.obroren.efcm.framework.xul;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obroren.efcm.StdErr;

import org.junit.Test;

/** The build runs the tests with debug.level=INFO. */
public class LogTest {
    @Test
    public void writesTaggedLinesAtTheLevelsThatDebugLevelEnables() {
        String err = StdErr.capture(() -> {
            Log.error("e1");
            Log.warn("w1");
            Log.message("m1");
            Log.debug("d1");
            Log.printStackTrace("s1");
        });
        assertTrue(err.contains("ERROR [xul.error] e1"));
        assertTrue(err.contains("WARN [xul.warn] w1"));
        assertTrue(err.contains("INFO [xul.message] m1"));
        // Only the debug text must be absent, since debug lies below INFO.
        assertFalse(err.contains("d1"));
        assertTrue(err.contains("FATAL [xul] s1"));
        // The trace is of an Exception whose message is the text given.
        assertTrue(err.contains("java.lang.Exception: s1"));
        assertTrue(Log.isEnabled());
    }
}
