package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.OnPaidEventListener;

import java.util.HashMap;

import app.ads.AdRevenueReporter;
import app.events.EntryFlowMapper;
import app.ads.AnalyticsState;
import app.binding.SunDetailsBinding;
import app.offload.RevenueInfo;
import async.CoroutineLauncher;
import async.DispatcherProvider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * App code under a library-looking name, one class for several roles. Built from the sun info
 * screen's views it is that screen's binding: z the root, A the frame container, B the details
 * (a SunDetailsBinding), C the back button and D the AR button.
 * Built from a context it is the app's paid-event listener of one loaded ad: A the application
 * context, B the format label ("Native", "Banner", ...), C the response or ad unit id, D the
 * reference that reads the ad's response info. Each paid impression is reported by
 * AdRevenueReporter on the IO dispatcher.
 * Built from a city it is that city's registry of forecast entries, one per source index: o(i)
 * gives entry i (made on first use), whose d holds the source's latest forecast list (null until
 * loaded) and whose e is the flow of the list's first entry.
 */
public final class zd implements OnPaidEventListener {
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public MutableStateFlow<Object> d;
    public Flow<Object> e;

    public zd(ConstraintLayout root, FrameLayout frameContainer, SunDetailsBinding details, ImageView backButton,
              AppCompatImageView arButton) {
        this.z = root;
        this.A = frameContainer;
        this.B = details;
        this.C = backButton;
        this.D = arButton;
    }

    public zd(Context context, String format, String unitName, Object responseInfo) {
        this.A = context;
        this.B = format;
        this.C = unitName;
        this.D = responseInfo;
    }

    public zd(Object city) {
        this.z = city;
        this.A = new HashMap<Integer, zd>();
    }

    private zd(Object city, int index) {
        this.z = city;
        this.C = index;
        this.d = StateFlowKt.MutableStateFlow(null);
        this.e = new EntryFlowMapper(this.d, 2);
    }

    /** The forecast entry of the source at index, one for each index. */
    @SuppressWarnings("unchecked")
    public synchronized zd o(int index) {
        HashMap<Integer, zd> entries = (HashMap<Integer, zd>) this.A;
        zd entry = entries.get(index);
        if (entry == null) {
            entry = new zd(this.z, index);
            entries.put(index, entry);
        }
        return entry;
    }

    @Override
    public void onPaidEvent(RevenueInfo value) {
        CoroutineLauncher.launch$default(AnalyticsState.scope, DispatcherProvider.io,
                new AdRevenueReporter(value, this, null), 2);
    }
}
