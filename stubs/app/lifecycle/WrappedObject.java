// Google Play services' ObjectWrapper (an object handed across a remote call), under the name the decompiled files use.
package app.lifecycle;

public final class WrappedObject {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
