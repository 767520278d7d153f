// Google Mobile Ads' client metadata defaults under its shrunk name: a, the metadata with nothing known.
package com.google.android.gms.internal.ads;

public final class pt {
    public static final K4_2 a = new K4_2(null, new K4_2.Attestation());

    private pt() {
    }
}
