// Google Mobile Ads' bundled ExoPlayer audio-capabilities receiver under its shrunk name.
package com.google.android.gms.internal.ads;

public abstract class Jn {
    public Object G;
    public Object H;

    public abstract void c(Object capabilities);
}
