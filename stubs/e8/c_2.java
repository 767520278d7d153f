// The promotion library's icon callback, under the name the decompiled files use: sets a loaded bitmap on the image view.
package e8;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class c_2 {
    public final ImageView view;
    public final int kind;

    public c_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void a(Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
