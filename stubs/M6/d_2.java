// kotlin-reflect's bound caller (CallerImpl.Method.BoundStatic), under the name the decompiled files
// use.
package M6;

public interface d_2 extends e_2 {
}
