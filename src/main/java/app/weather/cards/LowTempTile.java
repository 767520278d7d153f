/*
 * A tile with two variants, chosen by which constructor runs. The variant picks the icon and the
 * title id, while the style is StyleAccent either way. The value is formatted by MetricTile's
 * default branch through level code 9.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class LowTempTile extends MetricTile implements ForecastEntry {
   /**
    * Set to 0 by the weatherData constructor and 1 by the value-only one; any value other than 0
    * takes the default branches below.
    */
   public final int variant;

   public LowTempTile(double value) {
      super(value, 9);
      this.variant = 1;
   }

   /**
    * weatherData goes only to C6.j.e and is not stored.
    */
   public LowTempTile(double value, CityWeather weatherData) {
      super(value, 9);
      this.variant = 0;
      C6.j.e(weatherData, "weatherData");
   }

   @Override
   public int getIconRes() {
      switch(this.variant) {
      case 0:
         return 2131231011;
      default:
         return 2131231006;
      }
   }

   @Override
   public TileStyle getStyle() {
      switch(this.variant) {
      case 0:
         return (TileStyle)StyleAccent.INSTANCE;
      default:
         return (TileStyle)StyleAccent.INSTANCE;
      }
   }

   @Override
   public String getTitle() {
      switch(this.variant) {
      case 0:
         String title = ViewUtils.getStringResource(2131886669, "getString(...)");
         return title;
      default:
         String otherTitle = ViewUtils.getStringResource(2131886670, "getString(...)");
         return otherTitle;
      }
   }
}
