// Glide's FileDescriptorLocalUriFetcher, under the name the decompiled factory uses.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class m_2 implements e_2 {
    private final DataFetcher fetcher;

    /**
     * Ignores kind and always builds a FileDescriptorLocalUriFetcher; Glide's own fetcher takes no
     * kind.
     */
    public m_2(int kind, Uri uri, ContentResolver contentResolver) {
        this.fetcher = new FileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public DataFetcher delegate() {
        return fetcher;
    }
}
