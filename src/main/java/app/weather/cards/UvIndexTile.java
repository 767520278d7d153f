/*
 * A tile with a fixed icon, a fixed title id and StyleAccent. MetricTile formats its value using
 * the level code set by its constructor.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class UvIndexTile extends MetricTile implements ForecastEntry {
   /**
    * Fixes level code 9, so the default d_2.l branch of getValueText formats the value;
    * weatherData goes only to C6.j.e.
    */
   public UvIndexTile(double value, CityWeather weatherData) {
      super(value, 9);
      C6.j.e(weatherData, "weatherData");
   }

   public UvIndexTile(double value, int level) {
      super(value, level);
   }

   @Override
   public int getIconRes() {
      return 2131231014;
   }

   @Override
   public TileStyle getStyle() {
      return (TileStyle)StyleAccent.INSTANCE;
   }

   @Override
   public String getTitle() {
      String title = ViewUtils.getStringResource(2131886621, "getString(...)");
      return title;
   }
}
