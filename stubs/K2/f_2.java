// Google Mobile Ads' AdRequest under its shrunk name, built from the request builder (TaggedDelegate kind 11).
package K2;

public final class f_2 {
    public final Object builder;

    public f_2(Object builder) {
        this.builder = builder;
    }
}
