// Glide's DataFetcher, under the name the decompiled fetcher factories return; the merged fetchers forward to the real Glide fetcher their kind stands for.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface e_2<T> extends DataFetcher<T> {
    DataFetcher<T> delegate();

    @Override
    default void loadData(Priority priority, DataCallback<? super T> callback) {
        delegate().loadData(priority, callback);
    }

    @Override
    default void cleanup() {
        delegate().cleanup();
    }

    @Override
    default void cancel() {
        delegate().cancel();
    }

    @Override
    default Class<T> getDataClass() {
        return delegate().getDataClass();
    }

    @Override
    default DataSource getDataSource() {
        return delegate().getDataSource();
    }
}
