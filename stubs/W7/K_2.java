// kotlinx.coroutines' ThrowingCollector, under the name the decompiled files use.
package W7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Rethrows the stored throwable on every emit, checked ones included.
 */
public final class K_2 implements FlowCollector<Object> {
    public final Throwable e;

    public K_2(Throwable e) {
        this.e = e;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw K_2.<RuntimeException>sneaky(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
