// kotlinx.coroutines' builders (launch, withContext, CoroutineScope(), MainScope()) and JobSupport
// helpers, under the names the decompiled files use.
package T7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupportKt;

public final class w_2 {
    /** The state a scoped coroutine returns while it still waits for its children. */
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private w_2() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** MainScope(). */
    public static CoroutineScope b() {
        return CoroutineScopeKt.MainScope();
    }

    /** launch$default: bit 1 of mask leaves the context empty; the start is always DEFAULT. */
    public static j0_2 l(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        j0_2 coroutine = new j0_2(CoroutineContextKt.newCoroutineContext(scope, context), true);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    /** unboxState. */
    public static Object r(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** withContext. */
    public static Object t(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
