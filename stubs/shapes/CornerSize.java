// Material's AbsoluteCornerSize (final there), under the name the decompiled files use.
package shapes;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;

public final class CornerSize implements com.google.android.material.shape.CornerSize {
    public final float size;
    private final AbsoluteCornerSize absolute;

    public CornerSize(float size) {
        this.size = size;
        this.absolute = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return absolute.getCornerSize(bounds);
    }
}
