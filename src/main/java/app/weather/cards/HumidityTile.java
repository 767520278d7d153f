/*
 * A tile with a fixed icon, a fixed title id and StyleDefault. MetricTile formats its value using
 * the level code set by its constructor.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class HumidityTile extends MetricTile implements ForecastEntry {
   /**
    * Fixes level code 6, so getValueText adds "%"; weatherData goes only to C6.j.e and is not
    * stored.
    */
   public HumidityTile(double value, CityWeather weatherData) {
      super(value, 6);
      C6.j.e(weatherData, "weatherData");
   }

   public HumidityTile(double value, int level) {
      super(value, level);
   }

   @Override
   public int getIconRes() {
      return 2131231026;
   }

   @Override
   public TileStyle getStyle() {
      return (TileStyle)StyleDefault.INSTANCE;
   }

   @Override
   public String getTitle() {
      String title = ViewUtils.getStringResource(2131886615, "getString(...)");
      return title;
   }
}
