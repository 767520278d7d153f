/*
 * Handles attach and detach events in one listener class whose behaviour is chosen by kind; target
 * and attached hold objects specific to that kind. Kinds 0 and 1 run a coroutine while the view is
 * attached: kind 0 for a FlowHeightView's height, and kind 1 running a RadarRefreshLoop for a
 * RadarWebView. Both cancel their stored Job on attach and on detach. Kind 2 and the default kind
 * unregister from the view held in attached on first attach, then do one-off work. For the radar
 * view this claims touch events inside scroll containers, and for the banner layout it picks a
 * lifecycle owner. Kind 3 completes pending fragment transitions on attach.
 */
package app.view.attach;

import app.arrays.Intrinsics;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;
import androidx.lifecycle.LifecycleOwner;

import fenvaro.weather.lib.base.cos_view.ads.ExpandBannerAdsLayout;

import app.radar.RadarRefreshLoop;
import app.radar.RadarWebView;

import androidx.fragment.app.FragmentActivity;
import fragments.FragmentTransition;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import fragments.OpenWeatherHourlyContinuation;
import fragments.TransitionHelper;

import app.startup2.LifecycleAwareLayout;
import app.startup.BaseWeatherFragment;

import java.util.Iterator;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;
    /**
     * For kinds 0 and 1 this holds the running Job or null. For kind 2 and the default kind it
     * holds the view to unregister from. For kind 3 it holds the FragmentTransition.
     */
    public Object attached;

    public ViewAttachListener(View view, int type) {
        this.kind = type;
        this.target = view;
    }

    /**
     * The first group goes into attached, as the view the listener removes itself from. The second
     * becomes the target.
     */
    public ViewAttachListener(ViewGroup wasTransparent, ViewGroup statusBar, int type) {
        this.kind = type;
        this.attached = wasTransparent;
        this.target = statusBar;
    }

    /**
     * Always creates a kind-3 listener.
     */
    public ViewAttachListener(OpenWeatherHourlyContinuation hourlyContinuation, FragmentTransition fragmentTransition) {
        this.kind = 3;
        this.target = hourlyContinuation;
        this.attached = fragmentTransition;
    }

    private void unusedAttachHandler(View view) {
    }

    private void unusedDrawHandler(View view) {
    }

    private void unusedDetachHandler(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                // Any earlier job is cancelled before launching, so a repeated attach never leaves
                // two collectors running.
                Job job = (Job) this.attached;
                if (job != null) {
                    job.cancel(null);
                }

                FlowHeightView heightView = (FlowHeightView) this.target;
                LifecycleOwner lifecycleOwner = P_2.a(heightView);
                Object launchedJob = null;
                // With no lifecycle owner, attached becomes null and no height collection runs
                // until the next attach.
                if (lifecycleOwner != null) {
                    launchedJob = CoroutineLauncher.launch(P_2.b(lifecycleOwner), null, new HeightCollectionJob(heightView, null), 3);
                }

                this.attached = launchedJob;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                RadarWebView radarView = (RadarWebView) this.target;
                Context context = radarView.getContext();
                // The owner comes only from the view's context, so no refresh loop runs when that
                // context is not itself a LifecycleOwner.
                androidx.lifecycle.LifecycleOwner ownerX = context instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) context : null;
                Job job2 = (Job) this.attached;
                if (job2 != null) {
                    job2.cancel(null);
                }

                Object launchedJob2 = null;
                if (ownerX != null) {
                    launchedJob2 = CoroutineLauncher.launch(P_2.b(ownerX), null, (kotlin.jvm.functions.Function2) (scope, c) -> new RadarRefreshLoop(radarView).run((kotlin.coroutines.Continuation) c), 3);
                }

                this.attached = launchedJob2;
                return;
            case 2:
                ((RadarWebView) this.attached).removeOnAttachStateChangeListener(this);
                RadarWebView webView = (RadarWebView) this.target;
                webView.getClass();
                // Inside a scroll container, the web view asks its parents not to intercept
                // touches, so it keeps its own gestures.
                if (RadarWebView.isInsideScrollContainer(webView)) {
                    webView.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 3:
                ((FragmentTransition) this.attached).updateState();
                // The fragment's view must already have a parent here. The transitions of that
                // container are completed.
                ViewGroup parent = (ViewGroup) ((FragmentTransition) this.attached).fragment.getView().getParent();
                TransitionHelper.forContainer(parent, ((OpenWeatherHourlyContinuation) this.target).manager.getHelperFactory()).completeAll();
                return;
            default:
                ((ExpandBannerAdsLayout) this.attached).removeOnAttachStateChangeListener(this);
                final ExpandBannerAdsLayout adsView = (ExpandBannerAdsLayout) this.target;
                if (!adsView.isInEditMode()) {


                    // An owner that is already set is kept. Only a missing one is filled in.
                    if (adsView.lifecycleOwner == null) {
                        LifecycleOwner attachedOwner = P_2.a(adsView);
                        // Activities and fragments are used as owners directly. Other owner types
                        // trigger a search for a containing fragment first.
                        if (!(attachedOwner instanceof FragmentActivity) && !(attachedOwner instanceof Fragment)) {
                            if (attachedOwner != null) {
                                Context layoutContext = adsView.getContext();


                                final FragmentActivity[] rx = {null};
                                // Only a context that is itself a FragmentActivity enables the
                                // search. Otherwise the found owner is used.
                                if (layoutContext instanceof FragmentActivity) {
                                    rx[0] = (FragmentActivity) layoutContext;
                                }

                                // Prefer the fragment whose view contains this layout as its lifecycle owner.
                                Object fragmentOwner = null;
                                final FragmentActivity activity = rx[0];
                                if (activity != null) {
                                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                    Fragment matchedFragment = null;
                                    if (fragmentManager != null) {
                                        Iterable fragments = fragmentManager.getFragments();
                                        if (fragments != null) {
                                            Iterator iterator = fragments.iterator();
                                            while (true) {
                                                // The first fragment whose root view is a ViewGroup
                                                // containing this layout wins. Fragments without a
                                                // ViewGroup root are skipped.
                                                if (!iterator.hasNext()) {
                                                    break;
                                                }
                                                Object current = iterator.next();
                                                View fragmentView = ((Fragment) current).getView();
                                                View group = null;
                                                if (fragmentView instanceof ViewGroup) {
                                                    group = fragmentView;
                                                }

                                                if (group == null) {
                                                    continue;
                                                }
                                                boolean matches = LifecycleAwareLayout.isDescendantOf(adsView, (ViewGroup) group);
                                                if (matches) {
                                                    matchedFragment = (Fragment) current;
                                                    break;
                                                }

                                            }
                                        }

                                        fragmentOwner = matchedFragment;
                                    }

                                }

                                // Only a matched BaseWeatherFragment replaces the found owner. Any
                                // other fragment, or no match, falls back to attachedOwner.
                                if (fragmentOwner instanceof BaseWeatherFragment) {
                                    adsView.setLifecycleOwner((Fragment) fragmentOwner);
                                } else {
                                    adsView.setLifecycleOwner(attachedOwner);
                                }
                            }
                        } else {
                            adsView.setLifecycleOwner(attachedOwner);
                        }
                    }

                }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Only kinds 0 and 1 act on detach. attached keeps the cancelled job until the next attach
        // replaces it.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                Job disposableHandle = (Job) this.attached;
                if (disposableHandle != null) {
                    disposableHandle.cancel(null);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                Job runningJob = (Job) this.attached;
                if (runningJob != null) {
                    runningJob.cancel(null);
                }
        }
    }
}
