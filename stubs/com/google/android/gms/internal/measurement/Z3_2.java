// Firebase measurement's Phenotype flag table under its shrunk name: b() reads a flag (its default; no server config here).
package com.google.android.gms.internal.measurement;

public final class Z3_2 {
    public static final Z3_2 a = new Z3_2(Boolean.FALSE);

    private final Object value;

    private Z3_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
