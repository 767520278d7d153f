// androidx.core LocationManagerCompat's cancel hook for the one-shot listener, under the name the decompiled files use.
package K;

import android.os.CancellationSignal;

public final class c_2 implements CancellationSignal.OnCancelListener {
    private final f_2 listener;

    public c_2(f_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.cancel();
    }
}
