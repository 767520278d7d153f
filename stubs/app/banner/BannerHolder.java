// Google Mobile Ads' ad request latency holder, under the name the decompiled files use; timing records latencies.
package app.banner;

import android.util.Log;

public class BannerHolder {
    public final Timing timing = new Timing();

    public static final class Timing {
        public void record(int code, long elapsedMillis) {
            Log.d("Ads", "Latency " + code + ": " + elapsedMillis + " ms");
        }

        public void recordWithDetails(int code, long elapsedMillis, Object a, Object b, String body) {
            Log.d("Ads", "Latency " + code + ": " + elapsedMillis + " ms " + body);
        }
    }
}
