// Google Maps' IMarkerDelegate proxy over a marker binder, under the name the decompiled files use.
package mapmodel;

import android.os.IBinder;

import com.google.android.gms.internal.ads.W5_2;

public final class MarkerProxy extends W5_2 implements MarkerHandle {
    public MarkerProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor);
    }
}
