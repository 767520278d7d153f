// kotlin-reflect's PropertyDescriptor (its receivers and mutability), under the name the decompiled
// files use.
package app.declaration;

public abstract class GeoConstants {
    public final Object firstReceiver;
    public final Object secondReceiver;
    public final boolean mutable;

    protected GeoConstants(Object firstReceiver, Object secondReceiver, boolean mutable) {
        this.firstReceiver = firstReceiver;
        this.secondReceiver = secondReceiver;
        this.mutable = mutable;
    }
}
