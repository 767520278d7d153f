// Play Core's service connection manager, under the name the decompiled files use: a() is the handler its calls run on.
package n4;

import android.os.Handler;

public abstract class o_2 {
    public abstract Handler a();
}
