/*
 * Exercises the Xul facade for the xultest module that XulTestCase sets up: string lookup, actions
 * run by button commands, GUI properties, opening windows and dialogs by file name or by module
 * and URL, per-module contexts, registering definitions by kind, and option panes. Most tests open
 * a xul resource, find the showing window by its title and then a component by its text. Warnings
 * are checked by capturing standard error around the call. Actions are put into a context before
 * the window that uses them is opened.
 */
package com.obroren.efcm.framework.xul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obroren.efcm.StdErr;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class XulTest extends XulTestCase {
    /**
     * Action that counts its runs, so a test can tell which context's action a command reached.
     */
    static class Counter extends AbstractAction {
        int runs;

        public void actionPerformed(ActionEvent e) {
            runs++;
        }
    }

    @Test
    public void stringsComeFromTheRootFrameModule() {
        assertEquals("Test window", Xul.getString("win.title"));
        // Both placeholders are filled from the array.
        assertEquals("Hello a and b", Xul.getString("greeting", new Object[] {"a", "b"}));
        // A single argument fills only {0}; {1} stays as written.
        assertEquals("Hello a and {1}", Xul.getString("greeting", "a"));
        assertEquals("Test dialog", Xul.getBundle().getString("dlg.title"));
        // An unknown key comes back as the key itself.
        assertEquals("no.such.key", Xul.getString("no.such.key"));
    }

    @Test
    public void buttonCommandRunsThePutAction() {
        Counter press = new Counter();
        Xul.putAction("press", press);
        assertSame(press, Xul.getAction("press"));
        Xul.openWindow("xul/window.xul");
        find(showing("Test window"), JButton.class, "Press").doClick();
        // One run means the button's command reached the action put under press.
        assertEquals(1, press.runs);
    }

    @Test
    public void guiPropertiesBelongToTheRootContext() {
        Xul.getGUIProperties().setProperty("color", "blue");
        assertEquals("blue", Xul.getGUIProperties().getProperty("color"));
        // Another module's context keeps its own properties, so it does not see the root context's
        // value.
        assertNull(XulContextFactory.getXulContext("xulother").getGUIProperties().getProperty("color"));
    }

    @Test
    public void rootFrameIsTheOneSet() {
        assertSame(ROOT, Xul.getRootFrame());
    }

    @Test
    public void opensWindowsAndDialogsByFileName() {
        // Errors from both opens are captured, including the skipped spinner element.
        String err = StdErr.capture(() -> {
            Xul.openWindow("xul/window.xul", new WindowFeatures(), new Parameters());
            Xul.openDialog("xul/defs.xul");
        });
        JFrame frame = (JFrame)showing("Test window");
        assertEquals(300, frame.getWidth());
        assertEquals(200, frame.getHeight());
        assertNotNull(find(frame, JLabel.class, "Hello"));
        // The unsupported element is reported and skipped, while the rest of the window is still
        // built.
        assertTrue(err.contains("unsupported element 'spinner' skipped"));
        JDialog dialog = (JDialog)showing("Test dialog");
        // A dialog opened with no owner is owned by the root frame and is not modal.
        assertSame(ROOT, dialog.getOwner());
        assertFalse(dialog.isModal());
        // A label whose key has no string shows the key itself.
        assertNotNull(find(dialog, JLabel.class, "missing.key"));
    }

    @Test
    public void missingOrBrokenFileIsReportedAndOpensNothing() {
        String err = StdErr.capture(() -> {
            Xul.openWindow("xul/missing.xul");
            Xul.openDialog("xul/broken.xul");
        });
        // A missing file and a file that fails to load each give an error line.
        assertTrue(err.contains("ERROR [xul.error] xul file not found: xul/missing.xul"));
        assertTrue(err.contains("ERROR [xul.error] cannot load"));
        // Neither failed open may leave any window showing.
        for (Window window : Window.getWindows()) {
            assertFalse(window.isShowing());
        }
    }

    @Test
    public void ownerFrameOpensWithItsOwnContext() {
        Counter rootPress = new Counter();
        Counter otherPress = new Counter();
        Xul.putAction("press", rootPress);
        XulContextFactory.getXulContext("xulother").putAction("press", otherPress);
        // Opening with module xulother and a URL uses that module's strings, which title the
        // window Other window.
        Xul.openWindow("xulother", XulTest.class.getResource("/xul/window.xul"), null, null);
        Frame owner = (Frame)showing("Other window");
        // A dialog owned by that frame runs in the owner's context, so its button reaches
        // otherPress and not rootPress.
        Xul.openWindow(owner, "xul/defs.xul", null, null);
        find(showing("Other dialog"), JButton.class, "Other press").doClick();
        assertEquals(1, otherPress.runs);
        assertEquals(0, rootPress.runs);
        // A frame with no module of its own gets the root module's dialog, titled Test dialog.
        Xul.openWindow(new JFrame(), "xul/defs.xul", null, null);
        assertNotNull(showing("Test dialog"));
    }

    @Test
    public void moduleAndUrlOpenWithThatModule() {
        Xul.openWindow("xulother", XulTest.class.getResource("/xul/window.xul"), null, null);
        assertNotNull(find(showing("Other window"), JLabel.class, "Other label"));
    }

    @Test
    public void xulDefRegistersDefinitionsByKind() {
        String err = StdErr.capture(() -> Xul.openDialog("xul/defs.xul"));
        XulManager manager = XulManager.getXulManager();
        // Each kind of definition is kept in its own map in the manager, keyed by the id given in
        // defs.xul.
        assertEquals(DialogDef.class, manager._dialogDefs.get("d.dialog").getClass());
        assertEquals(WizardDef.class, manager._wizardDefs.get("d.wizard").getClass());
        assertEquals(MessageDialogDef.class, manager._messageDialogDefs.get("d.message").getClass());
        assertEquals(WindowDef.class, manager._windowDefs.get("d.window").getClass());
        // A dialog definition is in the dialog map only, not also in the window map.
        assertFalse(manager._windowDefs.containsKey("d.dialog"));
        assertEquals(PopupDef.class, manager._popupDefs.get("d.popup").getClass());
        assertEquals(ViewDef.class, manager._viewDefs.get("d.view").getClass());
        // An unknown element type is reported, while popupset raises no message.
        assertTrue(err.contains("ERROR [xul.error] unsupported element type 'bogus' in XulDef"));
        assertFalse(err.contains("popupset"));
    }

    /**
     * The timeout ends the test if a pane is never answered.
     */
    @Test(timeout = 20000)
    public void optionPanesShowOverTheRootFrame() throws Exception {
        // Shown on the event thread, where the answer is posted too, so that it comes only once the
        // modal pane waits for it.
        SwingUtilities.invokeAndWait(() -> {
            // The answering thread starts before the pane shows and polls until it appears.
            Object[] seen = answerNextPane(JOptionPane.YES_OPTION);
            assertEquals(JOptionPane.YES_OPTION,
                Xul.getOptionPane(new JLabel(), "Question").showConfirmDialog("Sure?"));
            assertEquals("Question", seen[0]);
            // A pane given no owner shows over the root frame.
            assertSame(ROOT, seen[1]);
            answerNextPane(JOptionPane.OK_OPTION);
            Xul.getOptionPane().showMessageDialog("Done");
            answerNextPane(JOptionPane.OK_OPTION);
            Xul.getOptionPane(ROOT).showMessageDialog("Done");
        });
    }

    /** Answers the next option pane that shows; gives its title and owner once answered. */
    private static Object[] answerNextPane(final int answer) {
        // Filled by the polling thread before it posts the answer, so the array is complete once
        // the pane's show call returns.
        final Object[] seen = new Object[2];
        new Thread(() -> {
            // Polls every 20 ms until a showing window holds a JOptionPane.
            while (true) {
                for (Window window : Window.getWindows()) {
                    JOptionPane pane = window.isShowing() ? find(window, JOptionPane.class, null) : null;
                    if (pane != null) {
                        // The window holding the pane is taken to be a JDialog to read its title.
                        seen[0] = ((JDialog)window).getTitle();
                        seen[1] = window.getOwner();
                        // Setting the value on the event thread closes the modal pane, and its
                        // show call returns that answer.
                        SwingUtilities.invokeLater(() -> pane.setValue(Integer.valueOf(answer)));
                        return;
                    }
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // An interrupt ends the polling without answering.
                    return;
                }
            }
        }).start();
        return seen;
    }
}
