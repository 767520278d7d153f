// Google Play services' parcel helpers (zzc: strong interfaces in a parcel), under the name the decompiled files use.
package mapmodel;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
    /** The reply parcels carry no version header here. */
    public static int codecVersion = 0;

    private ParcelCodec() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
