// Google Mobile Ads' mediation adapter creator under its shrunk name.
package com.google.android.gms.internal.ads;

public final class Ya {
}
