/*
 * Reports one paid ad event. It logs an Ad_Impression_Revenue analytics event and then, for USD
 * amounts only, updates revenue counters persisted through AnalyticsState.prefs(). The event
 * carries value, currency, precision, transaction id, ad source, format and unit name. transform
 * copies the reporter through create and runs its body at once; nothing here suspends, so all
 * logging and counter updates finish before transform returns. Most counters reset to zero and log
 * an event named after their key once they reach a micros threshold.
 */
package app.ads;

import app.arrays.Intrinsics;

import app.offload.AdSourceInfo;
import app.offload.PaidEventInfo;
import app.offload.RevenueInfo;

import app.functions.BiTransformer;
import app.functions.Producer;

import app.client.TransactionSource;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.results.Results;

import app.core.UnitValue;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdRevenueReporter extends SuspendLambda implements BiTransformer {
    /**
     * Source of the amount in micros, the currency code and the precision code.
     */
    public final RevenueInfo revenueInfo;
    /**
     * Supplies the Context, the format label, the unit name and a Producer of PaidEventInfo.
     */
    public final zd adDetails;

    public AdRevenueReporter(RevenueInfo revenueInfo, zd paidEventListener, Continuation continuation) {
        // Arity 2 matches transform's two arguments, the scope and the continuation.
        super(2, continuation);
        this.revenueInfo = revenueInfo;
        this.adDetails = paidEventListener;
    }

    @Override
    public final Object transform(Object obj, Object obj2) {
        // A fresh instance is made so each run gets its own continuation; it carries the same
        // revenue info and listener.
        AdRevenueReporter adRevenueReporter = (AdRevenueReporter) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        // The return value of invokeSuspend is discarded and unit is returned whatever happens.
        adRevenueReporter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdRevenueReporter(this.revenueInfo, this.adDetails, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        RevenueInfo revenueInfo = this.revenueInfo;
        long valueMicros = revenueInfo.valueMicros;
        String currencyCode = (String) revenueInfo.currencyCode;
        Intrinsics.d(currencyCode, "getCurrencyCode(...)");
        Bundle bundle = new Bundle();
        // Micros are divided by one million, so 1,250,000 micros is logged as 1.25.
        bundle.putDouble("value", valueMicros / 1000000.0d);
        bundle.putString("currency", currencyCode);
        int precisionType = this.revenueInfo.precisionType;
        // Precision codes map as 0 UNKNOWN, 1 ESTIMATED, 2 PUBLISHER_PROVIDED, 3 PRECISE; any
        // other code is logged as Invalid.
        bundle.putString("precisionType", precisionType != 0 ? precisionType != 1 ? precisionType != 2 ? precisionType != 3 ? "Invalid" : "PRECISE" : "PUBLISHER_PROVIDED" : "ESTIMATED" : "UNKNOWN");
        // The producer may return null; then both the transaction id and the ad source are logged
        // as null.
        PaidEventInfo paidEventInfo = (PaidEventInfo) ((Producer) this.adDetails.D).produce();
        String adSourceName = null;
        String transactionId;
        if (paidEventInfo != null) {
            try {
                TransactionSource transactionSource = paidEventInfo.transactionSource;
                if (transactionSource != null) {
                    transactionId = transactionSource.getTransactionId();
                } else {
                    transactionId = null;
                }
            } catch (RemoteException e) {
                transactionId = null;
            }
        } else {
            transactionId = null;
        }
        bundle.putString("transaction_id", transactionId);
        if (paidEventInfo != null) {
            AdSourceInfo adSourceInfo = paidEventInfo.adSourceInfo;
            if (adSourceInfo != null) {
                // The ad source name stays null when the info or its adSourceInfo is missing.
                adSourceName = adSourceInfo.details.adSourceName;
            }
        }
        bundle.putString("ad_source", adSourceName);
        bundle.putString("ad_format", (String) this.adDetails.B);
        bundle.putString("ad_unit_name", (String) this.adDetails.C);
        // The impression event is logged for every currency, before any counter is touched.
        FirebaseAnalytics.getInstance((Context) this.adDetails.A).logEvent("Ad_Impression_Revenue", bundle);
        AnalyticsState analyticsState = AnalyticsState.INSTANCE;
        zd adDetails = this.adDetails;
        // Each counter accumulates USD micros and fires its event once the threshold is reached.
        synchronized (analyticsState) {
            // Non-USD amounts never change any counter, since the micros cannot be summed across
            // currencies.
            if (currencyCode.equals("USD")) {
                long total = AnalyticsState.prefs().getLong("totalRevenueMicros", 0L) + valueMicros;
                // Example: a stored 7,000 plus 4,000 gives 11,000, which is not below 10,000, so
                // the key resets to 0 and the event logs 0.011. The excess is not carried over.
                if (total < 10000) {
                    AnalyticsState.prefs().edit().putLong("totalRevenueMicros", total).apply();
                } else {
                    AnalyticsState.prefs().edit().putLong("totalRevenueMicros", 0L).apply();
                    Bundle totalBundle = new Bundle();
                    totalBundle.putDouble("value", total / 1000000.0d);
                    totalBundle.putString("currency", "USD");
                    FirebaseAnalytics.getInstance((Context) adDetails.A).logEvent("Total_Ads_Revenue_001", totalBundle);
                }
            }
        }
        synchronized (analyticsState) {
            if (currencyCode.equals("USD")) {
                // This lifetime total never resets and logs no event.
                long total = AnalyticsState.prefs().getLong("Ads_Revenue_All", 0L) + valueMicros;
                AnalyticsState.prefs().edit().putLong("Ads_Revenue_All", total).apply();
            }
        }
        synchronized (analyticsState) {
            if (currencyCode.equals("USD")) {
                // Same threshold as totalRevenueMicros, but a separate key, so the two reset
                // independently.
                long total = AnalyticsState.prefs().getLong("Ads_Revenue_Per001", 0L) + valueMicros;
                if (total < 10000) {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per001", total).apply();
                } else {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per001", 0L).apply();
                    Bundle totalBundle = new Bundle();
                    totalBundle.putDouble("value", total / 1000000.0d);
                    totalBundle.putString("currency", "USD");
                    FirebaseAnalytics.getInstance((Context) adDetails.A).logEvent("Ads_Revenue_Per001", totalBundle);
                }
            }
        }
        synchronized (analyticsState) {
            if (currencyCode.equals("USD")) {
                long total = AnalyticsState.prefs().getLong("Ads_Revenue_Per002", 0L) + valueMicros;
                // The threshold of 20,000 micros is 0.02 in the one-million scale used for value.
                if (total < 20000) {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per002", total).apply();
                } else {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per002", 0L).apply();
                    Bundle totalBundle = new Bundle();
                    totalBundle.putDouble("value", total / 1000000.0d);
                    totalBundle.putString("currency", "USD");
                    FirebaseAnalytics.getInstance((Context) adDetails.A).logEvent("Ads_Revenue_Per002", totalBundle);
                }
            }
        }
        synchronized (analyticsState) {
            if (currencyCode.equals("USD")) {
                long total = AnalyticsState.prefs().getLong("Ads_Revenue_Per003", 0L) + valueMicros;
                // The threshold of 30,000 micros is 0.03.
                if (total < 30000) {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per003", total).apply();
                } else {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per003", 0L).apply();
                    Bundle totalBundle = new Bundle();
                    totalBundle.putDouble("value", total / 1000000.0d);
                    totalBundle.putString("currency", "USD");
                    FirebaseAnalytics.getInstance((Context) adDetails.A).logEvent("Ads_Revenue_Per003", totalBundle);
                }
            }
        }
        synchronized (analyticsState) {
            if (currencyCode.equals("USD")) {
                long total = AnalyticsState.prefs().getLong("Ads_Revenue_Per005", 0L) + valueMicros;
                // The threshold of 50,000 micros is 0.05.
                if (total < 50000) {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per005", total).apply();
                } else {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per005", 0L).apply();
                    Bundle totalBundle = new Bundle();
                    totalBundle.putDouble("value", total / 1000000.0d);
                    totalBundle.putString("currency", "USD");
                    FirebaseAnalytics.getInstance((Context) adDetails.A).logEvent("Ads_Revenue_Per005", totalBundle);
                }
            }
        }
        synchronized (analyticsState) {
            if (currencyCode.equals("USD")) {
                long total = AnalyticsState.prefs().getLong("Ads_Revenue_Per010", 0L) + valueMicros;
                // The threshold of 100,000 micros is 0.10.
                if (total < 100000) {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per010", total).apply();
                } else {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per010", 0L).apply();
                    Bundle totalBundle = new Bundle();
                    totalBundle.putDouble("value", total / 1000000.0d);
                    totalBundle.putString("currency", "USD");
                    FirebaseAnalytics.getInstance((Context) adDetails.A).logEvent("Ads_Revenue_Per010", totalBundle);
                }
            }
        }
        synchronized (analyticsState) {
            if (currencyCode.equals("USD")) {
                long total = AnalyticsState.prefs().getLong("Ads_Revenue_Per050", 0L) + valueMicros;
                // The threshold of 500,000 micros is 0.50; a single large payment can cross it at
                // once and reset the key right away.
                if (total < 500000) {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per050", total).apply();
                } else {
                    AnalyticsState.prefs().edit().putLong("Ads_Revenue_Per050", 0L).apply();
                    Bundle totalBundle = new Bundle();
                    totalBundle.putDouble("value", total / 1000000.0d);
                    totalBundle.putString("currency", "USD");
                    FirebaseAnalytics.getInstance((Context) adDetails.A).logEvent("Ads_Revenue_Per050", totalBundle);
                }
            }
        }
        // Reached on every path, including non-USD currencies, which only log the impression
        // event.
        return UnitValue.INSTANCE;
    }
}
