// kotlin.jvm.internal.Ref.FloatRef (a captured float), under the name the decompiled files use.
package C6;

public final class t_2 {
    public float z;
}
