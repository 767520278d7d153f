// kotlinx.coroutines' launch, under the name the decompiled files use.
package coroutine;

import T7.j0_2;
import T7.w_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch$default: bit 1 of mask leaves the context empty. */
    public static j0_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return w_2.l(scope, context, block, mask);
    }
}
