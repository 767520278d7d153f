// kotlin.jvm.internal.Reflection's factory, under the name the decompiled files use (x_2.a).
package C6;

public final class x_2 {
    public static final y_2 a = new y_2();

    private x_2() {
    }
}
