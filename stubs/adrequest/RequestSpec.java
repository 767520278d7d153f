// Google Mobile Ads' AdRequest under another name the decompiled files use, built from the request builder.
package adrequest;

public final class RequestSpec {
    public final Object builder;

    public RequestSpec(Object builder) {
        this.builder = builder;
    }
}
