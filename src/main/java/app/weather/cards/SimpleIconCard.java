/*
 * Card whose icon depends on the level kept by MetricTile, with kind choosing one of two ladders,
 * one for 0 and one for any other value. The constructor always passes 11 to MetricTile as the
 * second argument.
 */
package app.weather.cards;

public final class SimpleIconCard extends MetricTile {
    public final int kind;

    public SimpleIconCard(double value, int kind) {
        super(value, 11);
        this.kind = kind;
    }

    public Integer getIconRes(I6.x_2 property) {
    	switch (kind) {
			case 0: {
		        C6.j.e(property, "property");
		        int iconRes;
		
		        // Levels 1 to 4 have their own icons, while 0, negatives and anything above 4
		        // share the default, so level 0 and level 5 look the same.
		        switch (getLevel()) {
		            case 1: iconRes = 2131231072; break;
		            case 2: iconRes = 2131231073; break;
		            case 3: iconRes = 2131231074; break;
		            case 4: iconRes = 2131231075; break;
		            default: iconRes = 2131231076; break;
		        }
		        return iconRes;
			}
			default: {
		        C6.j.e(property, "property");
		        int iconRes;
		
		        switch (getLevel()) {
		            case 1: iconRes = 2131231092; break;
		            case 2: iconRes = 2131231093; break;
		            case 3: iconRes = 2131231094; break;
		            case 4: iconRes = 2131231095; break;
		            default: iconRes = 2131231096; break;
		        }
		        return iconRes;
			}
		}
    }
}
