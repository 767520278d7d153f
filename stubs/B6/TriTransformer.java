// kotlin.jvm.functions.Function3, under the name the files use.
package B6;

public interface TriTransformer extends B6.d_2 {
}
