// kotlin.jvm.internal.Ref.BooleanRef (a captured boolean), under the name the decompiled files use.
package C6;

public final class s_2 {
    public boolean z;
}
