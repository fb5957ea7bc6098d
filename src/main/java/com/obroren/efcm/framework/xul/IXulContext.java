package com.obroren.efcm.framework.xul;

import com.obroren.efcm.framework.modules.IBundle;

import java.net.URL;
import java.util.Properties;

import javax.swing.Action;

/**
 * The strings, actions and gui properties of one module, and the windows it opens.
 */
public interface IXulContext {
    public Properties getGUIProperties();

    public IBundle getBundle();

    /**
     * Returns null for a key that was never put.
     */
    public Action getAction(String key);

    /**
     * A later put with the same key replaces the earlier action.
     */
    public void putAction(String key, Action action);

    /**
     * Opens the xul file of that name on the class path.
     */
    public void openWindow(String filename, WindowFeatures windowFeatures, Parameters params);

    /**
     * Load failures are logged and the call returns without opening anything.
     */
    public void openWindow(URL url, WindowFeatures windowFeatures, Parameters params);

    public IOptionPane getOptionPane();

    public IOptionPane getOptionPane(String title);
}
