// Glide's local-URI fetchers merged behind a kind, under the name the decompiled factories use: 0 AssetFileDescriptorLocalUriFetcher, 1 StreamLocalUriFetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    private final DataFetcher fetcher;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        this.fetcher = kind == 0
                ? new AssetFileDescriptorLocalUriFetcher(contentResolver, uri)
                : new StreamLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public DataFetcher delegate() {
        return fetcher;
    }
}
