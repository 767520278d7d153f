// kotlin.ResultKt (throwOnFailure is r, createFailure is i), under the name the decompiled files
// use; the shrinker merged it with a listener base class whose hook a() subclasses override.
package m4;

import kotlin.ResultKt;

public class c_2 {
    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object i(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The listener hook; subclasses give it its work. */
    public void a() {
    }
}
