/*
 * Checks help display through Xul: a help button made for an id opens a help viewer at that page,
 * and showHelp with a named help set opens a viewer. An unknown id and a help set that cannot be
 * found are each written to standard error. The shownHelp helper looks for the viewer among the
 * showing windows after the call that shows it.
 */
package com.obroren.efcm.framework.xul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obroren.efcm.StdErr;

import java.awt.Window;

import javax.help.JHelp;
import javax.swing.JButton;

import org.junit.Test;

public class HelpTest extends XulTestCase {
    /**
     * Returns the first JHelp found in a showing window, or null; windows are searched in the
     * order Window.getWindows gives them.
     */
    private static JHelp shownHelp() {
        for (Window window : Window.getWindows()) {
            JHelp help = window.isShowing() ? find(window, JHelp.class, null) : null;
            if (help != null) {
                return help;
            }
        }
        return null;
    }

    @Test
    public void helpButtonShowsThePage() {
        JButton button = Xul.createHelpButton("overview");
        assertEquals("Help", button.getText());
        button.doClick();
        // Reads the id of the page the viewer shows; a null from shownHelp here ends the test with
        // a NullPointerException.
        assertEquals("overview", shownHelp().getModel().getCurrentID().id);
    }

    @Test
    public void showHelpFindsNamedHelpSetsAndReportsUnknownOnes() {
        Xul.showHelp("overview", "help/efcm", null);
        assertNotNull(shownHelp());
        // Both failing calls are captured together, so each error line is checked in the same
        // text.
        String err = StdErr.capture(() -> {
            Xul.showHelp("no.such.id", null);
            Xul.showHelp("overview", "help/none", null);
        });
        assertTrue(err.contains("ERROR [help] unknown help id: no.such.id"));
        assertTrue(err.contains("ERROR [help] help set not found: help/none"));
    }
}
