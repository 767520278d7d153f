/*
 * Shared singleton TileStyle whose only behaviour is returning one fixed icon id.
 */
package app.weather.cards;

import tiles.TileStyle;

public final class DefaultStyle implements TileStyle {
   public static final DefaultStyle INSTANCE = new DefaultStyle();

   @Override
   public int getIconRes() {
      return 2131231135;
   }
}
