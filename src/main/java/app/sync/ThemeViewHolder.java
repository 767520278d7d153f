/*
 * Renders one theme row by turning a single state holder, themeState, into several flows whose
 * collectors update the row's views. The constructor starts every collector on the lifecycle scope
 * of lifecycleOwner with the main dispatcher, so the collectors run for that owner's lifetime
 * rather than once per bind. Binding from ThemeAdapter only writes a new item into themeState, and
 * the collectors then react to it.
 */
package app.sync;

import W7.I_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.core.WidgetConfig;
import app.flowmap.FlowMapper;
import app.notification.SuspendingDelegate;
import fenvaro.weather.app.weather_12.R;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewHolder extends z0.j0_2 {
    public final LifecycleOwner lifecycleOwner;
    public final ThemeActionFunction clickHandler;
    public final I_2 themeState;
    public final ImageView preview;
    public final TextView name;
    public final View selectedMark;
    public final ProgressBar progress;
    public final View downloadIcon;
    public final View lockIcon;

    public ThemeViewHolder(View view, LifecycleOwner lifecycleOwner, ThemeActionFunction clickHandler, W7.g_2 themeFlow) {
        super(view);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        this.clickHandler = clickHandler;
        // Starts as null, so the collectors see an empty state until the first bind.
        this.themeState = W7.E_2.a(null);
        this.preview = (ImageView) findView(R.id.preview);
        this.name = (TextView) findView(R.id.name);
        this.selectedMark = findView(R.id.selected_mark);
        this.progress = (ProgressBar) findView(R.id.progress);
        this.downloadIcon = findView(R.id.download_icon);
        this.lockIcon = findView(R.id.lock_icon);
        // currentTheme feeds the first collector, the visibility body used by the name flow, and,
        // when themeFlow is given, the mixed flow.
        FlowMapper currentTheme = new FlowMapper(themeState, 2);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        kotlinx.coroutines.CoroutineDispatcher appScope = T7.E_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = Y7.n_2.a;
        T7.w_2.l(scope, dispatcher, new ThemeFlowCollector(currentTheme, this, null), 2);
        SuspendingDelegate mappedState = new SuspendingDelegate(3, themeState);
        X7.o_2 imageFlow = W7.E_2.j(mappedState, new ThemeFlowTransform(3, null, 0));
        T7.w_2.l(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), dispatcher, new ImageFlowCollector(imageFlow, this, null), 2);
        {
            SwitchedSuspendBody isVisible = new SwitchedSuspendBody(currentTheme, 1, this);
            // nameFlow is derived from imageFlow, so it depends on the image transform as well as
            // on the visibility check and the mapped state.
            X7.o_2 nameFlow = W7.E_2.j(imageFlow, new ImageFlowTransform(null, isVisible, new SuspendingDelegate(4, mappedState), this));
            T7.w_2.l(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), dispatcher, new NameFlowCollector(nameFlow, this, null), 2);
            X7.o_2 intFlow = W7.E_2.j(mappedState, new ThemeFlowTransform(3, null, 1));
            T7.w_2.l(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), dispatcher, new IntFlowCollector(intFlow, this, null), 2);
        }
        // Without a themeFlow, no MixedFlowCollector is started.
        if (themeFlow != null) {
            WeatherDetailHolder param = new WeatherDetailHolder(3, null, 0);
            W7.x_2 mixedFlow = new W7.x_2(themeFlow, currentTheme, param);
            T7.w_2.l(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), dispatcher, new MixedFlowCollector(mixedFlow, this, null), 2);
        }
        WidgetConfig widgetConfig = WidgetConfig.INSTANCE;
        // Taps go to ThemeClickHandler kind 0 with this holder.
        view.setOnClickListener(new ThemeClickHandler(0, this));
    }

    public final View findView(int id) {
        // Fails with a null-check exception if the inflated layout lacks the id, so a missing view
        // shows up as soon as the holder is built.
        View findViewById = this.itemView.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return findViewById;
    }
}
