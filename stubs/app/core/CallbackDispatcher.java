// Google Play services' main-thread handler callback (a merged kind group), under the name the decompiled files use: handles no message itself.
package app.core;

import android.os.Handler;
import android.os.Message;

public final class CallbackDispatcher implements Handler.Callback {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
