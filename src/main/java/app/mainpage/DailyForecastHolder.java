/*
 * Keeps the views of one daily forecast row. They are found by id once, in the constructor, so
 * later code can set them without further lookups. The boundData slot for a DailyForecast stays
 * null until other code assigns it.
 */
package app.mainpage;

import android.view.View;

import fenvaro.weather.app.weather_12.cos_view.MainDailyChartView;
import fenvaro.weather.app.weather_12.cos_view.WeatherIconView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import click.ViewClickDispatcher;
import app.weather.cards.DailyForecast;

public final class DailyForecastHolder {
    public final View itemView;

    public final WeatherIconView weatherIcon;
    public final OptimizedTextView maxTempText;

    public final OptimizedTextView minTempText;

    public final OptimizedTextView humidityText;

    public final OptimizedTextView windText;

    public final MainDailyChartView chart;

    public DailyForecast boundData;

    public DailyForecastHolder(View view) {
        C6.j.e(view, "itemView");
        this.itemView = view;
        // If the layout lacks an id, the field is null. A view of another class makes the cast
        // throw ClassCastException here, at construction.
        this.weatherIcon = (WeatherIconView) view.findViewById(2131296858);
        this.maxTempText = (OptimizedTextView) view.findViewById(2131296861);
        this.minTempText = (OptimizedTextView) view.findViewById(2131296862);
        this.humidityText = (OptimizedTextView) view.findViewById(2131296860);
        this.windText = (OptimizedTextView) view.findViewById(2131296859);
        this.chart = (MainDailyChartView) view.findViewById(2131296282);

        // The listener is set once per holder rather than on each bind, and it is given the holder
        // itself rather than any one forecast.
        view.setOnClickListener(new ViewClickDispatcher(9, this));
    }
}
