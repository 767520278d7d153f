/*
 * Fills one hourly-forecast row under rootView from the element at index in hours, as a coroutine
 * lambda with no suspension point. invokeSuspend writes the time label, icon's formatted value,
 * the summary and value's text into views found by id. It then maps minTemp to a weather icon for
 * WidgetBinder.loadDigitImage and makes the row visible, or hides it when there is no element.
 * sizeCounter is only forwarded, to the icon load.
 */
package weather.widget;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.sync.WidgetItem;

import app.weather.cards.HourlyForecast;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import q6.j;

public final class HourlyForecastBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List hours;
    public final int index;
    public final View rootView;
    public final WidgetItem widgetProvider;
    /**
     * One-slot byte total shared with other loaders; this class forwards it and never changes it.
     */
    public final long[] sizeCounter;

    public HourlyForecastBinder(List hours, int index, View rootView, WidgetItem widgetProvider, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.hours = hours;
        this.index = index;
        this.rootView = rootView;
        this.widgetProvider = widgetProvider;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HourlyForecastBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HourlyForecastBinder(this.hours, this.index, this.rootView, this.widgetProvider, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        String iconName;
        // A null result for index sends control to the else branch, which hides the row and sets
        // none of its child views, so their earlier text stays but is not shown.
        HourlyForecast hour = (HourlyForecast) j.l0(this.index, this.hours);
        View view = this.rootView;
        if (hour != null) {
            // These ids match DailyForecastBinder's, but here the first one receives the time
            // label, and the two ids that binder uses for day name and weekday are not set at all.
            TextView textView = (TextView) view.findViewById(2131297376);
            if (textView != null) {
                textView.setText(((HourlyForecast) hour).getTimeLabel());
            }
            TextView textView2 = (TextView) view.findViewById(2131297375);
            if (textView2 != null) {
                // The icon field gives this text through getFormattedValue, while
                // TemperatureUpdater takes its getConvertedValue for the digit images.
                textView2.setText(((HourlyForecast) hour).icon.getFormattedValue());
            }
            TextView textView3 = (TextView) view.findViewById(2131297373);
            if (textView3 != null) {
                textView3.setText(((HourlyForecast) hour).summary);
            }
            TextView textView4 = (TextView) view.findViewById(2131297374);
            if (textView4 != null) {
                // value supplies this view's text, the slot that DailyForecastBinder fills from
                // nightPart.
                textView4.setText(((HourlyForecast) hour).value.getValueText());
            }
            ImageView imageView = (ImageView) view.findViewById(2131297377);
            if (imageView != null) {
                String iconName2 = "ic_weather_code_";
                // minTemp is used as the weather code: 11 gives ic_weather_code_07_thundery_rainy,
                // 17 gives 12_hot, and any value outside 1–19 gives 00_unknown, so an unmapped
                // code still produces a name rather than failing.
                switch (((HourlyForecast) hour).minTemp) {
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
                // The full asset path is weather_icon/ plus the name, e.g.
                // weather_icon/ic_weather_code_11_foggy for code 16.
                WidgetBinder.loadDigitImage(imageView, this.widgetProvider, "weather_icon/" + iconName, this.sizeCounter);
            }
            // Visibility is set after every child view, so a row that was GONE becomes VISIBLE
            // already holding its new content.
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
