/*
 * Builds a tile whose icon follows the nine-step level of primaryMetric, while its value text
 * comes from the inherited MetricTile logic under level code 6, the branch that adds "%". The
 * constructor wraps the same value in two SimpleCard objects, and getIconRes reads the level of
 * the first one.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import tiles.TileStyle;
import tiles.ValueMetric;
import I6.x_2;

public final class AqiTile extends MetricTile implements ValueMetric {
   /**
    * Built once at class load from two references, one naming the getIconId getter and one naming
    * the getValueDescription getter.
    */
   public static final x_2[] $$delegatedProperties;
   public final SimpleCard primaryMetric;
   public final SimpleCard secondaryMetric;

   static {
      C6.p_2 iconIdReference = new C6.p_2(AqiTile.class, "iconId", "getIconId()I", 0);
      C6.y_2 factory = C6.x_2.a;
      $$delegatedProperties = new x_2[]{factory.g(iconIdReference),
            factory.g(new C6.p_2(AqiTile.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
   }

   public AqiTile(double value, CityWeather weatherData) {
      super(value, 6);
      C6.j.e(weatherData, "weatherData");
      // Level code 10 makes MetricTile.getLevel bucket the value in steps of about 0.1, so 0.35
      // gives level 4 and the fourth icon.
      this.primaryMetric = new SimpleCard(value, 10);
      this.secondaryMetric = new SimpleCard(value, 10);
   }

   @Override
   public int getIconRes() {
      MetricTile metric = this.primaryMetric;
      int iconRes;
      // Levels 1 to 8 each have their own icon; level 9 and any other result share the default
      // icon.
      switch(metric.getLevel()) {
      case 1:
         iconRes = 2131231017;
         break;
      case 2:
         iconRes = 2131231018;
         break;
      case 3:
         iconRes = 2131231019;
         break;
      case 4:
         iconRes = 2131231020;
         break;
      case 5:
         iconRes = 2131231021;
         break;
      case 6:
         iconRes = 2131231022;
         break;
      case 7:
         iconRes = 2131231023;
         break;
      case 8:
         iconRes = 2131231024;
         break;
      default:
         iconRes = 2131231025;
         break;
      }

      return iconRes;
   }

   @Override
   public TileStyle getStyle() {
      return (TileStyle)StyleDefault.INSTANCE;
   }

   @Override
   public String getTitle() {
      String title = ViewUtils.getStringResource(2131886657, "getString(...)");
      return title;
   }
}
