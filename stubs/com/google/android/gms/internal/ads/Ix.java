// Google Mobile Ads' remote event under its shrunk name.
package com.google.android.gms.internal.ads;

public class Ix {
    public final String value;
    public final int kind;

    public Ix(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
