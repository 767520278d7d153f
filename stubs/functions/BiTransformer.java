// kotlin.jvm.functions.Function2, under the name the files use.
package functions;

public interface BiTransformer extends B6.c_2 {
}
