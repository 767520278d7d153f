// A task under the name the decompiled files use: a runs it.
package q2;

public interface a_2 {
    void a();
}
