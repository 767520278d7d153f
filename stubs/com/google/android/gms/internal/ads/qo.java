// Google Mobile Ads' remote event under its shrunk name.
package com.google.android.gms.internal.ads;

public class qo {
    public final int kind;
    public final Object value;

    public qo(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
