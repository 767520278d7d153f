// kotlin.jvm.internal.FunctionReferenceImpl, under the name and constructor order the decompiled
// files use; A is the bound receiver.
package C6;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i extends FunctionReferenceImpl {
    protected final Object A;

    public i(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.A = receiver;
    }
}
