// Google Mobile Ads' AdRequest, under another name the decompiled files use; data is its internals.
package app.ads;

public class AdRequestSpec {
    public final Object data;

    public AdRequestSpec(Object data) {
        this.data = data;
    }
}
