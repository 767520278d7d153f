// androidx.core's InputContentInfoCompat base implementation (before API 25), under the name the decompiled files use.
package contentinfo;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
