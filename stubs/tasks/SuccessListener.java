// GMS Tasks' OnSuccessListener, under the name the decompiled files use.
package tasks;

public interface SuccessListener {
    void releaseWithValue(Object value);
}
