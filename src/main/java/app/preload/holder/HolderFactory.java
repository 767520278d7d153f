/*
 * Creates the rows for the two adapters of a kind 0 ForecastHolder. Kind 0 makes
 * SearchResultHolder headers from the card's header pool, and any other kind makes kind 1
 * ForecastHolder group rows from its item pool. The parent ViewGroup is only null-checked, since
 * each holder takes its view from preloader.acquire().
 */
package app.preload.holder;

import android.view.ViewGroup;

import app.carousel.ViewPool;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HolderFactory implements B6.b_2 {

    public final int kind;

    public final ForecastHolder owner;

    public HolderFactory(ForecastHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "it");
                return new SearchResultHolder((ViewPool) owner.temperatureView);

            default:
                Intrinsics.checkNotNullParameter(viewGroup, "it");
                return new ForecastHolder((ViewPool) owner.iconView);
        }
    }
}
