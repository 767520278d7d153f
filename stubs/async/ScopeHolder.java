// kotlinx.coroutines' GlobalScope, under the name the decompiled files use.
package async;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class ScopeHolder {
    public static final CoroutineScope scope = GlobalScope.INSTANCE;

    private ScopeHolder() {
    }
}
