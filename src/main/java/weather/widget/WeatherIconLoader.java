/*
 * Sets the weather icon on an ImageView the caller already holds, taken from weatherInfo.minTemp,
 * as a coroutine lambda with no suspension point. The code is mapped to an ic_weather_code_ name,
 * and the path weather_icon/ plus that name goes to WidgetBinder.loadDigitImage along with
 * sizeCounter. It repeats the icon step of HourlyForecastBinder, but with no view lookup, no text
 * and no change of visibility.
 */
package weather.widget;

import kotlinx.coroutines.CoroutineScope;

import android.widget.ImageView;


import app.sync.WidgetItem;

import app.weather.cards.HourlyForecast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WeatherIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed straight to loadDigitImage; unlike the binders, no findViewById or null check happens
     * here.
     */
    public final ImageView imageView;
    public final WidgetItem widgetProvider;
    public final HourlyForecast weatherInfo;
    public final long[] sizeCounter;

    public WeatherIconLoader(ImageView imageView, WidgetItem widgetProvider, HourlyForecast weatherInfo, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.imageView = imageView;
        this.widgetProvider = widgetProvider;
        this.weatherInfo = weatherInfo;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call copies the fields into a new instance through create, so both instances point
        // at the same view, provider, forecast and counter.
        return ((WeatherIconLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeatherIconLoader(this.imageView, this.widgetProvider, this.weatherInfo, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        ImageView imageView = this.imageView;
        String iconName = "ic_weather_code_";
        // Worked cases: 1 gives 01_sunny_day, 3 and 5 both give 03_partly_cloudy_day, 12 and 13
        // give 08_snowy, 19 gives 14_windy, and 0, negatives or 20 and up give 00_unknown.
        switch (((HourlyForecast) weatherInfo).minTemp) {
            case 1:
                iconName = iconName + "01_sunny_day";
                break;
            case 2:
                iconName = iconName + "02_sunny_night";
                break;
            case 3:
            case 5:
                iconName = iconName + "03_partly_cloudy_day";
                break;
            case 4:
            case 6:
                iconName = iconName + "04_partly_cloudy_night";
                break;
            case 7:
                iconName = iconName + "05_overcast";
                break;
            case 8:
            case 9:
            case 10:
                iconName = iconName + "06_rainy";
                break;
            case 11:
                iconName = iconName + "07_thundery_rainy";
                break;
            case 12:
            case 13:
                iconName = iconName + "08_snowy";
                break;
            case 14:
                iconName = iconName + "09_thundery_snowy";
                break;
            case 15:
                iconName = iconName + "10_haily";
                break;
            case 16:
                iconName = iconName + "11_foggy";
                break;
            case 17:
                iconName = iconName + "12_hot";
                break;
            case 18:
                iconName = iconName + "13_cold";
                break;
            case 19:
                iconName = iconName + "14_windy";
                break;
            default:
                iconName = iconName + "00_unknown";
                break;
        }
        // The folder prefix is added only after the switch, so each branch produces a bare name,
        // e.g. weather_icon/ic_weather_code_10_haily for code 15.
        String assetPath = "weather_icon/" + iconName;
        WidgetBinder.loadDigitImage(imageView, this.widgetProvider, assetPath, this.sizeCounter);
        return Unit.INSTANCE;
    }
}
