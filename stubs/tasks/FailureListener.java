// GMS Tasks' OnFailureListener, under the name the decompiled files use.
package tasks;

public interface FailureListener {
    void releaseWithError(Exception e);
}
