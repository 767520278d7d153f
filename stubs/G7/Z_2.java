// kotlin-reflect's UnwrappedType, under the name the decompiled files use.
package G7;

public interface Z_2 extends w_2 {
}
