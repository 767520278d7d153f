/*
 * A tile that keeps its own value instead of extending MetricTile and formats that value itself
 * through d_2.e with the argument 4. Its style is StyleDefault, which is a different class from
 * DefaultStyle.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.y1_2;
import tiles.ForecastEntry;
import tiles.TileStyle;
import I6.x_2;

public final class FeelsLikeTile implements ForecastEntry {
   public final double value;

   public FeelsLikeTile(double value, CityWeather weatherData) {
      C6.j.e(weatherData, "weatherData");
      this.value = value;
   }

   @Override
   public int getIconRes() {
      return 2131231059;
   }

   @Override
   public TileStyle getStyle() {
      return (TileStyle)StyleDefault.INSTANCE;
   }

   @Override
   public String getTitle() {
      String title = ViewUtils.getStringResource(2131886604, "getString(...)");
      return title;
   }

   @Override
   public String getValueText() {
      // Reading DataStores.properties makes sure the DataStores class is initialized before
      // y1_2.d() runs; the local itself is not read.
      x_2[] properties = DataStores.properties;
      return d_2.e(y1_2.d(), this.value, 4);
   }
}
