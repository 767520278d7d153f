// Google Mobile Ads' ad overlay event under its shrunk name: a the code, b the token.
package com.google.android.gms.internal.ads;

public class eu {
    public final int a;
    public final String b;

    public eu(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
