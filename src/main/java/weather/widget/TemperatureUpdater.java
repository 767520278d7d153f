/*
 * Draws the hourly temperature as digit images under rootView, as a coroutine lambda with no
 * suspension point. Its body passes weatherInfo.icon's converted value, the provider and
 * sizeCounter to WidgetBinder.setTemperatureDigits.
 */
package weather.widget;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;


import app.sync.WidgetItem;

import app.weather.cards.HourlyForecast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TemperatureUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View rootView;
    public final WidgetItem widgetProvider;
    public final HourlyForecast weatherInfo;
    /**
     * Shared one-slot byte total, handed on untouched; this class never reads it itself.
     */
    public final long[] sizeCounter;

    public TemperatureUpdater(View rootView, WidgetItem widgetProvider, HourlyForecast weatherInfo, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.rootView = rootView;
        this.widgetProvider = widgetProvider;
        this.weatherInfo = weatherInfo;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemperatureUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TemperatureUpdater(this.rootView, this.widgetProvider, this.weatherInfo, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        HourlyForecast forecast = (HourlyForecast) this.weatherInfo;
        // The number comes from the same icon object whose formatted text HourlyForecastBinder
        // shows; weatherInfo and its icon must be non-null, or this line throws before any digit
        // is drawn.
        WidgetBinder.setTemperatureDigits(this.rootView, this.widgetProvider, forecast.icon.getConvertedValue(), this.sizeCounter);
        return Unit.INSTANCE;
    }
}
