// Google Play services' SafeParcelWriter object header (begin and finish), under the name the decompiled files use.
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Writes the header of field id with a size to fill in later; returns where the body starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the body that started at start. */
    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
