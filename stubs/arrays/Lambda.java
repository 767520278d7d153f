// kotlin.jvm.internal.Lambda, under the name the files use.
package arrays;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
