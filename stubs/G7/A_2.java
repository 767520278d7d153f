// kotlin-reflect's SimpleType, under the name the decompiled files use.
package G7;

public interface A_2 extends w_2 {
}
