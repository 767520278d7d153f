// Google Maps' BitmapDescriptorFactory delegate holder, under the name the decompiled files use.
package markers;

import mapmodel.DescriptorFactory;

public final class Descriptors {
    public static DescriptorFactory factory;

    private Descriptors() {
    }
}
