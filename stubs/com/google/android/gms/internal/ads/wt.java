// Google Mobile Ads' latency reporter under its shrunk name.
package com.google.android.gms.internal.ads;

public interface wt {
    void reportTime(int code, long startTime);

    void reportTimeWithMessage(int code, long startTime, String body);
}
