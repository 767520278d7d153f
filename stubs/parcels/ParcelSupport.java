// Google Play services' parcel helper (its static initializer marker), under the name the decompiled files use.
package parcels;

public final class ParcelSupport {
    public static final int marker = 0;

    private ParcelSupport() {
    }
}
