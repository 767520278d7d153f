// kotlinx.coroutines' CompletedExceptionally (a = the cause), under the name the decompiled files use.
package T7;

import kotlinx.coroutines.CompletedExceptionally;

public class p_2 extends CompletedExceptionally {
    public final Throwable a;

    public p_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
