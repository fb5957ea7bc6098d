/*
 * Shows JOptionPane dialogs over the root frame, read anew at each call, under the title fixed
 * when the pane was made.
 */
package com.obroren.efcm.framework.xul;

import javax.swing.JOptionPane;

/**
 * IOptionPane over JOptionPane.
 */
class OptionPane implements IOptionPane {
    private String _title;

    OptionPane(String title) {
        _title = title;
    }

    public void showMessageDialog(Object message) {
        JOptionPane.showMessageDialog(Xul.getRootFrame(), message, _title,
            JOptionPane.INFORMATION_MESSAGE);
    }

    public int showConfirmDialog(Object message) {
        // Returns JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION.
        return JOptionPane.showConfirmDialog(Xul.getRootFrame(), message, _title,
            JOptionPane.YES_NO_OPTION);
    }
}
