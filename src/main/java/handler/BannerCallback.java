/*
 * Adapts BannerAdHelper's failure to a Transformer. invoke receives the error message and calls
 * initAds on the helper with the stored context. It then removes the container from pendingGroups,
 * passes the message to the listener and returns Unit.
 */
package handler;

import android.content.Context;
import android.view.ViewGroup;

import app.ads3.BannerAdHelper;
import app.functions.Transformer;
import callback.AdListener;
import kotlin.Unit;

/**
 * Failure handler of BannerAdHelper's last try (kind 2): the container is no longer waiting, and
 * the listener hears the error.
 */
public final class BannerCallback implements Transformer {
    public final BannerAdHelper helper;
    public final Context context;
    public final ViewGroup container;
    public final AdListener listener;
    public final int kind;

    public BannerCallback(BannerAdHelper helper, Context context, ViewGroup container, AdListener listener, int kind) {
        this.helper = helper;
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object msg) {
        helper.initAds(context);
        // This runs before the listener, so the listener already finds the container out of
        // pendingGroups.
        helper.pendingGroups.remove(container);
        listener.onAdFailed((String) msg);
        return Unit.INSTANCE;
    }
}
