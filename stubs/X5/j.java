// The promotion library's ad click listener, under the name the decompiled files use; no ad is served, so a click opens nothing.
package X5;

import android.content.Context;
import android.view.View;

public final class j implements View.OnClickListener {
    public final Context context;
    public final int kind;
    public final Object ad;

    public j(Context context, int kind, Object ad) {
        this.context = context;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
    }
}
