// kotlin-reflect's KMutableProperty0Impl, under the name the decompiled files use.
package app.property;

import app.declaration.GeoConstants;

public class MutablePropertyNoReceiver extends PropertyNoReceiver {
    public MutablePropertyNoReceiver(PropertyContainer container, GeoConstants descriptor) {
        super(container, descriptor);
    }
}
