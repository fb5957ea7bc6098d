/*
 * Reads a broadcaster's property named by Xul.Attribute.ENABLED as a boolean on each call, so it
 * reflects the latest setProperty; an unset property reads as false.
 */
package com.obroren.efcm.framework.xul.predicate;

import com.obroren.efcm.framework.xul.Broadcaster;
import com.obroren.efcm.framework.xul.Xul;
import com.obroren.efcm.framework.xul.util.XulUtil;

/**
 * The enable property of a broadcaster, read as a boolean.
 */
public class BooleanBroadcaster {
    private Broadcaster _broadcaster;

    BooleanBroadcaster(Broadcaster broadcaster) {
        _broadcaster = broadcaster;
    }

    public boolean booleanValue() {
        return XulUtil.getBoolean(_broadcaster.getProperty(Xul.Attribute.ENABLED));
    }
}
