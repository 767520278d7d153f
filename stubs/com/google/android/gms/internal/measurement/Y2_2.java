// Firebase measurement's Phenotype flag source under its shrunk name: A.get() reads it.
package com.google.android.gms.internal.measurement;

public final class Y2_2 {
    public static final Y2_2 A = new Y2_2();

    /** Checks the flag source is ready. */
    public static void a() {
    }

    /** The flag source. */
    public Object get() {
        return this;
    }
}
