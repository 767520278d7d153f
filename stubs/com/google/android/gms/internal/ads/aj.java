// Google Mobile Ads' AdError parcel under its shrunk name; y(code, message, cause) builds one.
package com.google.android.gms.internal.ads;

public class aj {
    public final int code;
    public final String message;
    public final Object cause;

    public aj(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static aj y(int code, String message, Object cause) {
        return new aj(code, message, cause);
    }
}
