// Glide's rewinders for data that needs no rewinding and for ParcelFileDescriptor, merged under the name the decompiled rewinder factory uses.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class h_2 implements DataRewinder<Object> {
    private final Object data;
    private final ParcelFileDescriptorRewinder fileDescriptorRewinder;

    public h_2(Object data) {
        this.data = data;
        this.fileDescriptorRewinder = null;
    }

    public h_2(ParcelFileDescriptor parcelFileDescriptor) {
        this.data = parcelFileDescriptor;
        this.fileDescriptorRewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public Object rewindAndGet() throws IOException {
        return fileDescriptorRewinder != null ? fileDescriptorRewinder.rewindAndGet() : data;
    }

    @Override
    public void cleanup() {
        if (fileDescriptorRewinder != null) {
            fileDescriptorRewinder.cleanup();
        }
    }
}
