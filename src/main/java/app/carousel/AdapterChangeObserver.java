/*
 * Keeps a target in step with an adapter. Each of the five overridden callbacks ignores its
 * arguments and passes the same target and adapter to PagerUtils.notifyAdapterCount, so every kind
 * of reported change goes down one recount path.
 */
package app.carousel;

import app.dispatch.PagerUtils;

import z0.J_2;
import z0.L;

public final class AdapterChangeObserver extends L {
    /**
     * Both fields are set once in the constructor and passed on unchanged at every callback.
     */
    public final B6.b_2 target;
    public final J_2 adapter;

    public AdapterChangeObserver(B6.b_2 transformer, J_2 rvAdapter) {
        super();
        this.target = transformer;
        this.adapter = rvAdapter;
    }

    @Override
    public final void a() {
        PagerUtils.notifyAdapterCount(this.target, this.adapter);
    }

    @Override
    public final void b(int i, int i2) {
        PagerUtils.notifyAdapterCount(this.target, this.adapter);
    }

    @Override
    public final void c(int i, int i2) {
        PagerUtils.notifyAdapterCount(this.target, this.adapter);
    }

    @Override
    public final void d(int i, int i2) {
        PagerUtils.notifyAdapterCount(this.target, this.adapter);
    }

    @Override
    public final void e(int i, int i2) {
        PagerUtils.notifyAdapterCount(this.target, this.adapter);
    }
}
