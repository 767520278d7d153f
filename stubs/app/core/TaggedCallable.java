// androidx.webkit's peer factory (builds the JsReplyProxy peer of a boundary proxy), under the name MultiTypeHolder uses.
package app.core;

import app.delegate.ReplyProxyPeer;

import java.util.concurrent.Callable;

public final class TaggedCallable implements Callable<Object> {
    public final int kind;
    public final Object value;

    public TaggedCallable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return new ReplyProxyPeer(value);
    }
}
