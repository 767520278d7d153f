package app.accuweather.mapper;

import java.util.ArrayList;

import app.weather.cards.BarometerTile;

/**
 * The day or the night of an AccuWeather daily forecast: the app's weather code and AccuWeather's
 * own, the icon, the short and long phrases, the chance of precipitation and the other values as
 * tiles.
 */
public final class DayForecast {
    public final int weatherCode;
    public final int sourceCode;
    public final int iconRes;
    public final String phrase;
    public final String longPhrase;
    public final BarometerTile precipitationProbability;
    public final ArrayList details;

    public DayForecast(int weatherCode, int sourceCode, int iconRes, String phrase, String longPhrase,
            BarometerTile precipitationProbability, ArrayList details) {
        this.weatherCode = weatherCode;
        this.sourceCode = sourceCode;
        this.iconRes = iconRes;
        this.phrase = phrase;
        this.longPhrase = longPhrase;
        this.precipitationProbability = precipitationProbability;
        this.details = details;
    }
}
