// androidx.webkit's boundary interface JsReplyProxyBoundaryInterface (not served): the way back to the JS sender, with the library-side peer it keeps.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
