package com.obroren.efcm.framework.xul;

import java.awt.Component;
import java.awt.Window;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.SwingUtilities;

/**
 * Gives the xul context of a module, or of the window that a component is in.
 */
public class XulContextFactory {
    /**
     * One context per module name, kept for the life of the program.
     */
    private static Map _contexts = new HashMap();
    /**
     * Weak keys let a window that is no longer referenced drop out of the map.
     */
    private static Map _windowContexts = new WeakHashMap();

    /**
     * Returns the context of the module, made on the first call.
     */
    public static synchronized IXulContext getXulContext(String module) {
        IXulContext context = (IXulContext)_contexts.get(module);
        if (context == null) {
            // If no bundle of that name exists the constructor throws, and nothing is stored.
            context = new XulContext(module);
            _contexts.put(module, context);
        }
        return context;
    }

    /**
     * Returns the context that opened the component's window; for any other window, and for
     * null, the root frame's context. The map is not read.
     */
    public static synchronized IXulContext getXulContext(Component comp, Map settings) {
        // Uses the component itself when it is a window, otherwise its ancestor window. That
        // ancestor is null for a component not yet in a window.
        Window window = (comp == null || comp instanceof Window)
            ? (Window)comp : SwingUtilities.getWindowAncestor(comp);
        IXulContext context = (IXulContext)_windowContexts.get(window);
        // Falls back to the root frame's context, which is null before setRootFrame.
        return context != null ? context
            : (IXulContext)_windowContexts.get(XulManager.getXulManager().getRootFrame());
    }

    static synchronized void register(Window window, IXulContext context) {
        _windowContexts.put(window, context);
    }
}
