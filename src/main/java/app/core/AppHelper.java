/*
 * Collects static helpers for weather display, tab indicators, card shadows and ad overlays, plus
 * an instance whose behaviour is picked by kind. The unit conversion and formatting helpers share
 * numeric unit codes, and every unknown code ends in throwUnitError, which throws
 * IllegalArgumentException. The instance methods serve several unrelated interfaces: F and f
 * supply new collections, get reads a boolean flag chosen by kind, execute makes one AppSet binder
 * call, and choose picks between local and remote module versions.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.adclient.AdClickHandler;
import app.adclient.AdFlags;
import app.adlaunch.LaunchInfo;
import app.adsdk.AdServices;
import app.adutil.ActivityLauncher;
import app.anim.Interpolation;
import app.card.RoundedDrawable;
import app.card.ShadowPadding;
import appset.client.AppSetServiceClient;
import app.display.Dimensions;
import app.events.StatusListener;
import app.format.TextFormats;
import app.holder.CardHolder;
import app.loader.HttpErrorReader;
import app.math.MathUtils;
import app.modules.ModuleChoice;
import app.parcel.IntentUtils;
import app.remote.RemoteTask;
import app.supply.InstanceFactory;
import app.tabs.TabItemView;
import appset.client.AppSetApiClient;
import app.text.StringUtils;
import app.core2.ViewUtils;
import app.versions.ModulePolicy;
import app.versions.ModuleVersions;

import app.tasks.CallbackHolder;
import appset.client.AppSetConstants;
import appset.client.AppSetIdCallbackStub;
import appset.client.AppSetServiceProxy;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.V7_2;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * kind is fixed at construction: the shared KIND_ instances cover 0 to 4 and the AppSetApiClient
 * constructor sets 28. Each switch below falls to its default branch for any kind it does not
 * list.
 */
public class AppHelper
        implements WeatherbitHourlyNcContinuation,
        InstanceFactory,
        com.google.gson.internal.k_2,
        ModulePolicy,
        RemoteTask,
        StatusListener {

    // Selects which behaviour the shared methods below run
    public final int kind;

    public static AppHelper instance;

    /** The running application; App.initLibraries sets it first thing. */
    public static android.app.Application app;

    public static final AppHelper KIND_0 = new AppHelper(0);

    public static final AppHelper KIND_1 = new AppHelper(1);

    public static final AppHelper KIND_2 = new AppHelper(2);

    public static final AppHelper KIND_3 = new AppHelper(3);

    public static final AppHelper KIND_4 = new AppHelper(4);



    public AppHelper(int i) {
        this.kind = i;
    }

    /**
     * A null view gives an empty RectF. A full-width indicator, or a view that is not a
     * TabItemView, uses the view's own edges. Otherwise the rect is the tab content's size, at
     * least 24dp wide, centred on the view. Example: left 100, right 300, top 0, bottom 48,
     * content 40 by 20, and dpToPx giving 48: the width rises to 48, the centre is (200, 24), and
     * the result is (176, 14, 224, 34).
     */
    public static RectF viewBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        } else if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else {
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) Dimensions.dpToPx(tabView.getContext(), 24);
            if ((contentWidth < minWidth)) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            int right = tabView.getRight();
            int top = (tabView.getTop() + tabView.getBottom()) / 2;
            int i = (left + right) / 2;
            int halfWidth = contentWidth / 2;
            int topEdge = top - (contentHeight / 2);
            return new RectF(i - halfWidth, topEdge, halfWidth + i, (contentHeight / 2) + top);
        }
    }

    /**
     * connect() runs here, so a bad URL or an unreachable host throws IOException from this call
     * and not later from the returned reader.
     */
    public static HttpErrorReader openConnection2(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpErrorReader(httpURLConnection);
    }

    /**
     * dateOrder 201 gives MM/dd and 202 gives dd/MM. The date is taken in timeZone, so the same
     * instant can show different days in different zones.
     */
    public static String formatDate(long timeMillis, TimeZone timeZone, int dateOrder) {
        C6.j.e(timeZone, "timeZone");
        String str;
        if (dateOrder != 201) {
            if (dateOrder == 202) {
                str = "dd/MM";
            } else {
                throwUnitError(Integer.valueOf(dateOrder));
                // throwUnitError always throws, so this throw is never reached; it only ends the
                // branch so that str is definitely assigned.
                throw null;
            }
        } else {
            str = "MM/dd";
        }
        return formatTimestamp(timeMillis, timeZone, str);
    }

    /**
     * With precise false, the value is rounded to a whole number. Otherwise, magnitudes below
     * 0.001 print as 0, and the number of decimals falls as the magnitude grows: 3 below 0.01, 2
     * below 0.1, 1 below 100, and 0 from 100 up. Example: 0.0456 prints 0.05, and 12.04 prints
     * 12.0, which then drops its trailing .0 to become 12.
     */
    public static String formatValue(double value, boolean precise) {
        if (!precise) {
            return String.valueOf(MathUtils.roundDoubleToInt(value));
        }
        double abs = Math.abs(value);
        if (abs < 0.001d) {
            return "0";
        }
        int i;
        if (abs < 100.0d) {
            if (abs < 0.1d) {
                if (abs < 0.01d) {
                    i = 3;
                } else {
                    i = 2;
                }
            } else {
                i = 1;
            }
        } else {
            i = 0;
        }
        // Locale.US keeps the decimal separator a dot, which the .0 check below relies on.
        Locale locale = Locale.US;
        String format = String.format(locale, TextFormats.join("%.", i, "f"), Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        if (StringUtils.endsWith(format, ".0", false)) {
            format = StringUtils.replace(format, ".0", "");
        }
        return format;
    }

    /**
     * Each unit code applies one fixed factor: 801 multiplies by 0.1, 802 returns the value
     * unchanged, 803 divides by 1000, 804 and 805 multiply by the constants shown, and 806 divides
     * by 1013.25. Example: 1013.25 becomes 101.325 for 801 and 1.0 for 806.
     */
    public static double convertPressure(double value, int unit) {
        if (unit == 801) {
            return value * 0.1d;
        }
        if (unit != 802) {
            if (unit == 803) {
                return value / 1000.0d;
            }
            if (unit == 804) {
                return value * 0.750061682704d;
            }
            if (unit == 805) {
                return value * 0.029529987508d;
            }
            if (unit == 806) {
                return value / 1013.25d;
            }
            throwUnitError(Integer.valueOf(unit));
            throw null;
        }
        return value;
    }

    /**
     * The value is converted and rounded first, so the printed number has no decimals. Unit 301
     * appends the Celsius sign and 302 the Fahrenheit sign. Without the symbol, a bare degree sign
     * is used, but convertTemperature still rejects unknown units. Example: 20 with unit 302
     * becomes 68 and prints as 68 with the Fahrenheit sign.
     */
    public static String formatTemperature(double value, boolean withUnitSymbol, int unit) {
        String format = formatValue(convertTemperature(value, unit), false);
        if (withUnitSymbol) {
            String str;
            if (unit != 301) {
                if (unit == 302) {
                    str = "\u2109";
                } else {
                    throwUnitError(Integer.valueOf(unit));
                    throw null;
                }
            } else {
                str = "\u2103";
            }
            return ViewUtils.concat(format, str);
        }
        return ViewUtils.concat(format, "\u00b0");
    }

    /**
     * The input is treated as Celsius: 301 keeps it, and 302 applies value times 1.8 plus 32.
     * Either result is rounded to a whole number and returned as a double, so 37 with 302 gives
     * 98.6 before rounding.
     */
    public static double convertTemperature(double value, int unit) {
        int roundDoubleToInt;
        if (unit != 301) {
            if (unit == 302) {
                roundDoubleToInt = MathUtils.roundDoubleToInt((value * 1.8d) + 32);
            } else {
                throwUnitError(Integer.valueOf(unit));
                throw null;
            }
        } else {
            roundDoubleToInt = MathUtils.roundDoubleToInt(value);
        }
        return roundDoubleToInt;
    }

    /**
     * A new SimpleDateFormat per call means no formatter instance is shared between threads, since
     * SimpleDateFormat is not thread-safe.
     */
    public static String formatTimestamp(long timeMillis, TimeZone timeZone, String pattern) {
        C6.j.e(timeZone, "timeZone");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(new Date(timeMillis));
        C6.j.d(format, "format(...)");
        return format;
    }

    public static Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static void throwUnitError(Integer num) {
        throw new IllegalArgumentException("Unit error:" + num);
    }

    /**
     * Unless J is 4 with B null, the whole AdOverlayInfoParcel goes to the ad activity inside a
     * one-entry Bundle. The activity is then started either with tracking or plainly, depending on
     * a flag read through AdFlags. When J is 4 and B is null, no activity intent is built: the
     * click handler and T run first, each only if non-null. IntentLauncher then opens launchInfo,
     * using C's activity instead of context when launchInfo prefers one and that activity exists.
     */
    public static final void openAdOverlay(
            Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened, tl tracker) {
        int i = adOverlayInfoParcel.J;
        if (i != 4 || adOverlayInfoParcel.B != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar",
                    adOverlayInfoParcel.L.C);
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                    adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            V7_2 flag = a8_2.ad;
            AdFlags adFlags = AdFlags.instance;
            // The registry result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException instead of choosing a branch.
            if (((Boolean) adFlags.registry.read(flag)).booleanValue()) {
                ActivityLauncher activityLauncher = AdServices.instance.utils;
                ActivityLauncher.launchTracked(context, intent, tracker, adOverlayInfoParcel.P);
                return;
            } else {
                ActivityLauncher activityLauncher = AdServices.instance.utils;
                ActivityLauncher.launch(context, intent);
                return;
            }
        }
        AdClickHandler clickHandler = adOverlayInfoParcel.A;
        if (clickHandler != null) {
            clickHandler.onClick();
        }
        Yi yi = adOverlayInfoParcel.T;
        if (yi != null) {
            yi.z0();
        }
        Activity activity = adOverlayInfoParcel.C.d();
        LaunchInfo launchInfo = adOverlayInfoParcel.z;
        if (launchInfo != null && launchInfo.preferActivity && activity != null) {
            context = activity;
        }
        IntentLauncher intentLauncher = AdServices.instance.launcher;
        IntentLauncher.launch(context, launchInfo, adOverlayInfoParcel.H, launchInfo != null ? launchInfo.options : null, tracker,
                adOverlayInfoParcel.P);
    }

    /**
     * Kind 17 gets an insertion-ordered LinkedHashSet. Every other kind, including 0 to 4 and 28,
     * gets a new ConcurrentHashMap on each call.
     */
    @Override
    public Object F() {
        switch (kind) {
            case 17:
                return new LinkedHashSet();

            default:
                return new ConcurrentHashMap();

        }
    }

    /**
     * obj must be an AppSetServiceClient and obj2 a CallbackHolder, or the casts throw
     * ClassCastException. The CallbackHolder is wrapped in a callback stub and sent as a binder in
     * a single call with transaction code 1.
     */
    @Override
    public void execute(Object obj, Object obj2) {
        try {
            AppSetServiceClient serviceClient = (AppSetServiceClient) obj;
            CallbackHolder completion = (CallbackHolder) obj2;
            AppSetServiceProxy proxy = (AppSetServiceProxy) serviceClient.getService();
            AppSetIdCallbackStub callback = new AppSetIdCallbackStub(completion);
            // Request parcel for the remote AppSet service
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int code = AppSetConstants.code;
            // The write order defines the request: the int 1, then a header opened and closed with
            // nothing between, then the callback binder.
            data.writeInt(1);
            IntentUtils.finishHeader(data, IntentUtils.beginHeader(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();

            try {
                // Flags 0 makes a two-way call that waits for the reply. readException then
                // rethrows any exception the service wrote into it.
                proxy.delegate.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kinds 1 to 3 call L3_2.A.get() before reading their flag. In kinds 0 to 3, getClass() on the
     * value makes a null flag throw NullPointerException here. Any other kind, 4 included, reads
     * B3_2.a and unboxes it, which also throws on null.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                List list = FlagRegistry.flags;
                Y3_2 flagSource = (Y3_2) X3_2.A.z.z;
                Boolean value = (Boolean) Z3_2.a.b();
                value.getClass();
                return value;
            }
            case 1: {
                List list = FlagRegistry.flags;
                L3_2.A.get();
                Boolean value = (Boolean) N3_2.a.b();
                value.getClass();
                return value;
            }
            case 2: {
                List list = FlagRegistry.flags;
                L3_2.A.get();
                Boolean value = (Boolean) N3_2.e.b();
                value.getClass();
                return value;
            }
            case 3: {
                List list = FlagRegistry.flags;
                L3_2.A.get();
                Boolean value = (Boolean) N3_2.d.b();
                value.getClass();
                return value;
            }
            default: {
                A3_2 flagSource = (A3_2) z3_2.A.z.z;
                boolean booleanValue = (Boolean) B3_2.a.b();
                return new Boolean(booleanValue);
            }
        }
    }

    /**
     * The drawable is updated and redrawn only when elevation, compat padding or corner-overlap
     * prevention has changed, so a repeated call with the same values does no redraw. The card
     * padding is always reset: with compat padding, the ShadowPadding sizes are rounded up, so 3.2
     * becomes 4 on each side; without it, all four sides are 0.
     */
    public void applyCardElevation(CardHolder holder, float elevation) {
        RoundedDrawable drawable = (RoundedDrawable) ((Drawable) holder.background);
        CardView cardView = (CardView) holder.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (elevation != drawable.padding || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.padding = elevation;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        if (cardView.getUseCompatPadding()) {
            RoundedDrawable shadowDrawable = (RoundedDrawable) ((Drawable) holder.background);
            float padding = shadowDrawable.padding;
            float radius = shadowDrawable.radius;
            boolean preventCornerOverlap2 = cardView.getPreventCornerOverlap();
            int horizontal = (int) Math.ceil(ShadowPadding.horizontalPadding(padding, radius, preventCornerOverlap2));
            int vertical = (int) Math.ceil(ShadowPadding.verticalPadding(padding, radius, preventCornerOverlap2));
            holder.setShadowPadding(horizontal, vertical, horizontal, vertical);
            return;
        }
        holder.setShadowPadding(0, 0, 0, 0);
    }

    /**
     * Only the left and right edges move, each computed by Interpolation.lerp from the two views'
     * indicator rects with fraction f; top and bottom keep their current values. Edges are
     * truncated to int first, and a null view contributes an empty rect at 0.
     */
    public void applyIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF viewBounds = viewBounds(tabLayout, view);
        RectF viewBounds2 = viewBounds(tabLayout, view2);
        drawable.setBounds(Interpolation.lerp((int) viewBounds.left, f, (int) viewBounds2.left),
                drawable.getBounds().top,
                Interpolation.lerp((int) viewBounds.right, f, (int) viewBounds2.right),
                drawable.getBounds().bottom);
    }

    /**
     * Codes other than 6, 7 and 8 return at once. For those three codes, serializable must be a
     * Throwable, or the cast throws ClassCastException.
     */
    @Override
    public void onStatus(int code, Serializable serializable) {
        if (code != 6 && code != 7 && code != 8) {
            return;
        }
        Throwable error = (Throwable) serializable;
    }

    /**
     * Returns a new empty ArrayList on each call, never a shared one.
     */
    @Override
    public Object f() {
        return new ArrayList<>();
    }

    /**
     * A non-zero local version wins with selection -1, and the remote version is never queried.
     * Only a local version of 0 leads to the remote lookup. A non-zero remote version then sets
     * selection 1; otherwise selection keeps the value ModuleChoice starts with. Example: local 0
     * and remote 5 give selection 1.
     */
    @Override
    public ModuleChoice choose(Context context, String name, ModuleVersions versions) {
        ModuleChoice result = new ModuleChoice();
            result.localVersion = versions.getLocalVersion(context, name);
            if (result.localVersion != 0) {
              result.selection = -1;
            } else {
              result.remoteVersion = versions.getRemoteVersion(context, name, true);
              if (result.remoteVersion != 0) {
                    result.selection = 1;
              }
            }

        return result;
    }

    /**
     * Kind 28 is listed in no switch, so F and get take their default branches.
     */
    public AppHelper(AppSetApiClient config) {
        this.kind = 28;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
