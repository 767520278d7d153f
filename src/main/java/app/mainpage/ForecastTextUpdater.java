/*
 * Receives values and writes them onto a WeatherCardHolder's views, with mode deciding how each
 * value is read. Mode 0 takes an HourlyForecast for the temperature, condition, detail line and
 * animation. Mode 1 takes a DailyForecast for the high and low texts. Any other mode takes a
 * Boolean that starts or pauses the animation. Every branch returns p6.n_2.a.
 */
package app.mainpage;

import android.widget.TextView;

import app.ui.util.ViewUtils;
import app.weather.cards.DailyForecast;
import app.weather.cards.DewPointTile;
import app.weather.cards.HourlyForecast;
import app.weather.cards.MetricTile;
import fenvaro.weather.app.weather_12.cos_view.WeatherAnimView;

import java.util.Objects;

public final class ForecastTextUpdater implements W7.h_2 {
    public final int mode;
    public final WeatherCardHolder holder;

    public ForecastTextUpdater(WeatherCardHolder weatherCardHolder, int mode) {
        this.mode = mode;
        this.holder = weatherCardHolder;
    }

    @Override
    public final Object l(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    HourlyForecast hourlyForecast = (HourlyForecast) value;
                    // The string produced here is discarded. A null forecast passes this call and
                    // is handled by the fallbacks below.
                    Objects.toString(hourlyForecast);
                    WeatherCardHolder weatherCardHolder = this.holder;
                    TextView temperatureView = weatherCardHolder.temperatureView;
                    String condition = "--";
                    String temperature;
                    // With no forecast, the temperature shows "--", the condition line shows a
                    // string resource, and the detail line keeps its "--" default.
                    if (hourlyForecast == null
                            || (temperature = hourlyForecast.icon.getFormattedValue()) == null) {
                        temperature = "--";
                    }
                    temperatureView.setText(temperature);
                    String feelsLike = hourlyForecast != null
                            ? hourlyForecast.summary
                            : ViewUtils.getStringRes(weatherCardHolder, 2131886559);
                    weatherCardHolder.conditionView.setText(feelsLike);
                    if (hourlyForecast != null) {
                        DewPointTile detail = hourlyForecast.detail;
                        // The title and formatted value are joined with one space. For example, a
                        // title "Dew point" and a value "12°" give "Dew point 12°".
                        String text = detail.getTitle() + " " + detail.getFormattedValue();
                        if (text != null) {
                            condition = text;
                        }
                    }
                    weatherCardHolder.feelsLikeView.setText(condition);
                    // The animation view receives the forecast even when it is null.
                    weatherCardHolder.animView.setHourly(hourlyForecast);
                    return p6.n_2.a;
                }
            case 1:
                {
                    DailyForecast dailyForecast = (DailyForecast) value;
                    WeatherCardHolder weatherCardHolder = this.holder;
                    TextView highView = weatherCardHolder.highView;
                    // High comes from morningPart and low from eveningPart, as the parsers fill them.
                    // Each falls back to "--" on its own, so one side can show a value while the
                    // other shows "--".
                    String low = "--";
                    MetricTile morningPart;
                    String high;
                    if (dailyForecast == null
                            || (morningPart = dailyForecast.morningPart) == null
                            || (high = morningPart.getFormattedValue()) == null) {
                        high = "--";
                    }
                    highView.setText(high);
                    if (dailyForecast != null) {
                        MetricTile eveningPart = dailyForecast.eveningPart;
                        if (eveningPart != null) {
                            String formattedValue = eveningPart.getFormattedValue();
                            if (formattedValue != null) {
                                low = formattedValue;
                            }
                        }
                    }
                    weatherCardHolder.lowView.setText(low);
                    return p6.n_2.a;
                }
            default:
                {
                    // Unboxing throws NullPointerException if a null value arrives in this mode.
                    boolean booleanValue = (Boolean) value;
                    WeatherCardHolder weatherCardHolder = this.holder;
                    if (booleanValue) {
                        WeatherAnimView animView = weatherCardHolder.animView;
                        // The animating flag stops restarts. A repeated true leaves a running
                        // animation alone, while the first true resets the minimum progress to 0
                        // and plays from there.
                        if (!animView.animating) {
                            animView.animating = true;
                            animView.setMinProgress(0.0F);
                            animView.playAnimation();
                        }
                    } else {
                        WeatherAnimView animView = weatherCardHolder.animView;
                        // Pausing always clears the flag, so the next true starts playback again.
                        animView.animating = false;
                        animView.pauseAnimation();
                    }
                    return p6.n_2.a;
                }
        }
    }
}
