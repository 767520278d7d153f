// Firebase measurement's Phenotype flag source under its shrunk name.
package com.google.android.gms.internal.measurement;

public final class P3_2 {
}
