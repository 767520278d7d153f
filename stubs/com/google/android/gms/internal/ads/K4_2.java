// Google Mobile Ads' client metadata under its shrunk name.
package com.google.android.gms.internal.ads;

public class K4_2 {
    private final Object integrity;
    private final Attestation attestation;

    public K4_2(Object integrity, Attestation attestation) {
        this.integrity = integrity;
        this.attestation = attestation;
    }

    public Object n0() {
        return integrity;
    }

    public Attestation m0() {
        return attestation;
    }

    /** The app-tracking attestation fields. */
    public static final class Attestation {
        public Object w() {
            return null;
        }

        public Object y() {
            return null;
        }

        public Object z() {
            return null;
        }
    }
}
