/*
 * A tile with a fixed icon, a fixed title id and DefaultStyle. MetricTile formats its value using
 * the level code set by its constructor.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class WindDirectionTile extends MetricTile implements ForecastEntry {
   /**
    * Fixes level code 7, so getValueText formats through d_2.h with true; weatherData goes only to
    * C6.j.e and is not stored.
    */
   public WindDirectionTile(double value, CityWeather weatherData) {
      super(value, 7);
      C6.j.e(weatherData, "weatherData");
   }

   public WindDirectionTile(double value, int level) {
      super(value, level);
   }

   @Override
   public int getIconRes() {
      return 2131231060;
   }

   @Override
   public TileStyle getStyle() {
      return (TileStyle)DefaultStyle.INSTANCE;
   }

   @Override
   public String getTitle() {
      String title = ViewUtils.getStringResource(2131886681, "getString(...)");
      return title;
   }
}
