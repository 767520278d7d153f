// kotlin-reflect's KProperty2Impl, under the name the decompiled files use.
package app.property;

import app.declaration.GeoConstants;

public class StyleDefault extends PropertyNoReceiver {
    public StyleDefault(PropertyContainer container, GeoConstants descriptor) {
        super(container, descriptor);
    }
}
