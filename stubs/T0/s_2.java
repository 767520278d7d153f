// Merged helper under the name the decompiled files use: material's MaterialAttributes (q, r, s) and play-services' SafeParcelWriter (K, F, M, L).
package T0;

import android.content.Context;
import android.os.Parcel;
import android.util.TypedValue;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.resources.MaterialAttributes;

public final class s_2 {
    private s_2() {
    }

    // MaterialAttributes.resolve
    public static TypedValue q(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    // MaterialAttributes.resolveBoolean
    public static boolean r(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    // MaterialAttributes.resolveTypedValueOrThrow
    public static TypedValue s(Context context, String errorMessageComponent, int attr) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMessageComponent);
    }

    // SafeParcelWriter.beginObjectHeader; 20293 is the object header id.
    public static int K(Parcel parcel, int headerId) {
        if (headerId != 20293) {
            throw new IllegalArgumentException("Unknown header id " + headerId);
        }
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    // SafeParcelWriter.writeString
    public static void F(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    // The header of a field of the given size, written before its value.
    public static void M(Parcel parcel, int id, int size) {
        if (size < 0xFFFF) {
            parcel.writeInt((size << 16) | id);
        } else {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        }
    }

    // SafeParcelWriter.finishObjectHeader
    public static void L(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
