// Glide's DataRewinder.Factory, under the name the decompiled rewinder factory uses: a() is getDataClass, b() build.
package com.bumptech.glide.load.data;

public interface f_2<T> extends DataRewinder.Factory<T> {
    Class<T> a();

    DataRewinder<T> b(T data);

    @Override
    default Class<T> getDataClass() {
        return a();
    }

    @Override
    default DataRewinder<T> build(T data) {
        return b(data);
    }
}
