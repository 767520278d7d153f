/*
 * Holds one city page: a vertical RecyclerView of cards inside a swipe-refresh parent, plus info
 * and text views. The constructor takes a prebuilt view from MainPageSpec and wires the card
 * adapter to this holder's stateFlow and to the card list from MainPageRvHelper. It then starts
 * CollectStateCoroutine in the fragment's lifecycle scope. onBind feeds the bound item into
 * stateFlow and launches a WeatherLoadCoroutine, keeping it in job, and onUnbind resets stateFlow
 * and handles the same job.
 */
package app.mainpage;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;
import app.carousel.ItemHolder;
import app.refresh.RefreshHolder;
import app.startup3.WeatherLoadCoroutine;
import app.ui.util.ViewUtils;
import app.weather.util.WeatherUtilsKt;
import fenvaro.weather.lib.base.cos_view.MainSwipeRefreshParent;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;
import kotlin.jvm.internal.Intrinsics;

public final class MainPageViewHolder extends ItemHolder {

    public final RecyclerView recyclerView;
    public final OptimizedTextView infoView;

    public final W7.I_2 stateFlow;

    public final CityPagerFragment fragment;
    public final ValueAnimator animator;
    public boolean hasLoaded;
    public T7.j0_2 job;

    public MainPageViewHolder(final CityPagerFragment fragment, MainPageSpec preloader, MainPageRvHelper rvHelper,
                              RecyclerView.RecycledViewPool pool) {
        super(preloader.acquire());

        this.fragment = fragment;
        stateFlow = W7.E_2.a(null);

        // adapter & recyclerView
        WeatherCardAdapter adapter = new WeatherCardAdapter(fragment, this, stateFlow, rvHelper.items);

        // The card list shares the given pool, and its 58dp top padding, rounded to whole pixels,
        // places the first card that far below the top.
        RecyclerView recyclerView = this.recyclerView = (RecyclerView) ViewUtils.requireViewById(this, 2131296873);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setRecycledViewPool(pool);
        recyclerView.setPadding(0, ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(58)), 0, 0);
        recyclerView.setAdapter(adapter);

        infoView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296878);
        // Runs from 0 to 1 over 450 ms; FadeAnimatorListener receives the 16dp distance converted
        // to pixels.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(450);
        final float displacement = WeatherUtilsKt.dpToPx(16);
        animator.addUpdateListener(new FadeAnimatorListener(this, displacement));

        ViewUtils.requireViewById(this, 2131296874);
        WeatherUtilsKt.getWeatherApp();
        final OptimizedTextView loadingText = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296876);
        WeatherUtilsKt.getWeatherApp();
        final OptimizedTextView errorTitle = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296875);
        WeatherUtilsKt.getWeatherApp();
        final OptimizedTextView errorContent = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296877);
        WeatherUtilsKt.getWeatherApp();

        // The root view must be a MainSwipeRefreshParent, or this cast throws.
        final MainSwipeRefreshParent swipeRefreshParent = (MainSwipeRefreshParent)itemView;
        int triggerDistance = ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(100));
        swipeRefreshParent.setRecyclerView(this.recyclerView);
        // The max offset is twice the trigger distance, negated: if dpToPx(100) rounds to 300
        // pixels, the offset is -600.
        swipeRefreshParent.setMaxOffset(-Math.abs(triggerDistance) * 2);
        swipeRefreshParent.setTriggerCallback(new Callback(3, this));
        swipeRefreshParent.setOverscrollCallback(new RefreshHolder(this));

        T7.w_2.l(LifecycleOwnerKt.getLifecycleScope(fragment), null, new CollectStateCoroutine(this, fragment, null), 3);
    }

    @Override
    public final void onBind() {
        Object item = this.item;
        // The holder must be bound to a non-null item; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(item);
        stateFlow.i(null, item); // only set value when was null

        // The previous job is handled before the field is replaced, so job only ever refers to the
        // latest WeatherLoadCoroutine launch.
        T7.c0 job = this.job;
        if (job != null) {
            job.e(null);
        }
        this.job = T7.w_2.l(LifecycleOwnerKt.getLifecycleScope(fragment), T7.E_2.a, new WeatherLoadCoroutine(this, null), 2);
    }

    @Override
    public final void onUnbind()
    {
        stateFlow.h(null);

        // job stays in the field after unbinding; the next onBind handles it again before
        // launching a new one.
        T7.c0 job = this.job;
        if (job != null) {
            job.e(null);
        }
    }
}
