// androidx.core's ContentInfoCompat, under the name the decompiled files use: wraps the platform payload.
package viewcompat;

import compat.ContentInfoWrapper;

public final class ContentPayload {
    public final ContentInfoWrapper compat;

    public ContentPayload(ContentInfoWrapper compat) {
        this.compat = compat;
    }
}
