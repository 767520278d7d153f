/*
 * Runs as a coroutine lambda with a single call in its body, WidgetBinder.setTemperatureDigits
 * with eveningPart's converted value, and no suspension point. invoke goes through create each
 * time, so every continuation gets its own instance carrying the same view, provider, forecast and
 * counter references.
 */
package weather.widget;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import app.sync.WidgetItem;

import app.weather.cards.DailyForecast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Draws a day's temperature as digit images under rootView, taken from eveningPart, where the
 * parsers put the low. sizeCounter is passed on so the digit bitmaps add to the shared byte total.
 */
public final class LowTempUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View rootView;
    public final WidgetItem widgetProvider;
    public final DailyForecast forecast;
    public final long[] sizeCounter;

    public LowTempUpdater(View rootView, WidgetItem widgetProvider, DailyForecast forecast, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.rootView = rootView;
        this.widgetProvider = widgetProvider;
        this.forecast = forecast;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LowTempUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LowTempUpdater(this.rootView, this.widgetProvider, this.forecast, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        DailyForecast forecast = this.forecast;
        // The digits come from getConvertedValue, whereas DailyForecastBinder's text takes
        // rawValue from eveningPart; a null forecast or eveningPart throws here before
        // setTemperatureDigits is reached.
        WidgetBinder.setTemperatureDigits(this.rootView, this.widgetProvider, forecast.eveningPart.getConvertedValue(), this.sizeCounter);
        return Unit.INSTANCE;
    }
}
