/*
 * Feeds emitted values into a WeatherCardAdapter, choosing by mode. Mode 0 takes a number, the
 * card color kept in adapter.itemCount, and pushes a changed value to every attached holder
 * through setCardColor. Any other mode takes a list of cards and passes it, with adapter.items, to
 * updateListData. Both branches return p6.n_2.a directly.
 */
package app.mainpage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.weather.util.WeatherUtilsKt;

public final class StateCollector implements W7.h_2 {
    public final WeatherCardAdapter adapter;
    public final int mode;

    public StateCollector(WeatherCardAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Object l(Object obj, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        switch (mode) {
            case 0:
            {
                // Any Number is accepted and narrowed with intValue.
                int result = ((Number) obj).intValue();
                WeatherCardAdapter adapter = this.adapter;
                // An equal value is skipped, so re-emitting the same color leaves the holders
                // alone. A new value is stored first, so holders bound later also get it.
                if (adapter.itemCount != result) {
                    adapter.itemCount = result;
                    // The cast requires attachedHolders to be a HashSet at runtime, else
                    // ClassCastException.
                    Iterator<BaseCardHolder> iterator = ((HashSet<BaseCardHolder>) adapter.attachedHolders).iterator();
                    while (iterator.hasNext()) {
                        BaseCardHolder cardHolder = iterator.next();
                        if (cardHolder == null) {
                            cardHolder = null;
                        }
                        if (cardHolder != null) {
                            cardHolder.setCardColor(adapter.itemCount);
                        }
                    }
                }
                return p6.n_2.a;
            }

            default:
            {
                List list = (List) obj;
                WeatherCardAdapter adapter = this.adapter;
                WeatherUtilsKt.updateListData(adapter, adapter.items, list);
                return p6.n_2.a;
            }
        }
    }
}
