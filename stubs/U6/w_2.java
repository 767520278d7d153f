// kotlin-reflect's ReceiverParameterDescriptor, under the name the decompiled files use.
package U6;

public interface w_2 {
    G7.w_2 getType();

    /** getValue: the receiver value. */
    Object g1();
}
