package giftimage;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Where a promoted app's image goes once it is at hand: the view that shows it; kind tells the
 * gift screens' images apart (3 is the rate dialog's gift icon).
 */
public final class ImageTarget {
    public final ImageView view;
    public final int kind;

    public ImageTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void onLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            this.view.setImageBitmap(bitmap);
        }
    }
}
