// kotlin.jvm.internal.Ref.ObjectRef (a captured reference), under the name the decompiled files use.
package C6;

public final class w_2 {
    public Object z;
}
