// androidx.webkit's JavaScriptReplyProxyImpl (not served), under the name MultiTypeHolder uses: the peer of a reply proxy.
package app.delegate;

public final class ReplyProxyPeer {
    public final Object boundary;

    public ReplyProxyPeer(Object boundary) {
        this.boundary = boundary;
    }
}
