// Google Mobile Ads' app-event listener under its shrunk name.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface va {
    void a(String name, HashMap params);
}
