// kotlin-reflect's KProperty1Impl, under the name the decompiled files use.
package app.property;

import app.declaration.GeoConstants;

public class PropertyOneReceiver extends PropertyNoReceiver {
    public PropertyOneReceiver(PropertyContainer container, GeoConstants descriptor) {
        super(container, descriptor);
    }
}
