package p1;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fenvaro.weather.app.weather_12.MainActivity;

/**
 * Fragment callbacks of the main screen (kind 22): the banner row is shown only once the splash
 * has gone, so no ad covers the privacy text, and a page opened over another (the untagged pages
 * that MainActivity.switchFragment adds) covers the page below it.
 */
public final class d_2 extends FragmentManager.FragmentLifecycleCallbacks {
    public final int kind;
    public final MainActivity activity;

    public d_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (kind == 22 && f.getTag() == null && f.getId() == activity.divFragment.getId()) {
            coverPageBelow(v);
        }
        updateBanner(fm);
    }

    /** The page takes the theme's plain background and the taps on its area. */
    private void coverPageBelow(View page) {
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        page.setBackgroundColor(background.data);
        page.setClickable(true);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        updateBanner(fm);
    }

    private void updateBanner(FragmentManager fm) {
        if (kind != 22) {
            return;
        }
        Fragment splash = fm.findFragmentByTag("weather.splash");
        boolean splashShown = splash != null && splash.isAdded() && !splash.isRemoving();
        activity.divBanner.setVisibility(splashShown ? View.GONE : View.VISIBLE);
    }
}
