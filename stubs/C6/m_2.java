// kotlin.jvm.internal.MutablePropertyReference1Impl, under the name the decompiled files use
// (set is f).
package C6;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public abstract class m_2 extends MutablePropertyReference1Impl implements I6.x_2 {
    public m_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public abstract void f(Object receiver, Object value);

    @Override
    public void set(Object receiver, Object value) {
        f(receiver, value);
    }
}
