package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.AdRevenueReporter;
import app.ads.AnalyticsState;
import app.offload.RevenueInfo;
import async.CoroutineLauncher;
import async.DispatcherProvider;

/**
 * The app's paid-event listener of one loaded ad: A the application context, B the format label
 * ("Native", "Banner", ...), C the response or ad unit id, D the reference that reads the ad's
 * response info. Each paid impression is reported by AdRevenueReporter on the IO dispatcher.
 */
public final class zd implements OnPaidEventListener {
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D;

    public zd(Context context, String format, String unitName, Object responseInfo) {
        this.A = context;
        this.B = format;
        this.C = unitName;
        this.D = responseInfo;
    }

    @Override
    public void onPaidEvent(RevenueInfo value) {
        CoroutineLauncher.launch$default(AnalyticsState.scope, DispatcherProvider.io,
                new AdRevenueReporter(value, this, null), 2);
    }
}
