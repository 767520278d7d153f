// Play Core's TaskCompletionSource, under the name the decompiled files use; it hands every call to the tasks library's TaskCompletionSource.
package J3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i extends TaskCompletionSource<Object> {
}
