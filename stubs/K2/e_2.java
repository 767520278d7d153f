// Google Mobile Ads' AdLoader under its shrunk name: a is the context, b the remote loader.
package K2;

import android.content.Context;

import Q2.S0_2;

public final class e_2 {
    public final Context a;
    public final S0_2 b;

    public e_2(Context context, S0_2 loader) {
        this.a = context;
        this.b = loader;
    }
}
