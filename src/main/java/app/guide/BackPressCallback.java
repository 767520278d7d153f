/*
 * Routes a back press to one of four actions, chosen by kind, with target holding the object that
 * action works on. Kind 0 expects a GuideFragment, 1 a FragmentManager, 2 a BottomSheetHost, and
 * any other value a MainActivity. The two-argument constructor passes true to the base
 * constructor, while the FragmentManager constructor passes false and fixes kind at 1.
 */
package app.guide;

import checks.PropertyChecks;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.P_2;
import androidx.viewpager2.widget.ViewPager2;

import backpress.BackCallback;

import fenvaro.weather.app.weather_12.MainActivity;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

import app.management.BottomSheetHost;

public final class BackPressCallback extends BackCallback {
    public final int kind;
    public final Object target;

    /**
     * The kind and target must match, because handleBack casts target by kind and a mismatch
     * throws ClassCastException.
     */
    public BackPressCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    public BackPressCallback(FragmentManager fragmentHost) {
        super(false);
        this.kind = 1;
        this.target = fragmentHost;
    }

    @Override
    public final void handleBack() {
        switch (this.kind) {
            case 0:
                GuideFragment guideFragment = (GuideFragment) this.target;
                ViewPager2 viewPager2 = guideFragment.viewPager;
                if (viewPager2 == null) {
                    PropertyChecks.throwUninitialized("viewPager");
                    throw null;
                }
                // Only the page at index 3 launches the guide check, so back on any other page
                // does nothing here.
                if (viewPager2.getCurrentItem() == 3) {
                    MainActivity mainActivity = guideFragment.getMainActivity();
                    if (mainActivity != null) {
                        CoroutineLauncher.launch(P_2.b(mainActivity), null, new GuideCheckContinuation(mainActivity, guideFragment, null), 3);
                    }
                }
                break;
            case 1:
                FragmentManager fragmentHost = (FragmentManager) this.target;
                // Pending commits run first so the entry count includes them before deciding
                // whether to pop.
                fragmentHost.executePendingTransactions();
                if (fragmentHost.getBackStackEntryCount() > 0) {
                    fragmentHost.popBackStackImmediate();
                }
                break;
            case 2:
                MainActivity sheetActivity = ((BottomSheetHost) this.target).getMainActivity();
                if (sheetActivity != null) {
                    sheetActivity.startUpdateJob();
                }
                break;
            default:
                MainActivity mainActivity2 = (MainActivity) this.target;
                FragmentManager fragmentHost2 = mainActivity2.getSupportFragmentManager();
                // An empty back stack starts the update job instead of a pop.
                if (fragmentHost2.getBackStackEntryCount() <= 0) {
                    mainActivity2.startUpdateJob();
                    break;
                } else {
                    // Unlike the immediate pop in kind 1, this pop is queued and runs later.
                    fragmentHost2.popBackStack();
                    break;
                }
        }
    }
}
