// An appcompat listener interface under the name the decompiled files use; it declares nothing that its implementers are called through.
package n;

public interface l_2 {
}
