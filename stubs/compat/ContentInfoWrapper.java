// androidx.core's ContentInfoCompat.Compat31Impl, under the name the decompiled files use: holds the platform ContentInfo.
package compat;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
