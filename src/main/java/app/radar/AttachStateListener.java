/*
 * Attach/detach listener that serves three unrelated roles picked by kind, and reuses the fields
 * first and second differently for each role. For a radar view (kind 0) it keeps two collector
 * jobs running only while the view is attached: it restarts them on every attach and cancels both
 * on detach. For an hourly pager (kind 1) it runs once, on the first attach: it removes itself,
 * then scrolls to the page whose hour holds the fragment's saved timestamp. For a settings row
 * (any other kind) it runs the given suspend block in a job that lives only while the row is
 * attached.
 */
package app.radar;

import app.carousel.CarouselAdapter;
import app.arrays.Intrinsics;
import collections.CollectionUtils;
import app.weather.cards.HourlyForecast;
import app.pages.HourlyFragment;
import app.settings.TitleValueRow;
import app.startup.ForwardingCoroutine;
import app.weather.util.WeatherUtilsKt;

import android.os.BaseBundle;
import android.view.View;

import androidx.lifecycle.P_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import transforms.BiTransformer;

import java.util.ArrayList;
import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Selects the role: 0 for a radar view, 1 for an hourly pager, any other value for a settings
     * row. It is fixed by whichever constructor was used.
     */
    public final int kind;
    public final Object source;
    /**
     * Radar: the loading-collector job. Pager: the pager this listener was added to. Row: the
     * running block job. Null until first set.
     */
    public Object first;
    /**
     * Radar: the error-collector job. Pager: the pager to scroll. Row: the row itself.
     */
    public Object second;

    public AttachStateListener(WeatherRadarView radarView) {
        this.kind = 0;
        this.source = radarView;
    }

    public AttachStateListener(ViewPager2 attachedPager, ViewPager2 pager, HourlyFragment fragment) {
        this.kind = 1;
        this.first = attachedPager;
        this.second = pager;
        this.source = fragment;
    }

    public AttachStateListener(TitleValueRow row, BiTransformer block) {
        this.kind = 2;
        this.second = row;
        // The cast throws ClassCastException unless block is a SuspendLambda.
        this.source = (SuspendLambda) block;
    }

    private void onAttachChanged(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(view, "v");
                WeatherRadarView radarView = (WeatherRadarView) this.source;
                LifecycleOwner owner = P_2.a((View) radarView);
                // Any job left from an earlier attach is cancelled before it is replaced, so a
                // view attached twice never runs two collectors of the same kind.
                Job loadingJob = (Job) this.first;
                if (loadingJob != null) {
                    ((Job) loadingJob).cancel(null);
                }
                // With no LifecycleOwner for the view, the field is set to null and nothing
                // collects until a later attach finds one.
                this.first = owner != null ? CoroutineLauncher.launch(P_2.b(owner), null, (kotlin.jvm.functions.Function2) (scope, c) -> new RadarLoadingCollector(radarView).collect((kotlin.coroutines.Continuation) c), 3) : null;
                Job errorJob = (Job) this.second;
                if (errorJob != null) {
                    ((Job) errorJob).cancel(null);
                }
                this.second = owner != null ? CoroutineLauncher.launch(P_2.b(owner), null, (kotlin.jvm.functions.Function2) (scope, c) -> new RadarErrorCollector(radarView).collect((kotlin.coroutines.Continuation) c), 3) : null;
            }
            // The listener removes itself first, so the scroll below happens on the first attach
            // only, even if the pager is later detached and attached again.
            case 1 -> {
                ((ViewPager2) this.first).removeOnAttachStateChangeListener(this);
                ViewPager2 pager = (ViewPager2) this.second;
                CarouselAdapter adapter = WeatherUtilsKt.findPagerAdapter(pager);
                BaseBundle savedState = ((HourlyFragment) this.source).getArguments();
                long timestamp;
                // With no fragment arguments the timestamp stays 0, which normally fails the range
                // test below and leaves the pager where it is.
                if (savedState != null) {
                    timestamp = savedState.getLong("timestamp", 0L);
                } else {
                    timestamp = 0L;
                }
                ArrayList items;
                if (adapter != null) {
                    items = adapter.items;
                } else {
                    items = null;
                }
                // Jump to the page whose hour contains the saved timestamp.
                if (items != null && !(items.isEmpty())
                        && ((HourlyForecast) CollectionUtils.first(items)).startTime <= timestamp
                        && ((HourlyForecast) CollectionUtils.last(items)).startTime + 3600000L > timestamp) {
                    // Range example: first startTime 0 and last startTime 7200000 give the window
                    // [0, 10800000). Timestamp 9000000 passes and 10800000 does not. The loop then
                    // takes the first item that isInRange accepts.
                    Iterator iterator = items.iterator();
                    int found = -1;
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            HourlyForecast forecast = (HourlyForecast) next;
                            forecast.getClass();
                            if (WeatherUtilsKt.isInRange(forecast, timestamp)) {
                                found = index;
                                break;
                            }
                            index++;
                            continue;
                        }
                        break;
                    }
                    // If no item matched, found stays -1 and the page is not changed.
                    if (found >= 0) {
                        // false jumps straight to the page with no smooth-scroll animation.
                        pager.setCurrentItem(found, false);
                    }
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(view, "view");
                TitleValueRow row = (TitleValueRow) this.second;
                // In the layout editor's preview this branch is skipped, so no job is launched
                // there.
                if (!row.isInEditMode()) {
                    Job job = (Job) this.first;
                    if (job != null) {
                        ((Job) job).cancel(null);
                    }
                    LifecycleOwner owner = P_2.a((View) row);
                    Object launched = null;
                    if (owner != null) {
                        SuspendLambda block = (SuspendLambda) this.source;
                        ForwardingCoroutine coroutine = new ForwardingCoroutine((BiTransformer) block, owner, null);
                        launched = CoroutineLauncher.launch(P_2.b(owner), null, coroutine, 3);
                    }
                    // Stores null when no owner was found, so detach then has nothing to cancel.
                    this.first = launched;
                }
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(view, "v");
                // Detach cancels both collectors but keeps the Job references. The next attach
                // cancels them again, which has no effect on jobs already cancelled.
                Job job = (Job) this.second;
                if (job != null) {
                    ((Job) job).cancel(null);
                }
                job = (Job) this.first;
                if (job != null) {
                    ((Job) job).cancel(null);
                }
            }
            // The pager role has no detach work, because the listener already removed itself on
            // attach.
            case 1 -> {
            }
            default -> {
                Intrinsics.checkNotNullParameter(view, "view");
                Job job = (Job) this.first;
                if (job != null) {
                    ((Job) job).cancel(null);
                }
            }
        }
    }
}
