// kotlin-reflect's protobuf ByteString, under the name the decompiled files use.
package q7;

public abstract class d_2 {
    public abstract int size();

    /** isBalanced. */
    public abstract boolean h();
}
