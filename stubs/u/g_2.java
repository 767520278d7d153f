// androidx.concurrent's AbstractResolvableFuture, under the name the decompiled files use.
package u;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class g_2 extends AbstractResolvableFuture<Object> {
}
