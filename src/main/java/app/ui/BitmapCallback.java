package app.ui;

import android.graphics.Bitmap;

/**
 * Receives an image that BitmapCache loaded; null when it could be neither read nor downloaded.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
