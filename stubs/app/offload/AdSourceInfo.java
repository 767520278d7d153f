// Google Mobile Ads' AdapterResponseInfo, under the name the decompiled files use; details holds the ad source's name.
package app.offload;

public final class AdSourceInfo {
    public final Details details;

    public AdSourceInfo(Details details) {
        this.details = details;
    }

    public static final class Details {
        public final String adSourceName;

        public Details(String adSourceName) {
            this.adSourceName = adSourceName;
        }
    }
}
