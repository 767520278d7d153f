// Glide's RequestManager, with its lifecycle under the name TaskRunner uses (B.g adds a listener).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class l_2 extends RequestManager {
    public final LifecycleRef B;

    public l_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.B = new LifecycleRef(lifecycle);
    }

    public static final class LifecycleRef {
        public final Lifecycle lifecycle;

        public LifecycleRef(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void g(LifecycleListener listener) {
            lifecycle.addListener(listener);
        }
    }
}
