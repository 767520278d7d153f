// Google Mobile Ads' bundled ExoPlayer PlaybackParameters under its shrunk name: a the speed, b the pitch, c the scaled microseconds per millisecond.
package com.google.android.gms.internal.ads;

public class F6_2 {
    public final float a;
    public final float b;
    public final int c;

    public F6_2(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
        this.c = Math.round(speed * 1000f);
    }
}
