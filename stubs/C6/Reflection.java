// kotlin.jvm.internal.Reflection's factory, under the name the files use (Reflection.factory).
package C6;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
