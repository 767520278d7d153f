/*
 * Runs as a coroutine lambda whose body makes a single call, WidgetBinder.setTemperatureDigits
 * with morningPart's converted value, and never suspends. invoke builds a fresh instance through
 * create, so the captured view, provider, forecast and counter go with each new continuation.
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
 * Draws a day's temperature as digit images under rootView, taken from morningPart, where the
 * parsers put the high. sizeCounter is passed on so the digit bitmaps are added to the shared byte total.
 */
public final class HighTempUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View rootView;
    public final WidgetItem widgetProvider;
    public final DailyForecast forecast;
    public final long[] sizeCounter;

    public HighTempUpdater(View rootView, WidgetItem widgetProvider, DailyForecast forecast, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.rootView = rootView;
        this.widgetProvider = widgetProvider;
        this.forecast = forecast;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HighTempUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HighTempUpdater(this.rootView, this.widgetProvider, this.forecast, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        DailyForecast forecast = this.forecast;
        // The digits use getConvertedValue, while DailyForecastBinder's text uses rawValue of the
        // same part; forecast and its morningPart must be non-null or this line throws before
        // anything is drawn.
        WidgetBinder.setTemperatureDigits(this.rootView, this.widgetProvider, forecast.morningPart.getConvertedValue(), this.sizeCounter);
        return Unit.INSTANCE;
    }
}
