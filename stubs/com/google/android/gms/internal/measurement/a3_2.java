// Firebase measurement's Phenotype flag table under its shrunk name: b() reads a flag (its default; no server config here).
package com.google.android.gms.internal.measurement;

public final class a3_2 {
    public static final a3_2 n0 = new a3_2(Long.valueOf(0L));

    private final Object value;

    private a3_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
