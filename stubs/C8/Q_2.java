// The promotion library's icon loader, under the name the decompiled files use: A gives the cached icon; no promotion icons are served, so there is none.
package C8;

import android.graphics.Bitmap;

public final class Q_2 {
    public final int kind;

    public Q_2(int kind) {
        this.kind = kind;
    }

    public Bitmap A(Object cacheDir, Object ad, e8.c_2 callback) {
        return null;
    }
}
