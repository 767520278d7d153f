/*
 * Collects flow values into one weather card, and kind decides what each value means. Kind 0 takes
 * a nullable HourlyForecast and fills the title, description, icon and card color. Kind 1 takes a
 * nullable DailyForecast and fills the high and low texts. Any other kind takes a Boolean and
 * switches the error, loading and retry views. Each emit writes straight into its
 * WeatherViewHolder's views and returns Unit without suspending.
 */
package app.management;

import app.forecast.CityWeather;
import app.ui.util.ViewUtils;
import app.weather.cards.DailyForecast;
import app.weather.cards.HourlyForecast;
import app.weather.cards.MetricTile;
import fenvaro.weather.app.weather_12.R;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;

public final class CardUpdater implements FlowCollector {
    public final int kind;
    public final WeatherViewHolder holder;

    public CardUpdater(WeatherViewHolder weatherViewHolder, int kind) {
        this.kind = kind;
        this.holder = weatherViewHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = obj;
        switch (this.kind) {
            case 0:
                // A null forecast is allowed and draws the no-data state. A non-null one must be
                // an HourlyForecast, or the cast below throws.
                HourlyForecast hourlyForecast = (HourlyForecast) obj2;
                WeatherViewHolder weatherViewHolder = this.holder;
                OptimizedTextView optimizedTextView = weatherViewHolder.titleText;
                String temperatureValue;
                // Falls back to "--" at each missing step: no forecast, no icon, or an icon whose
                // value text is null.
                if (hourlyForecast == null || hourlyForecast.icon == null || (temperatureValue = hourlyForecast.icon.getValueText()) == null) {
                    temperatureValue = "--";
                }
                optimizedTextView.setText(temperatureValue);
                String summary;
                if (hourlyForecast != null) {
                    summary = hourlyForecast.summary;
                } else {
                    // With no forecast, the description shows the no-data string read through the
                    // host fragment, which must still be attached to a context.
                    summary = weatherViewHolder.host.getString(R.string.tv_weather_no_data);
                }
                weatherViewHolder.descText.setText(summary);
                // A null forecast shows the static drawable; otherwise the forecast's meanTemp
                // field is used as the image resource.
                weatherViewHolder.iconView.setImageResource(hourlyForecast != null ? hourlyForecast.meanTemp : R.drawable.bg_weather_type_static);
                // The card color comes from matching the icon resource id against seven fixed ids;
                // any other id gets the same color as the first match.
                int iconResId = ViewUtils.getIconResId(hourlyForecast);
                int backgroundColor;
                if (iconResId == 2131230888) {
                    backgroundColor = Color.parseColor("#2C81CE");
                } else if (iconResId == 2131230889) {
                    backgroundColor = Color.parseColor("#5188DB");
                } else if (iconResId == 2131230890) {
                    backgroundColor = Color.parseColor("#6C7584");
                } else if (iconResId == 2131230891) {
                    backgroundColor = Color.parseColor("#566D97");
                } else if (iconResId == 2131230892) {
                    backgroundColor = Color.parseColor("#6CA3E2");
                } else if (iconResId == 2131230893) {
                    backgroundColor = Color.parseColor("#1F2A62");
                } else if (iconResId == 2131230894) {
                    backgroundColor = Color.parseColor("#3C4554");
                } else {
                    backgroundColor = Color.parseColor("#2C81CE");
                }
                weatherViewHolder.cardView.setCardBackgroundColor(backgroundColor);
                break;
            case 1:
                DailyForecast dailyForecast = (DailyForecast) obj2;
                WeatherViewHolder weatherViewHolder2 = this.holder;
                OptimizedTextView optimizedTextView2 = weatherViewHolder2.highText;
                // formattedValue starts as "--", so a null dailyForecast leaves the low text at
                // "--" without entering the branch below.
                String formattedValue = "--";
                MetricTile highPart;
                String highValue;
                // The high comes from morningPart, with the same "--" fallback for a missing
                // forecast, a missing part or a null value text.
                if (dailyForecast == null || (highPart = dailyForecast.morningPart) == null || (highValue = highPart.getValueText()) == null) {
                    highValue = "--";
                }
                optimizedTextView2.setText(highValue);
                OptimizedTextView optimizedTextView3 = weatherViewHolder2.lowText;
                if (dailyForecast != null) {
                    // A missing eveningPart (the low), or one that formats to null, also shows "--".
                    MetricTile unitValue = dailyForecast.eveningPart;
                    formattedValue = unitValue == null ? null : unitValue.getValueText();
                    if (formattedValue == null) {
                        formattedValue = "--";
                    }
                }
                optimizedTextView3.setText(formattedValue);
                break;
            default:
                // Unboxing throws if the emitted value is null or is not a Boolean.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                WeatherViewHolder weatherViewHolder3 = this.holder;
                // 8 and 0 are View.GONE and View.VISIBLE: true hides the error view, and false
                // shows it.
                if (booleanValue) {
                    weatherViewHolder3.errorView.setVisibility(8);
                } else {
                    weatherViewHolder3.errorView.setVisibility(0);
                }
                // When true, loading and retry show only for a city that is not the located one;
                // when false, both are hidden. The item must be a CityWeather or the cast throws.
                if (booleanValue) {
                    Object item = weatherViewHolder3.item;
                    if (!((CityWeather) item).settings.isLocatedCity) {
                        weatherViewHolder3.loadingView.setVisibility(0);
                        weatherViewHolder3.retryView.setVisibility(0);
                    } else {
                        weatherViewHolder3.loadingView.setVisibility(8);
                        weatherViewHolder3.retryView.setVisibility(8);
                    }
                } else {
                    weatherViewHolder3.loadingView.setVisibility(8);
                    weatherViewHolder3.retryView.setVisibility(8);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
