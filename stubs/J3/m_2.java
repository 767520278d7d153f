// Google Play services' Task implementation (completed by result or exception), under the name the decompiled files use; it completes a real TaskCompletionSource.
package J3;

import com.google.android.gms.tasks.TaskCompletionSource;

public class m_2 {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }
}
