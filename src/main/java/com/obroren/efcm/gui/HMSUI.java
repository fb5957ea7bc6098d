package com.obroren.efcm.gui;

import com.obroren.efcm.debug.Debug;
import com.obroren.efcm.framework.client.resource.resourcemgr.CommonResourceManager;
import com.obroren.efcm.framework.client.resource.resourcemgr.IResourceManager;

import javax.swing.JComboBox;

/**
 * Utility class which contains various utility methods that manipulate
 * the hour/minutes/seconds UI's found in the UI.
 */
public final class HMSUI {
    /**
     * Unit code indicating the time should be interpreted as seconds.
     */
    public static final int SECONDS = 0;

    /**
     * Unit code indicating the time should be interpreted as minutes.
     */
    public static final int MINUTES = 1;

    /**
     * Unit code indicating the time should be interpreted as hours.
     */
    public static final int HOURS = 2;
    
    /**
     * Value for multiplying a unit code by to retrieve the multipler;
     */
    public static final int[] UNIT_MULTIPLIER = new int[]{
    	1,
    	60,
    	3600
    };

    /**
     * Internal reference to the resource manager
     */
    private static IResourceManager rm =
        CommonResourceManager.getInstance();

    /**
     * Prefix to prepend to keys used by the resource manager.
     */
    private static final String _KEY_PREFIX = "hmsui.";
    
    /**
     * Postfix used on keys by the resource manager when loading text.
     */
    private static final String _TEXT_POSTFIX = ".text";

    /**
     * Key for the seconds string.
     */
    private static final String SECONDS_KEY =
        _KEY_PREFIX + "seconds" + _TEXT_POSTFIX;

    /**
     * Key for the minutes string.
     */
    private static final String MINUTES_KEY =
        _KEY_PREFIX + "minutes" + _TEXT_POSTFIX;

    /**
     * Key for the hours string.
     */
    private static final String HOURS_KEY =
        _KEY_PREFIX + "hours" + _TEXT_POSTFIX;

    /**
     * Don't allow instances because this class is only a collection of
     * static methods.
     */
    private HMSUI() {
    }

    /**
     * Returns the internal time value given the specified unit and time.
     * For example, given a unit code of HMSUI.MINUTES and a time of 10, this
     * will return 600 (seconds).
     * @param timeValue Time value to convert to seconds
     * @param unitCode Unit code (represents seconds, minutes and hours)
     * @return Time value converted to seconds.
     */
    public static int getTime(int timeValue, int unitCode) {
        // Unit codes index UNIT_MULTIPLIER directly, so only 0..2 are valid. For example, HOURS
        // with 10 gives 10 * 3600 = 36000 seconds. Large values can overflow int without any
        // check.
        if (unitCode >= 0 && unitCode < UNIT_MULTIPLIER.length) {
        	return timeValue * UNIT_MULTIPLIER[unitCode];
        }
        
        // No recognizable unit code was given!
        Debug.printStackTrace(Debug.CRITICAL,
                        "Unrecognized unit code: " + unitCode);
        // -1 marks an unknown unit. Callers cannot tell it apart from a real result of -1.
        return -1;
    }

    /**
     * Converts the specified time to the appropriate time given it's unit.
     * For example, given a unit code of HMSUI.MINUTES and a time (in seconds)
     * of 600, this will return 10 (minutes).
     * @param time Time value (in seconds) to convert
     * @param unitCode Unit code (represents seconds, minutes and hours)
     * @return Time value converted to the right unit
     */
    public static int getTimeValue(int time, int unitCode) {
        // Integer division truncates toward zero. For example, 90 seconds in MINUTES gives 1, and
        // 3599 seconds in HOURS gives 0.
        if (unitCode >= 0 && unitCode < UNIT_MULTIPLIER.length) {
        	return time / UNIT_MULTIPLIER[unitCode];
        }
        
        // No recognizable unit code was given!
        Debug.printStackTrace(Debug.CRITICAL,
                        "Unrecognized unit code: " + unitCode);
        // -1 marks an unknown unit, as in getTime.
        return -1;
    }


    /**
     * Returns a combo box with three selections that represent seconds,
     * minutes and hours.
     */
    public static JComboBox getHMSComboBox() {
        // The entry order must stay seconds, minutes, hours. The index mapping methods below
        // assume index equals unit code.
        return new JComboBox(new String[] {
            rm.getString(SECONDS_KEY),
            rm.getString(MINUTES_KEY),
            rm.getString(HOURS_KEY),
        });
    }

    /**
     * Converts the value in the combo box to one of the defined unit values
     * listed above as static variables.
     *
     * @param index HMS combo box index value to convert.
     * @return One of {HMSUI.SECONDS, HMSUI.MINUTES, HMSUI.HOURS}
     * @see HMSUI#getHMSComboBox
     */
    public static int comboBoxIndexToUnitCode(int index) {
        // This holds only while the combo box lists units in SECONDS, MINUTES, HOURS order. An
        // index outside 0..2 is passed through unchanged.
        return index; // direct index mapping
    }

    /**
     * Converts a unit presentation integer (see HMSUI.SECONDS, HMSUI.MINUTES
     * and HMSUI.HOURS) to the appropriate combo box index.
     *
     * @param unitCode Time unit integer to convert
     * @return Combo box index that corresponds to the specified unit
     * representation.
     * @see HMSUI#getHMSComboBox
     */
    public static int unitCodeToComboBoxIndex(int unitCode) {
        // This is the inverse of comboBoxIndexToUnitCode and relies on the same ordering.
        return unitCode; // direct index mapping
    }
}
