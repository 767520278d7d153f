// Firebase measurement's Phenotype flag table under its shrunk name: b() reads a flag (its default; no server config here).
package com.google.android.gms.internal.measurement;

public final class N3_2 {
    public static final N3_2 a = new N3_2(Boolean.FALSE);
    public static final N3_2 d = new N3_2(Boolean.FALSE);
    public static final N3_2 e = new N3_2(Boolean.FALSE);
    public static final N3_2 f = new N3_2(Boolean.FALSE);
    public static final N3_2 g = new N3_2(Boolean.FALSE);

    private final Object value;

    private N3_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
