// The promotion library's success callback, under the name the decompiled files use: a runs it.
package d8;

public interface l_2 {
    void a();
}
