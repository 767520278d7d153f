// Google Mobile Ads' VideoOptions under its shrunk name, built from its builder (G3.C_2).
package K2;

public final class r_2 {
    public final G3.C_2 builder;

    public r_2(G3.C_2 builder) {
        this.builder = builder;
    }
}
