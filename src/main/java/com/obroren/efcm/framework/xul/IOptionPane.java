package com.obroren.efcm.framework.xul;

/**
 * Shows messages and questions with the pane's title over the root frame.
 */
public interface IOptionPane {
    /**
     * The shown implementation returns once the user closes the dialog.
     */
    public void showMessageDialog(Object message);

    /**
     * Asks a yes/no question; returns JOptionPane's answer code.
     */
    public int showConfirmDialog(Object message);
}
