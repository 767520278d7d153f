// androidx concurrent-futures' AbstractResolvableFuture, under the name the decompiled files use.
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class FutureBase extends AbstractResolvableFuture<Object> {
}
