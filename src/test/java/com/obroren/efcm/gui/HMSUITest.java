/*
 * Checks HMSUI's conversion between seconds and a value in seconds, minutes or hours, its combo
 * box of localized unit names indexed by unit code, and its handling of unknown unit codes.
 * Converting to seconds multiplies, and converting to a unit divides and drops the remainder.
 */
package com.obroren.efcm.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obroren.efcm.StdErr;

import javax.swing.JComboBox;

import org.junit.Test;

public class HMSUITest {
    @Test
    public void convertsBetweenSecondsAndUnits() {
        // 10 hours is 10 × 3600 = 36000 seconds.
        assertEquals(36000, HMSUI.getTime(10, HMSUI.HOURS));
        assertEquals(600, HMSUI.getTime(10, HMSUI.MINUTES));
        // 90 seconds is 1 minute; the 30 seconds left over are dropped.
        assertEquals(1, HMSUI.getTimeValue(90, HMSUI.MINUTES));
        assertEquals(45, HMSUI.getTimeValue(45, HMSUI.SECONDS));
    }

    @Test
    public void comboBoxListsLocalizedUnitsInUnitCodeOrder() {
        JComboBox box = HMSUI.getHMSComboBox();
        assertEquals("Seconds", box.getItemAt(HMSUI.unitCodeToComboBoxIndex(HMSUI.SECONDS)));
        assertEquals("Minutes", box.getItemAt(HMSUI.unitCodeToComboBoxIndex(HMSUI.MINUTES)));
        assertEquals("Hours", box.getItemAt(HMSUI.unitCodeToComboBoxIndex(HMSUI.HOURS)));
        // Index 2 holds Hours, the last unit.
        assertEquals(HMSUI.HOURS, HMSUI.comboBoxIndexToUnitCode(2));
    }

    @Test
    public void unknownUnitGivesMinusOneAndACriticalTraceOfTheCaller() {
        final int[] results = new int[2];
        String err = StdErr.capture(() -> {
            // 3 and -1 are both unknown codes, so each call gives -1.
            results[0] = HMSUI.getTime(5, 3);
            results[1] = HMSUI.getTimeValue(5, -1);
        });
        assertEquals(-1, results[0]);
        assertEquals(-1, results[1]);
        assertTrue(err.contains("CRITICAL Unrecognized unit code: 3"));
        assertTrue(err.contains("CRITICAL Unrecognized unit code: -1"));
        // The trace starts at the method that got the bad code and leaves out the frame of the
        // printing method.
        assertTrue(err.contains("at com.obroren.efcm.gui.HMSUI.getTime("));
        assertFalse(err.contains("Debug.printStackTrace"));
    }
}
