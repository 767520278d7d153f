// Firebase measurement's Phenotype flag source holder under its shrunk name: A.z.z is the flag source.
package com.google.android.gms.internal.measurement;

public final class X3_2 {
    public static final X3_2 A = new X3_2();

    public final Supplier z = new Supplier(new Y3_2());

    public static final class Supplier {
        public final Object z;

        Supplier(Object z) {
            this.z = z;
        }
    }
}
