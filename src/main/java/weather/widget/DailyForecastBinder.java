/*
 * Fills one daily-forecast row under rootView from the element at index in forecasts, as a
 * coroutine lambda whose body has no suspension point. invoke makes a fresh copy bound to the
 * given continuation and runs invokeSuspend. That method sets several texts from the forecast:
 * startTime formatted twice, getDayName(), the morningPart/eveningPart pair, the summary and
 * nightPart's text. It then maps hourCount to a weather icon for WidgetBinder.loadDigitImage and
 * finally shows or hides the row. sizeCounter is only forwarded, for the icon load.
 */
package weather.widget;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppHelper;

import app.sync.WidgetItem;

import app.weather.cards.DailyForecast;

import com.google.android.gms.internal.measurement.y1_2;

import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import q6.j;

public final class DailyForecastBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only at the position given by index; the element found there decides whether the row is
     * shown at all.
     */
    public final List forecasts;
    public final int index;
    public final View rootView;
    public final WidgetItem widgetProvider;
    /**
     * One-slot byte total shared with the other loaders; this class never reads or writes it
     * itself and only hands it to loadDigitImage.
     */
    public final long[] sizeCounter;

    public DailyForecastBinder(List forecasts, int index, View rootView, WidgetItem widgetProvider, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.forecasts = forecasts;
        this.index = index;
        this.rootView = rootView;
        this.widgetProvider = widgetProvider;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No instance is reused: each call builds a new one through create, which copies the
        // captured fields and takes the passed continuation as its completion.
        return ((DailyForecastBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DailyForecastBinder(this.forecasts, this.index, this.rootView, this.widgetProvider, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // m4.c_2.r receives the incoming result before any work; nothing after it suspends, so the
        // body runs once from top to bottom.
        m4.c_2.r(obj);
        String iconName;
        // When the element fetched for index is null, control goes to the else branch, which hides
        // the row without touching its child views.
        DailyForecast forecast = (DailyForecast) j.l0(this.index, this.forecasts);
        View view = this.rootView;
        if (forecast != null) {
            // Each view is looked up by id and skipped when absent, so a layout lacking some of
            // them still gets the rest; HourlyForecastBinder looks up several of the same ids with
            // hourly content.
            TextView textView = (TextView) view.findViewById(2131297376);
            if (textView != null) {
                AppHelper dateFormatter = y1_2.d();
                // Both date texts in this branch read the time zone through
                // forecast.weatherData.location, so that chain must be non-null when these views
                // exist.
                TimeZone timeZone = forecast.weatherData.location.timeZone;
                textView.setText(com.bumptech.glide.d_2.f(dateFormatter, forecast.startTime, timeZone));
            }
            TextView textView2 = (TextView) view.findViewById(2131297378);
            if (textView2 != null) {
                textView2.setText(forecast.getDayName());
            }
            TextView textView3 = (TextView) view.findViewById(2131297379);
            if (textView3 != null) {
                // The pattern EEEE asks for the full weekday name of startTime in the location's
                // time zone.
                textView3.setText(y1_2.d().formatTimestamp(forecast.startTime, forecast.weatherData.location.timeZone, "EEEE"));
            }
            TextView textView4 = (TextView) view.findViewById(2131297375);
            if (textView4 != null) {
                // The high (morningPart) is passed before the low (eveningPart), and the raw values
                // are used rather than the converted ones that HighTempUpdater and LowTempUpdater draw.
                textView4.setText(com.bumptech.glide.d_2.k(y1_2.d(), forecast.morningPart.rawValue, forecast.eveningPart.rawValue));
            }
            TextView textView5 = (TextView) view.findViewById(2131297373);
            if (textView5 != null) {
                textView5.setText(forecast.summary);
            }
            TextView textView6 = (TextView) view.findViewById(2131297374);
            if (textView6 != null) {
                // This view shows nightPart's own text, while the temperature pair above comes
                // from morningPart and eveningPart.
                textView6.setText(forecast.nightPart.getValueText());
            }
            ImageView imageView = (ImageView) view.findViewById(2131297377);
            if (imageView != null) {
                String iconName2 = "ic_weather_code_";
                // hourCount selects the icon name: for example 9 falls in the 8–10 group and gives
                // ic_weather_code_06_rainy, and any value outside 1–19, such as 0, gives
                // 00_unknown. The same table is repeated in HourlyForecastBinder,
                // WeatherIconLoader and both layer loaders, so a change has to be made in each.
                switch (forecast.hourCount) {
                    case 1:
                        iconName = iconName2 + "01_sunny_day";
                        break;
                    case 2:
                        iconName = iconName2 + "02_sunny_night";
                        break;
                    case 3:
                    case 5:
                        iconName = iconName2 + "03_partly_cloudy_day";
                        break;
                    case 4:
                    case 6:
                        iconName = iconName2 + "04_partly_cloudy_night";
                        break;
                    case 7:
                        iconName = iconName2 + "05_overcast";
                        break;
                    case 8:
                    case 9:
                    case 10:
                        iconName = iconName2 + "06_rainy";
                        break;
                    case 11:
                        iconName = iconName2 + "07_thundery_rainy";
                        break;
                    case 12:
                    case 13:
                        iconName = iconName2 + "08_snowy";
                        break;
                    case 14:
                        iconName = iconName2 + "09_thundery_snowy";
                        break;
                    case 15:
                        iconName = iconName2 + "10_haily";
                        break;
                    case 16:
                        iconName = iconName2 + "11_foggy";
                        break;
                    case 17:
                        iconName = iconName2 + "12_hot";
                        break;
                    case 18:
                        iconName = iconName2 + "13_cold";
                        break;
                    case 19:
                        iconName = iconName2 + "14_windy";
                        break;
                    default:
                        iconName = iconName2 + "00_unknown";
                        break;
                }
                // The asset path is the folder plus the name, e.g.
                // weather_icon/ic_weather_code_06_rainy for code 9.
                WidgetBinder.loadDigitImage(imageView, this.widgetProvider, "weather_icon/" + iconName, this.sizeCounter);
            }
            // 0 and 8 are View.VISIBLE and View.GONE; visibility is set after every child, so a
            // row coming back from GONE already holds its new content.
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
