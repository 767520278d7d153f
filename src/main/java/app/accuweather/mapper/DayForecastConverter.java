/*
 * Builds a DayForecast from one ODay half of an AccuWeather daily forecast. It maps the raw icon
 * number to the app's code and drawable and copies both phrases. It then builds a headline tile
 * from the precipitation probability. After that it tries up to 22 detail tiles from
 * probabilities, wind, gusts, amounts, hours, cloud cover, humidity and wet bulb temperature. Each
 * tile has its own try, so one failing constructor drops only that tile. The list is then ordered
 * through o_2.W, trimmed and stored in the DayForecast.
 */
package app.accuweather.mapper;

import C6.j;

import I6.x_2;

import app.forecast.CityWeather;
import app.forecast.DataStores;

import app.weather.sort.PriorityComparator;

import app.weather.cards.BarometerTile;
import app.weather.cards.CloudCoverCard;
import app.weather.cards.GustCard;
import app.weather.cards.HailTile;
import app.weather.cards.HumidityCard;
import app.weather.cards.HumidityCard2;
import app.weather.cards.HumidityTile;
import app.weather.cards.MoonPhaseTile;
import app.weather.cards.PollenCard;
import app.weather.cards.PressureCard;
import app.weather.cards.PressureCard2;
import app.weather.cards.RainChanceTile;
import app.weather.cards.RainfallCard;
import app.weather.cards.SnowfallTile;
import app.weather.cards.TextCard;
import app.weather.cards.TextCard2;
import app.weather.cards.TideTile;
import app.weather.cards.WindCard;
import app.weather.cards.WindDirectionTile;
import app.weather.cards.WindSpeedCard;
import app.weather.cards.AqiTile;

import app.weather.icons.IconCodeMapper;

import app.weather.util.WeatherUtilsKt;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily.Humidity;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily.ODay;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily.ODirection;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily.OMetric;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily.OTempRangeContainer;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily.OWind;

import java.util.ArrayList;

import q6.o_2;

public abstract class DayForecastConverter {
    /**
     * A null day yields null rather than a forecast; cityWeather goes to most tile constructors,
     * but not to the hour tiles or the gust degree tile.
     */
    public static final DayForecast toDayForecast(ODay oDay, CityWeather cityWeather) {
        if (oDay == null) {
            return null;
        }

        // iconCode is the raw icon number run through mapCode; the drawable below is looked up
        // from this mapped code, while the raw number is kept in accuWeatherIcon.
        int iconCode = WeatherUtilsKt.mapCode(oDay.Icon);

        int accuWeatherIcon = oDay.Icon;
        int iconDrawableRes = IconCodeMapper.map(iconCode);
        String iconPhrase = oDay.IconPhrase;
        // Missing phrases become empty strings, so DayForecast always receives non-null text.
        if (iconPhrase == null) iconPhrase = "";

        String longPhrase = oDay.LongPhrase;
        if (longPhrase == null) longPhrase = "";

        // Built outside any try, so a throw from this headline tile leaves the method; the same
        // probability is built again as the first list tile below.
        BarometerTile precipChance = new BarometerTile(oDay.PrecipitationProbability, cityWeather)
        ;
        ArrayList overflowTiles = new ArrayList<>();

        // each optional tile is skipped when it cannot be built
        try {
            overflowTiles.add(new BarometerTile(oDay.PrecipitationProbability, cityWeather));
        } catch (Throwable ignored) {
            // Catching Throwable swallows errors as well as exceptions; the tile is simply absent
            // and the next one is still attempted.
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new CloudCoverCard(oDay.ThunderstormProbability, cityWeather));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new HumidityCard(oDay.RainProbability, cityWeather));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new GustCard(oDay.SnowProbability, cityWeather));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new TideTile(oDay.IceProbability, cityWeather));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        // Wind speed and wind direction are checked separately, so a wind with only a Direction
        // still yields the degree and text tiles.
        final OWind wind = oDay.Wind;
        if (wind != null) {
            final OMetric windSpeed = wind.Speed;
            if (windSpeed != null) {
                try {
                    overflowTiles.add(new WindSpeedCard(windSpeed.Value, cityWeather));
                } catch (Throwable ignored) {
                    x_2[] properties = DataStores.delegatedProperties;
                }
            }

            final ODirection direction = wind.Direction;
            if (direction != null) {

                try {
                    overflowTiles.add(new PollenCard(direction.Degrees, cityWeather));
                } catch (Throwable ignored) {
                    x_2[] properties = DataStores.delegatedProperties;
                }

                try {
                    String directionText = direction.Localized;
                    // Prefers the localized direction name and falls back to English; if anything
                    // here throws, j.b included, only the TextCard is skipped.
                    if (directionText == null) directionText = direction.English;
                    j.b(directionText);
                    overflowTiles.add(new TextCard(directionText, cityWeather));
                } catch (Throwable ignored) {
                    x_2[] properties = DataStores.delegatedProperties;
                }

            }
        }

        // Gust speed and gust direction follow the wind pattern, each checked on its own.
        final OWind windGust = oDay.WindGust;
        if (windGust != null) {
            final OMetric windGustSpeed = windGust.Speed;
            if (windGustSpeed != null) {
                try {
                    overflowTiles.add(new PressureCard2(windGustSpeed.Value, cityWeather));
                } catch (Throwable ignored) {
                    x_2[] properties = DataStores.delegatedProperties;
                }
            }

            final ODirection direction = windGust.Direction;
            if (direction != null) {
                try {
                    // Unlike the wind degree tile, this one gets 0 as its second argument instead
                    // of cityWeather.
                    overflowTiles.add(new HumidityCard2(direction.Degrees, 0));
                } catch (Throwable ignored) {
                    x_2[] properties = DataStores.delegatedProperties;
                }

                try {
                    String directionText = direction.Localized;
                    if (directionText == null) directionText = direction.English;
                    j.b(directionText);
                    overflowTiles.add(new TextCard2(directionText, cityWeather));
                } catch (Throwable ignored) {
                    x_2[] properties = DataStores.delegatedProperties;
                }

            }
        }

        // Amount tiles appear only when their OMetric is present, and each passes just its Value.
        final OMetric totalLiquid = oDay.TotalLiquid;
        if (totalLiquid != null) {
            try {
                overflowTiles.add(new WindDirectionTile(totalLiquid.Value, cityWeather));
            } catch (Throwable ignored) {
                x_2[] properties = DataStores.delegatedProperties;
            }
        }

        final OMetric rain = oDay.Rain;
        if (rain != null) {
            try {
                overflowTiles.add(new WindCard(rain.Value, cityWeather));
            } catch (Throwable ignored) {
                x_2[] properties = DataStores.delegatedProperties;
            }
        }

        final OMetric snow = oDay.Snow;
        if (snow != null) {
            try {
                overflowTiles.add(new PressureCard(snow.Value, cityWeather));
            } catch (Throwable ignored) {
                x_2[] properties = DataStores.delegatedProperties;
            }
        }

        final OMetric ice = oDay.Ice;
        if (ice != null) {
            try {
                // The ice amount goes into a TideTile, the class already built from
                // IceProbability, so both can appear in the list.
                overflowTiles.add(new TideTile(ice.Value, cityWeather));
            } catch (Throwable ignored) {
                x_2[] properties = DataStores.delegatedProperties;
            }
        }

        try {
            // Each of the four hour counts is passed with the constant 4 rather than cityWeather.
            overflowTiles.add(new RainChanceTile(oDay.HoursOfPrecipitation, 4));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new SnowfallTile(oDay.HoursOfRain, 4));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new HailTile(oDay.HoursOfSnow, 4));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new MoonPhaseTile(oDay.HoursOfIce, 4));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        try {
            overflowTiles.add(new HumidityTile(oDay.CloudCover, cityWeather));
        } catch (Throwable ignored) {
            x_2[] properties = DataStores.delegatedProperties;
        }

        final Humidity humidity = oDay.RelativeHumidity;
        if (humidity != null) {
            try {
                overflowTiles.add(new AqiTile(humidity.Average, cityWeather));
            } catch (Throwable ignored) {
                x_2[] properties = DataStores.delegatedProperties;
            }
        }

        final OTempRangeContainer wetBulbTemperature = oDay.WetBulbTemperature;
        if (wetBulbTemperature != null) {
            try {
                // A wet bulb container without an Average passes 0 as the value instead of
                // skipping the tile.
                overflowTiles.add(new RainfallCard(wetBulbTemperature.Average != null ? wetBulbTemperature.Average.Value : 0, cityWeather));
            } catch (Throwable ignored) {
                x_2[] properties = DataStores.delegatedProperties;
            }
        }

        // Only a list of two or more tiles is passed with PriorityComparator(8) to o_2.W; an empty
        // or single-tile list is left as is.
        if (overflowTiles.size() > 1)
            o_2.W(overflowTiles, new PriorityComparator(8));

        // Shrinks the backing array to the tiles actually built; for example, 22 attempts with 3
        // failures leave capacity 19.
        overflowTiles.trimToSize();

        // Argument order is mapped code, raw icon, drawable, short phrase, long phrase, headline
        // tile, then the detail list.
        return new DayForecast(
                iconCode,
                accuWeatherIcon,
                iconDrawableRes,
                iconPhrase,
                longPhrase,
                precipChance,
                overflowTiles
        );
    }
}
