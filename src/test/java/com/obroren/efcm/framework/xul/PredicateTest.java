/*
 * Checks that the predicates in predicates.xul recompute when the enabled property of the
 * broadcasters they use changes. The first test watches the buttons of the opened dialog, and the
 * second reads the broadcaster values. Both tests set and read broadcasters by id through the
 * shared XulManager, so each works on the state that manager holds.
 */
package com.obroren.efcm.framework.xul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JButton;

import org.junit.Test;

/** predicates.xul: both = b AND (either = a OR b), from a = true, b = false. */
public class PredicateTest extends XulTestCase {
    private static void set(String id, boolean value) {
        // Enabled is stored as the string true or false.
        XulManager.getXulManager().getBroadcaster(id).setProperty(Xul.Attribute.ENABLED, String.valueOf(value));
    }

    private static String get(String id) {
        return XulManager.getXulManager().getBroadcaster(id).getProperty(Xul.Attribute.ENABLED);
    }

    @Test
    public void buttonsFollowTheirPredicates() {
        Xul.openDialog("xul/predicates.xul");
        Window dialog = showing("Predicates");
        JButton both = find(dialog, JButton.class, "Both");
        JButton either = find(dialog, JButton.class, "Either");
        // Start: a = true, b = false, so either is true and both is false.
        assertFalse(both.isEnabled());
        assertTrue(either.isEnabled());
        set("p.a", false);
        // a = false, b = false makes either false.
        assertFalse(either.isEnabled());
        set("p.b", true);
        // a = false, b = true makes either true and both true AND true, so true.
        assertTrue(both.isEnabled());
        assertTrue(either.isEnabled());
    }

    @Test
    public void andNeedsAllTrueOrNeedsOne() throws Exception {
        // Loads the file directly rather than opening the dialog, so only broadcaster values are
        // checked.
        XulManager.getXulManager().load(PredicateTest.class.getResource("/xul/predicates.xul"));
        boolean[][] cases = {{true, true}, {true, false}, {false, true}, {false, false}};
        for (boolean[] ab : cases) {
            set("p.a", ab[0]);
            set("p.b", ab[1]);
            // Labels a failing assertion with its case, e.g. "false,true".
            String values = ab[0] + "," + ab[1];
            assertEquals(values, String.valueOf(ab[0] || ab[1]), get("p.either"));
            // Expected value of both from its definition; it reduces to b, e.g. a = true, b =
            // false gives false.
            assertEquals(values, String.valueOf(ab[1] && (ab[0] || ab[1])), get("p.both"));
        }
    }
}
