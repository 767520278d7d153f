// Firebase measurement's Phenotype flag source holder under its shrunk name: A.z.z is the flag source.
package com.google.android.gms.internal.measurement;

public final class h3 {
    public static final h3 A = new h3();

    public final Supplier z = new Supplier(new i3_2());

    public static final class Supplier {
        public final Object z;

        Supplier(Object z) {
            this.z = z;
        }
    }
}
