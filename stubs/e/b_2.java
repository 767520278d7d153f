// androidx.activity's ActivityResultCallback under the name the decompiled files use: k receives the result.
package e;

public interface b_2 {
    void k(Object result);
}
