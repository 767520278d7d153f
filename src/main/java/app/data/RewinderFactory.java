/*
 * Creates Glide data rewinders for one data type chosen by kind. a() reports the data class the
 * factory handles, and b() wraps a data object in the matching DataRewinder.
 */
package app.data;

import android.os.ParcelFileDescriptor;

import app.loader.DelegatingHolder;
import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class RewinderFactory implements f_2 {

    // 0: ByteBuffer data, 1: any data without a data class, other: ParcelFileDescriptor data
    public final int kind;

    public RewinderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 has no fixed data class, so a() throws UnsupportedOperationException,
                // while b() still wraps any object.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder b(Object obj) {
        switch (this.kind) {
            case 0:
                return new DelegatingHolder(8, (ByteBuffer) obj);
            case 1:
                return new h_2(obj);
            default:
                // Input that is not a ParcelFileDescriptor throws ClassCastException here.
                return new h_2((ParcelFileDescriptor) obj);
        }
    }
}
