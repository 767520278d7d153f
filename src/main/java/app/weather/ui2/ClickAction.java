package app.weather.ui2;

import C6.j;

import app.widget.WidgetActions;

import app.calendar.MoonCalendarAdapter;
import app.loader.TaggedDelegate;
import app.radar.ForecastViewHolder;
import app.sync.ThemeActionFunction;
import app.ui.Gift;

import app.config.AppConfig;

import intents.IntentUtils;

import app.city.CityInfo;

import V1.MoonPhaseBinding;

import app.model.MoonDay;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.P_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity;

import net.fenvaro.android.xmlparser.PrivacyActivity;

/**
 * One listener serves several screens. mode picks the branch and decides how target and data are
 * cast.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int mode;

    public ClickAction(final Object target, final int mode, final Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                ((WidgetActions) target).k(((RadioOptionView) data).optionId);
                break;
            case 1:
                final TaggedDelegate delegate = ((MoonCalendarAdapter) target).cachedHolder;
                // Nothing happens until a holder has been cached.
                if (delegate != null) {
                    final MoonDay monthDayBean = (MoonDay) data;
                    j.e(monthDayBean, "monthDayBean");
                    final MoonPhaseActivity moonPhaseActivity = (MoonPhaseActivity) delegate.value;
                    MoonPhaseBinding activityMoonPhaseBinding = null;
                    final androidx.lifecycle.LifecycleCoroutineScope scope = P_2.b(moonPhaseActivity);
                    final CityInfo mCityInfo = moonPhaseActivity.cityInfo;
                    // Both cityInfo and mViewBinding must be set. If either is missing, the branch
                    // throws before the overlay is touched.
                    if (mCityInfo != null) {
                        moonPhaseActivity.phaseLoader.load(scope, mCityInfo, moonPhaseActivity.getSelectedTimeMillis(), monthDayBean.timeMillis);
                        final MoonPhaseBinding mViewBinding = moonPhaseActivity.mViewBinding;
                        if (mViewBinding != null) {
                            activityMoonPhaseBinding = mViewBinding;
                        } else {
                            j.k("mViewBinding");
                            throw null;
                        }
                    } else {
                        j.k("cityInfo");
                        throw null;
                    }
                    // 8 is View.GONE. The overlay is hidden only after loading has started.
                    activityMoonPhaseBinding.timeSelect.setVisibility(8);
                }
                break;
            case 2:
                final Object item = ((ForecastViewHolder) data).item;
                j.b(item);
                ((ThemeActionFunction) target).k(item);
                break;
            case 3:
                final PrivacyActivity privacyActivity = (PrivacyActivity) target;
                privacyActivity.webView.loadUrl((String) data);
                // Shows the loading view and hides any earlier error while the new URL loads.
                privacyActivity.loadingView.setVisibility(View.VISIBLE);
                privacyActivity.errorView.setVisibility(View.GONE);
                break;
            default:
                // The link must already carry a query string, because the suffix starts with '&'.
                // %3D and %26 are the encoded '=' and '&', so the nested pairs stay inside a
                // single referrer value.
                final String url = ((Gift) data).link + "&referrer=utm_source%3Dexamplecorp_exit_rate_ad_" + AppConfig.getSourceTag()
                        + "%26utm_medium%3Dclick_download";
                IntentUtils.openLink((Activity) target, url);
        }
    }
}
