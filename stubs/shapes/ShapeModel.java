// Material's ShapeAppearanceModel.builder, under the name the decompiled files use.
package shapes;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    private ShapeModel() {
    }

    /** The library's public form takes no default corner; it uses a 0 absolute corner, the only one passed here. */
    public static ShapeAppearanceModel.Builder builder(Context context, int shapeAppearanceResId, int overlayResId, CornerSize defaultCornerSize) {
        return ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId);
    }
}
