/*
 * Supplies a RecyclerView with one header row followed by one row per entry in the themes list.
 * Construction starts an AccuHourlyContinuation coroutine on AppScope.scope for every WidgetTheme
 * in the list. Each theme row gets a ThemeViewHolder whose tap callback is a kind-0
 * ThemeActionFunction bound to this adapter. Binding only pushes the item into that holder's
 * themeState, which the holder's own collectors observe.
 */
package app.sync;

import W7.I_2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import scope.AppScope;
import fenvaro.weather.app.weather_12.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public final androidx.fragment.app.FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final int headerResId;
    public final List themes;
    public final W7.g_2 themeFlow;
    /**
     * Called with the tapped item whenever no download dialog is shown for it.
     */
    public final Function1 onThemeClick;

    public ThemeAdapter(androidx.fragment.app.FragmentActivity activity, LifecycleOwner lifecycleOwner, int headerResId, List list, W7.g_2 themeFlow, Function1 onThemeClick) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.headerResId = headerResId;
        this.themes = list;
        this.themeFlow = themeFlow;
        this.onThemeClick = onThemeClick;
        // The list is read only once, here; items added to it later do not get this coroutine.
        for (WidgetItem themeItem : (List<WidgetItem>) list) {
            if (themeItem instanceof WidgetTheme) {
                WidgetTheme widgetTheme = (WidgetTheme) themeItem;
                widgetTheme.getClass();
                kotlinx.coroutines.CoroutineScope scope = AppScope.scope;
                kotlinx.coroutines.CoroutineDispatcher appScope = T7.E_2.a;
                T7.w_2.l(scope, a8.d_2.B, new AccuHourlyContinuation(widgetTheme, null), 2);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // The extra slot is the header, so three themes give four rows.
        return this.themes.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the header; ThemeSpanSizeLookup uses view type 0 to give it the full
        // width.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Activity activity = this.activity;
        if (viewType == 0) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_theme_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new ThemeHeaderViewHolder(view);
        }
        View view2 = activity.getLayoutInflater().inflate(R.layout.item_theme, parent, false);
        Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
        // Kind 0 routes taps to the theme branch of ThemeActionFunction, with this adapter as the
        // receiver.
        ThemeActionFunction transformer = new ThemeActionFunction(1, this, ThemeAdapter.class, "onClickImp", "onClickImp(Lcoocent/weather/lib/base_remote_view/theme/RemoteViewTheme;)V", 0, 0);
        return new ThemeViewHolder(view2, this.lifecycleOwner, transformer, this.themeFlow);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ThemeHeaderViewHolder) {
            ((ThemeHeaderViewHolder) holder).titleView.setText(this.headerResId);
            return;
        }
        if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            // Positions are shifted by one for the header: position 1 binds themes.get(0) and
            // position 3 binds themes.get(2).
            WidgetItem theme = (WidgetItem) this.themes.get(position - 1);
            Intrinsics.checkNotNullParameter(theme, "theme");
            I_2 mutableStateFlow = themeViewHolder.themeState;
            mutableStateFlow.getClass();
            // Setting themeState replaces the holder's item, so a recycled holder re-renders
            // through its flows instead of being updated here.
            mutableStateFlow.i(null, theme);
        }
    }
}
