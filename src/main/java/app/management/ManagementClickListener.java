package app.management;

import android.view.View;

import app.forecast.CityWeather;
import app.weather.util.WeatherUtilsKt;

/**
 * Taps on a city card. Kind 0, the card: outside edit mode it shows that city on the main screen
 * and closes the list. Kind 1, the card's delete icon: deletes the city, unless it is the located
 * one. Both share the 450 ms click window of the app's other buttons.
 */
public final class ManagementClickListener implements View.OnClickListener {
    public final WeatherViewHolder holder;
    public final int kind;

    public ManagementClickListener(WeatherViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        long last = WeatherUtilsKt.lastUpdateTime;
        WeatherUtilsKt.lastUpdateTime = now;
        if (now >= last && now - last <= 450) {
            return;
        }
        Object item = this.holder.item;
        if (!(item instanceof CityWeather)) {
            return;
        }
        ManagementActions.onCardClick(this.holder.host, (CityWeather) item, this.kind);
    }
}
