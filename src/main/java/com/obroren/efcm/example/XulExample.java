package com.obroren.efcm.example;

import com.obroren.efcm.framework.xul.Xul;
import com.obroren.efcm.framework.xul.XulManager;
import com.obroren.efcm.gui.HMSUI;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Example of a program that uses the library: a root frame with a help button and the time units,
 * and a XUL dialog whose button is enabled once the program is ready.
 */
public class XulExample {
    private static final String MODULE = "com.obroren.efcm.example.example";

    public static void main(String[] args) {
        // The Swing components are built and shown on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                start();
            }
        });
    }

    private static void start() {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // XulContext gives its dialogs this frame as owner. XulContextFactory also falls back to
        // this frame's context, so this comes before any dialog opens.
        XulManager.getXulManager().setRootFrame(frame, MODULE);
        frame.setTitle(Xul.getString("example.title"));
        JPanel panel = new JPanel();
        panel.add(Xul.createHelpButton("overview"));
        panel.add(HMSUI.getHMSComboBox());
        frame.setContentPane(panel);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);

        // Buttons look their action up by command each time they are pressed, not when they are
        // built.
        Xul.putAction("greet", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                Xul.getOptionPane((Component)e.getSource(), Xul.getString("example.title"))
                    .showMessageDialog(Xul.getString("example.greeting"));
            }
        });
        // The button's listener brings it up to date when the broadcaster is set below.
        Xul.openDialog("com/obroren/efcm/example/example.xul");
        // the program is ready now: this turns on the and predicate that the button observes
        XulManager.getXulManager().getBroadcaster("example.ready").setProperty(Xul.Attribute.ENABLED, "true");
    }
}
