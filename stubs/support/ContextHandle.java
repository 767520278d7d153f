// A holder of a Context with a kind tag (library glue), under the name the decompiled files use.
package support;

import android.content.Context;

public final class ContextHandle {
    public final Context context;
    public final int kind;

    public ContextHandle(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
