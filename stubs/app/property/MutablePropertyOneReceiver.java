// kotlin-reflect's KMutableProperty1Impl, under the name the decompiled files use.
package app.property;

import app.declaration.GeoConstants;

public class MutablePropertyOneReceiver extends PropertyOneReceiver {
    public MutablePropertyOneReceiver(PropertyContainer container, GeoConstants descriptor) {
        super(container, descriptor);
    }
}
