// Glide's asset-path fetchers merged behind a kind, under the name the decompiled factories use: 0 StreamAssetPathFetcher, 1 FileDescriptorAssetPathFetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j implements e_2 {
    private final DataFetcher fetcher;

    public j(AssetManager assetManager, String assetPath, int kind) {
        this.fetcher = kind == 0
                ? new StreamAssetPathFetcher(assetManager, assetPath)
                : new FileDescriptorAssetPathFetcher(assetManager, assetPath);
    }

    @Override
    public DataFetcher delegate() {
        return fetcher;
    }
}
