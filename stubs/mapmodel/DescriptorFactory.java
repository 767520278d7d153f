// Google Maps' IBitmapDescriptorFactoryDelegate (the renderer's marker icon factory), under the name the decompiled files use.
package mapmodel;

import android.os.IInterface;

public interface DescriptorFactory extends IInterface {
}
