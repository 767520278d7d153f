// Google Mobile Ads' feature flag under its shrunk name: its default value.
package com.google.android.gms.internal.ads;

public final class V7_2 {
    public final Object defaultValue;

    public V7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
