// Google Maps' IMarkerDelegate, under the name the decompiled files use.
package mapmodel;

import android.os.IInterface;

public interface MarkerHandle extends IInterface {
}
