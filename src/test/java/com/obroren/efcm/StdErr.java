package com.obroren.efcm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Captures what a piece of code writes to standard error. */
public class StdErr {
    public static String capture(Runnable code) {
        PrintStream old = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, so printed lines are in the buffer when it is read.
        System.setErr(new PrintStream(out, true));
        try {
            code.run();
        } finally {
            // This runs in finally, so standard error is restored even when the code throws.
            System.setErr(old);
        }
        return out.toString();
    }
}
