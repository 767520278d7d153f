/*
 * Robolectric test of the banner paid-event path. A ServedBanner goes through
 * AdPaidEventHandler.transform, whose listener the banner captures, and the test fires revenue
 * reports at that listener itself. The resulting analytics events are read back from the "FA" log
 * tag, and the revenue counters from AnalyticsState's preferences. Reports are handled off the
 * main thread, so events polls until enough have been logged. noCountersLeft clears every counter
 * after each test, so each run starts from zero.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.offload.AdSourceInfo;
import app.offload.PaidEventInfo;
import app.offload.RevenueInfo;
import com.google.android.gms.ads.OnPaidEventListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdPaidEventHandlerTest {

    /**
     * Every preference key the handler accumulates into; noCountersLeft removes all of them.
     */
    private static final String[] COUNTERS = {"totalRevenueMicros", "Ads_Revenue_All", "Ads_Revenue_Per001",
            "Ads_Revenue_Per002", "Ads_Revenue_Per003", "Ads_Revenue_Per005", "Ads_Revenue_Per010", "Ads_Revenue_Per050"};

    /** A banner as the ads SDK hands one over once it has an ad (the stand-ins never serve one). */
    public static final class ServedBanner extends K2.i {
        /**
         * Captured so the test can deliver paid events by hand.
         */
        OnPaidEventListener listener;

        ServedBanner(Context context) {
            super(context);
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            super.setOnPaidEventListener(listener);
            this.listener = listener;
        }

        /**
         * Fixed transaction "tx-1" and source "Network A", which every impression event is
         * asserted to carry.
         */
        public PaidEventInfo getResponseInfo() {
            return new PaidEventInfo(() -> "tx-1", new AdSourceInfo(new AdSourceInfo.Details("Network A")));
        }
    }

    @After
    public void noCountersLeft() {
        SharedPreferences.Editor editor = AnalyticsState.prefs().edit();
        for (String key : COUNTERS) editor.remove(key);
        // commit writes synchronously, so the counters are gone before the next test begins.
        editor.commit();
    }

    @Test
    public void paidImpressionsAreLoggedAndTheUsdTotalsFireAtTheirThresholds() throws Exception {
        ServedBanner banner = new ServedBanner(RuntimeEnvironment.getApplication());
        // Before this call listener is null; transform is what sets it through
        // setOnPaidEventListener.
        new AdPaidEventHandler(RuntimeEnvironment.getApplication(), 2).transform(banner);

        // Paid events as the SDK delivers them: 0.006 USD twice (precise), then 0.05 EUR.
        banner.listener.onPaidEvent(new RevenueInfo(3, "USD", 6000));
        // A second identical report: both must be logged, and the USD totals add up to 6000 + 6000
        // = 12000 micros.
        banner.listener.onPaidEvent(new RevenueInfo(3, "USD", 6000));
        // Precision code 1 here and 3 above; the assertions expect them as ESTIMATED and PRECISE.
        banner.listener.onPaidEvent(new RevenueInfo(1, "EUR", 50000));
        // Waits for five revenue events: three impressions plus the two 0.01 threshold events.
        List<String> events = events(5);

        List<String> impressions = named(events, "Ad_Impression_Revenue");
        assertEquals(3, impressions.size());
        assertEquals(2, impressions.stream().filter(e -> e.contains("value=0.006") && e.contains("currency=USD")
                && e.contains("precisionType=PRECISE")).count());
        assertTrue(impressions.stream().allMatch(e -> e.contains("ad_format=Banner")
                && e.contains("ad_source=Network A") && e.contains("transaction_id=tx-1")));
        assertTrue(impressions.stream().anyMatch(e -> e.contains("value=0.05") && e.contains("currency=EUR")
                && e.contains("precisionType=ESTIMATED")));
        // 12,000 USD micros pass the 0.01 thresholds only; the EUR amount is never added.
        assertEquals(List.of("value=0.012"), values(named(events, "Total_Ads_Revenue_001")));
        assertEquals(List.of("value=0.012"), values(named(events, "Ads_Revenue_Per001")));
        // Exactly 3 Ad_Impression_Revenue plus Total_Ads_Revenue_001 and Ads_Revenue_Per001; an
        // extra threshold event would fail here.
        assertEquals(5, events.stream().filter(e -> e.contains("Revenue")).count());
        SharedPreferences prefs = AnalyticsState.prefs();
        // The running total reads 0 after its 0.01 threshold fired, while Ads_Revenue_All keeps
        // 12000; Per002 and Per050 also hold 12000 because 0.012 is below 0.02 and 0.05.
        assertEquals(0L, prefs.getLong("totalRevenueMicros", -1));
        assertEquals(12000L, prefs.getLong("Ads_Revenue_All", -1));
        assertEquals(12000L, prefs.getLong("Ads_Revenue_Per002", -1));
        assertEquals(12000L, prefs.getLong("Ads_Revenue_Per050", -1));
    }

    /** The analytics stand-in's log lines, once count revenue events are there (the reports run on the IO dispatcher). */
    private static List<String> events(int count) throws InterruptedException {
        // At most 50 rounds of idling the main looper plus 50 ms, about 2.5 s; on timeout it
        // returns what is there, and the assertions report the shortfall.
        for (int i = 0; i < 50 && logged().stream().filter(e -> e.contains("Revenue")).count() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A further 100 ms lets late extra events arrive, so the exact counts catch them.
        Thread.sleep(100);
        return logged();
    }

    private static List<String> logged() {
        return ShadowLog.getLogsForTag("FA").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> named(List<String> events, String name) {
        // The trailing comma makes a name match whole, not as the prefix of a longer event name.
        return events.stream().filter(e -> e.contains("name=" + name + ",")).collect(Collectors.toList());
    }

    private static List<String> values(List<String> events) {
        // Cuts each line down to its value=… token; a line without one comes back unchanged.
        return events.stream().map(e -> e.replaceAll(".*(value=[0-9.]+).*", "$1")).collect(Collectors.toList());
    }
}
