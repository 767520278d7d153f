/*
 * Pairs the helper with an InitRequest, so the helper's one-time initialize runs only when the
 * consent configuration reports enabled.
 */
package ads2;

import base.InitRequest;

public final class AdsLoadTask {

    public final AdsHelper helper;
    public final InitRequest target;

    public AdsLoadTask(
            AdsHelper helper,
            InitRequest request
    ) {
        this.helper = helper;
        this.target = request;
    }

    public final void loadIfReady() {
        AdsHelper h = helper;
        if (h.config.isEnabled())
            h.initialize(target);
    }
}
