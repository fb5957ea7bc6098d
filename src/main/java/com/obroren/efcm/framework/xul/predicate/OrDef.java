package com.obroren.efcm.framework.xul.predicate;

import com.obroren.efcm.framework.xul.Broadcaster;
import com.obroren.efcm.framework.xul.util.XulUtil;

import java.beans.PropertyChangeEvent;

import org.w3c.dom.Element;

public class OrDef extends AbstractLogicalExpressionDef {    
    public OrDef(Element el) {
        super(el);
    }
    
    LogicalObserver createObserver() {
        return new Observer(getBroadcaster());
    }
    
    private static class Observer extends LogicalObserver {
        Observer(Broadcaster bc) {
            super(bc);
        }
        
        public void propertyChange(PropertyChangeEvent e) {
            String name = e.getPropertyName();
            String value = (String) e.getNewValue();
            // Only "enable" changes are combined. Every other property name is ignored, so nothing
            // else is forwarded to our broadcaster.
            if (name.equals("enable")) {
                if (XulUtil.getBoolean(value)) {
                    // If one of our observables has enable=true then we set our
                    // enable to true.
                    getBroadcaster().setProperty(name, "true");
                } else {
                    // If all of our observables have enable=false 
                    // then we set our enable to false.
                    BooleanBroadcaster[] booleans = getObservables();
                    // A false event alone is not enough for OR, so every observable is re-checked
                    // for a remaining true one.
                    for (int i = 0; i < booleans.length; i++) {
                        if (booleans[i].booleanValue()) {
                            // We found one true, we can set our value 
                            // and return immediatly
                            getBroadcaster().setProperty(name, "true");
                            return;
                        }  
                    }
                    
                    // Reached only when no observable is true. With no observables the result is
                    // false.
                    getBroadcaster().setProperty(name, "false");
                }  
            }
        }
    }
}
