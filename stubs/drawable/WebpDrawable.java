// Glide WebP's animated drawable (its state holds the frame loader), under the name the decompiled files use.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class WebpDrawable extends Drawable {
    public final State state;

    public WebpDrawable(Object loader) {
        this.state = new State(loader);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public static final class State {
        public final Object loader;

        State(Object loader) {
            this.loader = loader;
        }
    }
}
