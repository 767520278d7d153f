// kotlin-reflect's JavaElement, under the name the decompiled files use.
package g7;

public interface c_2 {
}
