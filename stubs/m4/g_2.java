// Play Core's AppUpdateManager implementation, under the name the decompiled files use: c its context, a its update service.
package m4;

import android.content.Context;

public final class g_2 implements b_2 {
    public final l_2 a;
    public final Context c;

    public g_2(l_2 service, Context context) {
        this.a = service;
        this.c = context;
    }
}
