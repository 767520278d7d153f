// Google Play services' Task, under the name the decompiled files use.
package app.tasks;

import com.google.android.gms.tasks.Task;

public abstract class AsyncResult<T> extends Task<T> {
}
