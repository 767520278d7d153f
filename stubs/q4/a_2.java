// A callback interface under the name the decompiled files use: d is handed the value.
package q4;

public interface a_2 {
    void d(E0.a_2 value);
}
