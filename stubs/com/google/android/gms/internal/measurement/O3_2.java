// Firebase measurement's Phenotype flag source holder under its shrunk name: A.z.z is the flag source.
package com.google.android.gms.internal.measurement;

public final class O3_2 {
    public static final O3_2 A = new O3_2();

    public final Supplier z = new Supplier(new P3_2());

    public static final class Supplier {
        public final Object z;

        Supplier(Object z) {
            this.z = z;
        }
    }
}
