// Google Mobile Ads' bundled ExoPlayer component under its shrunk name; a runs its work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Ho {
    public Executor a;
}
