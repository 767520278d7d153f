/*
 * Suspend block that builds the radar view's child hierarchy. It creates the RadarWebView
 * controller, starts loading the radar at the saved center, stacks the overlay, progress bar,
 * image and controls above it, and finally registers the view's attach listener. invoke makes a
 * fresh copy and runs its body directly. The body never suspends, so it finishes in one call and
 * returns Unit.
 */
package app.radar;

import app.arrays.Intrinsics;
import results.Results;
import values.UnitValue;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.coroutines.Continuation;

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import transforms.BiTransformer;

public final class RadarSetupCoroutine extends SuspendLambda implements BiTransformer {

    public final WeatherRadarView radarView;

    public RadarSetupCoroutine(WeatherRadarView radarView, Continuation completion) {
        super(2, completion);
        this.radarView = radarView;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke works on a new instance bound to the given completion, so no state is shared
        // between calls.
        RadarSetupCoroutine coroutine = (RadarSetupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RadarSetupCoroutine coroutine = new RadarSetupCoroutine(this.radarView, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        Results.throwOnFailure(result);
        WeatherRadarView radarView = this.radarView;
        Context context = radarView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The web view is added first. In a FrameLayout later children draw above earlier ones, so
        // every view added below lies over the map. -1, -1 is MATCH_PARENT.
        radarView.addView(radarView.controller = new RadarWebView(context), -1, -1);
        double lat = radarView.centerLat;
        // A center of exactly 0.0, 0.0 counts as not set, so no URL is loaded until a center
        // arrives, for example through MoveRadarTask.
        if (lat != 0.0 || radarView.centerLon != 0.0) {
            RadarWebView controller = radarView.controller;
            if (controller != null) {
                double lon = radarView.centerLon;
                controller.loadRadarUrl(radarView.zoomLevel, lat, lon);
            }
        }
        // These child views must not already have a parent, so this body can run only once per
        // radar view. A second run makes addView throw IllegalStateException.
        radarView.addView(radarView.overlayView, -1, -1);
        FrameLayout.LayoutParams params = WeatherRadarView.createLayoutParams(radarView);
        radarView.addView(radarView.progressBar, params);
        FrameLayout.LayoutParams params1 = WeatherRadarView.createLayoutParams(radarView);
        radarView.addView(radarView.radarImageView, params1);
        radarView.addView(radarView.controlsView, -1, -1);
        // Registered last, after all children exist, so attach callbacks find the complete
        // hierarchy.
        radarView.addOnAttachStateChangeListener(radarView.frameListener);
        return UnitValue.INSTANCE;
    }
}
