// GMS Tasks' OnCanceledListener, under the name the decompiled files use.
package tasks;

public interface CancelListener {
    void release();
}
