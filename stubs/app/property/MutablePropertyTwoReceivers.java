// kotlin-reflect's KMutableProperty2Impl, under the name the decompiled files use.
package app.property;

import app.declaration.GeoConstants;

public class MutablePropertyTwoReceivers extends StyleDefault {
    public MutablePropertyTwoReceivers(PropertyContainer container, GeoConstants descriptor) {
        super(container, descriptor);
    }
}
