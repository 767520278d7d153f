/*
 * Creates LinearLayoutManagers on the owning fragment's V() context: kind 0 gives a horizontal one
 * and every other kind a vertical one, none of them reversed. RadarPreloader wraps this factory in
 * k_2 and reads the manager through getValue().
 */
package app.preload.holder;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

public final class LayoutManagerFactory implements Function0 {

    public final int kind;

    public final CityWeatherFragment owner;

    public LayoutManagerFactory(CityWeatherFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.V();
                return new LinearLayoutManager(owner.V(), 0, false);
            case 1:
                owner.V();
                return new LinearLayoutManager(owner.V(), 1, false);
            default:
                owner.V();
                return new LinearLayoutManager(owner.V(), 1, false);
        }
    }
}
