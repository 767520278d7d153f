package app.callables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.functions.Producer;

/**
 * A bound reference to a loaded ad's getResponseInfo (owner its declared type, kind the format, 2
 * to 6): the paid-event listener reads the ad's response info through it when an impression is
 * paid. Null when the ad has no such method.
 */
public final class ResponseInfoReference implements Producer {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public ResponseInfoReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Method method = receiver.getClass().getMethod(name);
            return method.invoke(receiver);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }
}
