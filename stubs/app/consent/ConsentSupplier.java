// Google UMP's form loader (the session it loads for, the factory of form components; it receives the built manager), under the name the decompiled files use.
package app.consent;

import app.async.ResultReceiver;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentSupplier implements ResultReceiver {
    public final AtomicReference sessionRef = new AtomicReference();
    public final Factory factory;
    public Object loaded;

    public ConsentSupplier(Factory factory) {
        this.factory = factory;
    }

    @Override
    public void accept(Object manager) {
        loaded = manager;
    }

    public interface Factory {
        Object create();
    }
}
