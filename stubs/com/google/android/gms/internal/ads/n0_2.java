// Google Mobile Ads' bundled ExoPlayer SeekMap under its shrunk name.
package com.google.android.gms.internal.ads;

public class n0_2 {
}
