// Google Mobile Ads' task that yields a future under its shrunk name.
package com.google.android.gms.internal.ads;

import app.future.ResultFuture;

public interface Jw {
    default ResultFuture a() throws jf {
        throw new UnsupportedOperationException();
    }
}
