// kotlin.jvm.internal.Ref.IntRef (a captured int), under the name the decompiled files use.
package C6;

public final class u_2 {
    public int z;
}
