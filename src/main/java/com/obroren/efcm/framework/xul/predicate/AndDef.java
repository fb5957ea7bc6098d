package com.obroren.efcm.framework.xul.predicate;

import com.obroren.efcm.framework.xul.Broadcaster;
import com.obroren.efcm.framework.xul.util.XulUtil;

import java.beans.PropertyChangeEvent;

import org.w3c.dom.Element;

public class AndDef extends AbstractLogicalExpressionDef {
    public AndDef(Element el) {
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
                //and
                if (XulUtil.getBoolean(value)) {
                    // If all of our observables have enable=true 
                    // then we set our enable to true.
                    BooleanBroadcaster[] booleans = getObservables();
                    // A true event alone is not enough for AND, so every observable is re-checked.
                    // With no observables the loop never runs and the result is true.
                    for (int i = 0; i < booleans.length; i++) {
                        if (! booleans[i].booleanValue()) {
                            // We found one not true, we can set our value 
                            // and return immediatly
                            getBroadcaster().setProperty(name, "false");
                            return;
                        }
                    }
                    
                    // Reached only when no observable reported false.
                    getBroadcaster().setProperty(name, "true");
                } else {
                    // If one of our observables has enable=false then clearly 
                    // we need to set our enable to false.
                    getBroadcaster().setProperty(name, "false");
                }  
            }
        }
    }
}
