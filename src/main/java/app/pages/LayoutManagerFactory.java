package app.pages;

import app.functions.Producer;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Produces a LinearLayoutManager with orientation argument 0 for kind 0, and 1 for any other kind.
 */
public final class LayoutManagerFactory implements Producer {
    public final int kind;
    public final HourlyFragment owner;

    public LayoutManagerFactory(HourlyFragment hourlyFragment, int kind) {
        this.kind = kind;
        this.owner = hourlyFragment;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                // owner() is called in every branch before the manager is built.
                this.owner.owner();
                return new LinearLayoutManager(0);
            case 1:
                this.owner.owner();
                return new LinearLayoutManager(1);
            default:
                this.owner.owner();
                return new LinearLayoutManager(1);
        }
    }
}
