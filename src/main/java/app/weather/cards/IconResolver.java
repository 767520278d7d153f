/*
 * Stateless shared TileStyle whose getIconRes always returns one fixed constant.
 */
package app.weather.cards;

import tiles.TileStyle;

public final class IconResolver implements TileStyle {
	public static final IconResolver INSTANCE = new IconResolver();
	
	
	@Override
	public final int getIconRes() {
		return 2131231133;
	}
}
