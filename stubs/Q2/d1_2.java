// Google Mobile Ads' VideoOptionsParcel under its shrunk name.
package Q2;

public final class d1_2 {
    public final K2.r_2 options;

    public d1_2(K2.r_2 options) {
        this.options = options;
    }
}
