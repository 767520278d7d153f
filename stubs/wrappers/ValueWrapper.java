// Google Play services' ObjectWrapper (an object handed across a binder inside this process), under the name the decompiled files use.
package wrappers;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ValueWrapper extends Binder implements WrappedObject {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind a binder of this process; null for null or a foreign binder. */
    public static WrappedObject asInterface(IBinder binder) {
        return binder instanceof WrappedObject ? (WrappedObject) binder : null;
    }

    public static Object unwrap(WrappedObject wrapped) {
        return wrapped instanceof ValueWrapper ? ((ValueWrapper) wrapped).value : null;
    }
}
