/*
 * One drawable layer of the moon-phase surface: the render loop calls resize, then update, and
 * calls draw with the layer's own Paint only while visible is true.
 */
package app.moonphase;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class MoonPhaseLayer
{
    public boolean visible;
    public final Paint paint;
    public int order;
    
    public MoonPhaseLayer() {
        this.visible = false;
        this.paint = new Paint();
    }
    
    public abstract void draw(final Canvas p0);
    
    public abstract void resize(final int p0, final int p1);
    
    public abstract void update();
}
