// Google Mobile Ads' AdRequest for an offloaded load, under the name the decompiled files use, built from the request builder.
package app.offload;

public class OffloadRequest {
    public final Object payload;
    public final Object adUnit;

    public OffloadRequest(Object builder) {
        this.payload = builder;
        this.adUnit = builder;
    }
}
