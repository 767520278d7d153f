/*
 * Creates a LinearLayoutManager for the owner fragment's context each time produce is called. Kind
 * 0 gives a horizontal manager and every other kind a vertical one, none reversed. HourlyPageType
 * passes kinds 1 and 2, so its managers are vertical.
 */
package app.pages;

import app.functions.Producer;

import androidx.recyclerview.widget.LinearLayoutManager;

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
                // The owner's context is read in every branch to build the manager.
                return new LinearLayoutManager(this.owner.V(), 0, false);
            case 1:
                return new LinearLayoutManager(this.owner.V(), 1, false);
            default:
                return new LinearLayoutManager(this.owner.V(), 1, false);
        }
    }
}
