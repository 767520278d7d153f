// Firebase measurement's Phenotype flag table under its shrunk name: b() reads a flag (its default; no server config here).
package com.google.android.gms.internal.measurement;

public final class B3_2 {
    public static final B3_2 a = new B3_2(Boolean.FALSE);

    private final Object value;

    private B3_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
