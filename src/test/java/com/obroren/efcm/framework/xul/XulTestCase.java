/*
 * Base for the Xul GUI tests. Before each test the static ROOT frame is set as the root frame of
 * module xultest through XulManager, and after each test every window is disposed, so no window
 * carries over into the next test. The showing and find helpers let tests locate a showing window
 * by its title and a component by its label or button text, searching the component tree depth
 * first.
 */
package com.obroren.efcm.framework.xul;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;

/** Sets the root frame of module "xultest" and closes the windows that a test opened. */
public abstract class XulTestCase {
    /**
     * One frame shared by all tests, which compare owners against it with assertSame.
     */
    static final JFrame ROOT = new JFrame("root");

    @Before
    public void setRootFrame() {
        XulManager.getXulManager().setRootFrame(ROOT, "xultest");
    }

    @After
    public void closeWindows() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    /**
     * Only frames and dialogs have titles, so other windows never match; gives null when no
     * showing window has that title.
     */
    static Window showing(String title) {
        for (Window window : Window.getWindows()) {
            String windowTitle = window instanceof Frame ? ((Frame)window).getTitle()
                : window instanceof Dialog ? ((Dialog)window).getTitle() : null;
            if (window.isShowing() && title.equals(windowTitle)) {
                return window;
            }
        }
        return null;
    }

    /** Finds the label or button with that text, or with text null the first of that type. */
    static <T> T find(Container container, Class<T> type, String text) {
        // Depth first: a child is tested before its own children, and the first match in component
        // order wins.
        for (Component child : container.getComponents()) {
            String childText = child instanceof JLabel ? ((JLabel)child).getText()
                : child instanceof AbstractButton ? ((AbstractButton)child).getText() : null;
            // Components that are neither labels nor buttons match only when text is null.
            if (type.isInstance(child) && (text == null || text.equals(childText))) {
                return type.cast(child);
            }
            T found = child instanceof Container ? find((Container)child, type, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
