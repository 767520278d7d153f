package app.callables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.functions.Producer;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a loaded ad's getResponseInfo (kind tells the ad format, 2 to 6): the
 * paid-event listener reads the ad's response info through it when an impression is paid.
 */
public final class ResponseInfoReference extends FunctionReferenceImpl implements Producer {
    public final int kind;

    public ResponseInfoReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        try {
            Method method = receiver.getClass().getMethod(getName());
            return method.invoke(receiver);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }
}
