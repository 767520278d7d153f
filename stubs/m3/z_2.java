// Play services' Preconditions under the name the decompiled files use: h is checkNotNull.
package m3;

import com.google.android.gms.common.internal.Preconditions;

public final class z_2 {
    private z_2() {
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
