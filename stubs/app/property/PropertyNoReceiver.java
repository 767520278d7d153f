// kotlin-reflect's KProperty0Impl, under the name the decompiled files use.
package app.property;

import app.declaration.GeoConstants;

public class PropertyNoReceiver {
    public final PropertyContainer container;
    public final GeoConstants descriptor;

    public PropertyNoReceiver(PropertyContainer container, GeoConstants descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
