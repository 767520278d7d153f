// Google Mobile Ads' content hash fetcher, under the name the decompiled files use; the stand-in never starts one.
package app.ads.content;

import com.google.android.gms.internal.ads.p6_2;

public class ContentFetcher {
    public final Object lock = new Object();
    public boolean enabled;
    public p6_2 hashThread;
    private boolean fetching;
    private boolean done;

    public boolean isFetching() {
        return fetching;
    }

    public boolean isDone() {
        return done;
    }
}
