/*
 * Bundles three one-argument callbacks behind one Function1, with kind choosing which one runs and
 * the receiver kept in the inherited field A. Kind 0 handles a theme tap from ThemeAdapter, either
 * showing a download confirmation or forwarding the item. Kind 1 hands a Throwable to its
 * receiver, and any other kind moves the selection in a ForecastCardView.
 */
package app.sync;

import T7.Y_2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.core.WidgetConfig;
import update.dialog.DialogButtonListener;
import app.radar.ForecastCardView;
import app.radar.PlaceItem;
import fenvaro.weather.app.weather_12.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeActionFunction extends C6.i implements Function1 {
    public final int kind;

    public ThemeActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unitValue = Unit.INSTANCE;
        // A holds the receiver passed to the constructor; its type must match the branch chosen by
        // kind.
        Object instance = A;
        switch (kind) {
            case 0:
                WidgetItem theme = (WidgetItem) p0;
                Intrinsics.checkNotNullParameter(theme, "p0");
                ThemeAdapter themeAdapter = (ThemeAdapter) instance;
                themeAdapter.getClass();
                WidgetConfig widgetConfig = WidgetConfig.INSTANCE;
                if (theme instanceof WidgetTheme) {
                    WidgetTheme themeModel = (WidgetTheme) theme;
                    // only offer the download while nothing is in progress
                    if (((Number) themeModel.progress.g()).intValue() <= 0) {
                        int titleRes = themeModel.getTitleRes();
                        Context context = themeAdapter.activity;
                        String themeNameLocal = context.getString(titleRes);
                        Intrinsics.checkNotNullExpressionValue(themeNameLocal, "getString(...)");
                        String downloadFormat = context.getString(R.string.theme_download_notice_new);
                        Intrinsics.checkNotNullExpressionValue(downloadFormat, "getString(...)");
                        // The notice format, the literal "AAA" and the localized theme title are
                        // handed to R7.n_2.g0 to build the dialog message.
                        String dialogMessage = R7.n_2.g0(downloadFormat, "AAA", themeNameLocal);
                        // The confirm label is the download string followed by formatSize() in
                        // parentheses.
                        String confirmTitle = context.getString(R.string.download) + "(" + themeModel.formatSize() + ")";
                        K1.a_2 dialogBuilder = new K1.a_2(context);
                        h.b_2 params = (h.b_2) dialogBuilder.B;
                        params.f = dialogMessage;
                        params.k = true;
                        // Confirming runs DialogClickListener kind 0, which launches a
                        // SourceLoader coroutine for this theme.
                        DialogClickListener confirmListener = new DialogClickListener(0, themeModel);
                        params.g = confirmTitle;
                        params.h = confirmListener;
                        DialogButtonListener cancelListener = new DialogButtonListener(2);
                        params.i = params.a.getText(android.R.string.cancel);
                        params.j = cancelListener;
                        dialogBuilder.b().show();
                        // Returning here skips onThemeClick, so a theme that is offered for
                        // download is not reported as chosen.
                        return unitValue;
                    }
                }
                // Reached for items that are not a WidgetTheme and for themes whose progress is
                // above zero.
                themeAdapter.onThemeClick.invoke(theme);
                return unitValue;
            case 1:
                ((Y_2) instance).l((Throwable) p0);
                return unitValue;
            default:
                PlaceItem placeItem = (PlaceItem) p0;
                Intrinsics.checkNotNullParameter(placeItem, "p0");
                ForecastCardView forecastCardView = (ForecastCardView) instance;
                int position = placeItem.position;
                // Both the old and the new position are refreshed: moving from 2 to 5 rebinds
                // items 2 and 5, while tapping the current item refreshes it twice.
                int previousIndex = forecastCardView.selectedIndex;
                forecastCardView.selectedIndex = position;
                RecyclerView.Adapter pagerPins = forecastCardView.adapter;
                pagerPins.notifyItemChanged(previousIndex);
                pagerPins.notifyItemChanged(position);
                forecastCardView.formatter.k(placeItem);
                return unitValue;
        }
    }
}
