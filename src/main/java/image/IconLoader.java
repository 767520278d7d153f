package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

import app.ui.Gift;
import giftimage.ImageTarget;

/**
 * Reads a promoted app's icon from the image cache, where the gift list's loader saves it under
 * the gift's id; the sample size shrinks the decoded bitmap.
 */
public final class IconLoader {
    public final int sampleSize;

    public IconLoader(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    /**
     * The cached icon, or null when it was never saved (there is no promotion server here to fetch
     * it from, so the target then gets nothing).
     */
    public Bitmap load(String cacheDir, Gift gift, ImageTarget target) {
        if (cacheDir == null || gift == null) {
            return null;
        }
        String name = !TextUtils.isEmpty(gift.id) ? gift.id : gift.packageName;
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File file = new File(cacheDir, name);
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, this.sampleSize / 10);
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
