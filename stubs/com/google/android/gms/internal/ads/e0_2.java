// Google Mobile Ads' bundled ExoPlayer Ogg seek map under its shrunk name.
package com.google.android.gms.internal.ads;

public class e0_2 extends n0_2 {
    public final f0_2 stream;
    public final long position;
    public final int kind;

    public e0_2(f0_2 stream, long position, int kind) {
        this.stream = stream;
        this.position = position;
        this.kind = kind;
    }
}
