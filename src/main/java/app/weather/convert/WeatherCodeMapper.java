/*
 * Function object that turns a Double weather id into a SummaryItem bucket, paired with the stored
 * CityWeather source. The kind field selects a switch branch, but both branches compute the same
 * bucket, so kind never changes the result. The argument must be a Double, or the cast throws
 * ClassCastException.
 */
package app.weather.convert;

import app.forecast.CityWeather;
import app.weather.cards.SummaryItem;

/**
 * 将数值 1..5 映射为 0..4，其余映射为 5
 */
public final class WeatherCodeMapper implements B6.b_2 {

    public final int kind;
    public final CityWeather source;

    public WeatherCodeMapper(int kind, CityWeather source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object k(Object obj) {
        switch (kind) {
            case 0 -> {
                // The cast to int truncates toward zero before matching: 3.7 becomes 3 and lands
                // in bucket 2, 0.9 becomes 0 and falls through to 5, and NaN also becomes 0,
                // giving 5.
                int weatherId = (int) ((Double) obj).doubleValue();
                int i = 0;
                if (weatherId != 1) {
                    i = 1;
                    if (weatherId != 2) {
                        i = 2;
                        if (weatherId != 3) {
                            if (weatherId == 4) {
                                i = 3;
                            } else if (weatherId == 5) {
                                i = 4;
                            } else {
                                i = 5;
                            }
                        }
                    }
                }
                return new SummaryItem(i, source);
            }
            default -> {
                int weatherId = (int) ((Double) obj).doubleValue();
                int i = 0;
                if (weatherId != 1) {
                    i = 1;
                    if (weatherId != 2) {
                        i = 2;
                        if (weatherId != 3) {
                            if (weatherId == 4) {
                                i = 3;
                            } else if (weatherId == 5) {
                                i = 4;
                            } else {
                                i = 5;
                            }
                        }
                    }
                }
                return new SummaryItem(i, source);
            }
        }
    }

}
