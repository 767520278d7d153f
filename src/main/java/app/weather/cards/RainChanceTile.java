/*
 * A tile with a fixed icon, title id and DefaultStyle. Its only constructor takes an explicit
 * level code, so callers choose how MetricTile formats the value.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class RainChanceTile extends MetricTile implements ForecastEntry {
   public RainChanceTile(double value, int level) {
      super(value, level);
   }

   @Override
   public int getIconRes() {
      return 2131231085;
   }

   @Override
   public TileStyle getStyle() {
      return (TileStyle)DefaultStyle.INSTANCE;
   }

   @Override
   public String getTitle() {
      String title = ViewUtils.getStringResource(2131886653, "getString(...)");
      return title;
   }
}
