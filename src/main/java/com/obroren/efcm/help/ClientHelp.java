package com.obroren.efcm.help;

import com.obroren.efcm.debug.Debug;
import com.obroren.efcm.debug.DebugTag;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.help.BadIDException;
import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.JButton;

/**
 * Shows pages of JavaHelp help sets, found on the class path by their names.
 */
public class ClientHelp {
    private static final DebugTag TAG = DebugTag.createDebugTag("help");
    /**
     * Looked up with HelpSet.findHelpSet, which adds the .hs extension and tries locale variants.
     */
    private static final String DEFAULT_HELP_SET = "help/efcm";
    private static final ClientHelp _instance = new ClientHelp();

    /**
     * One broker per help set name, made on first use and then kept. Access is through the
     * synchronized showPage.
     */
    private Map _brokers = new HashMap();

    private ClientHelp() {
    }

    public static ClientHelp getInstance() {
        return _instance;
    }

    /**
     * Returns a button with the text that shows the page of the help id when pressed.
     */
    public static JButton createHelpButton(final String helpIDKey, String text) {
        JButton button = new JButton(text);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The pressed button becomes the activation object the help window is shown
                // against.
                getInstance().showPage(helpIDKey, (Component)e.getSource());
            }
        });
        return button;
    }

    /**
     * Shows the page of the help id in the default help set.
     */
    public void showPage(String helpIDKey, Component parent) {
        showPage(helpIDKey, DEFAULT_HELP_SET, parent);
    }

    /**
     * Shows the page of the help id in the named help set.
     */
    public synchronized void showPage(String helpIDKey, String helpSetName, Component parent) {
        // Synchronized so that two callers cannot both build a broker for the same set.
        DefaultHelpBroker broker = (DefaultHelpBroker)_brokers.get(helpSetName);
        try {
            if (broker == null) {
                ClassLoader loader = ClientHelp.class.getClassLoader();
                URL url = HelpSet.findHelpSet(loader, helpSetName);
                // A missing help set is not cached, so every call looks it up again.
                if (url == null) {
                    Debug.println(Debug.ERROR, TAG, "help set not found: " + helpSetName);
                    return;
                }
                // A HelpSetException here leaves nothing cached, so the next call reads the set
                // again.
                broker = new DefaultHelpBroker(new HelpSet(loader, url));
                _brokers.put(helpSetName, broker);
            }
            // An id not in the help set's map throws BadIDException; the broker stays cached.
            broker.setCurrentID(helpIDKey);
            broker.setActivationObject(parent);
            // Shows the help window or brings it forward at the current id.
            broker.setDisplayed(true);
        } catch (BadIDException e) {
            Debug.println(Debug.ERROR, TAG, "unknown help id: " + helpIDKey);
        } catch (HelpSetException e) {
            Debug.printStackTrace(Debug.ERROR, TAG, "cannot read help set " + helpSetName, e);
        }
    }
}
