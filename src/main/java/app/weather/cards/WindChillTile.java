/*
 * A tile that holds its own value instead of extending MetricTile. getValueText formats that value
 * through d_2.i, and getAdjustedValue converts it through AppHelper.convertPressure; both use the
 * instance from y1_2.d(). Its style is IconResolver.INSTANCE.
 */
package app.weather.cards;

import app.core.AppHelper;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.y1_2;
import tiles.ForecastEntry;
import tiles.TileStyle;
import I6.x_2;

public final class WindChillTile implements ForecastEntry {
   public final double value;

   public WindChillTile(double value, CityWeather weatherData) {
      C6.j.e(weatherData, "weatherData");
      this.value = value;
   }

   public final double getAdjustedValue() {
      // The DataStores read initializes that class before y1_2.d() runs, and getClass makes a null
      // helper fail here, even though convertPressure is static and receives the fixed unit 801.
      x_2[] properties = DataStores.properties;
      y1_2.d().getClass();
      return AppHelper.convertPressure(this.value, 801);
   }

   @Override
   public int getIconRes() {
      return 2131231089;
   }

   @Override
   public TileStyle getStyle() {
      return (TileStyle)IconResolver.INSTANCE;
   }

   @Override
   public String getTitle() {
      String title = ViewUtils.getStringResource(2131886578, "getString(...)");
      return title;
   }

   @Override
   public String getValueText() {
      x_2[] properties = DataStores.properties;
      return d_2.i(y1_2.d(), this.value, true);
   }
}
