// Google Maps' IGoogleMapDelegate proxy over the renderer's map binder, under the name the decompiled files use.
package app.common;

import android.os.IBinder;

import com.google.android.gms.internal.ads.W5_2;

public final class GoogleMapDelegate extends W5_2 {
    public GoogleMapDelegate(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor);
    }
}
