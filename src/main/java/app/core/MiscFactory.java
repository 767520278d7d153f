/*
 * Gathers many unrelated callbacks into one class whose only state is the final `kind` number,
 * which picks the branch taken in `getValue` and `F`; every other method ignores it. The class
 * copies animated WebP bytes to a file, builds a notification-settings intent, chooses between
 * local and remote module versions, maps type parameters to type arguments, returns a cookie
 * manager except for uids 0 and 1000, reads calendar item insets from a style, returns flag
 * values, supplies empty collections and rewraps named components. None of the methods needs to be
 * called in a set order.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import app.ads4.AdViewWrapper;
import app.arrays.Intrinsics;
import app.styleattrs.StyleableAttrs;
import app.weather.ui.ServiceRegistry;
import attributes.TypeAttributes;
import buffers.BufferIO;
import builtins.DescriptorUtils;
import callbacks.ValueCallback;
import components.ComponentSpec;
import descriptors.TypeParameter;
import drawable.FrameLoader;
import drawable.WebpDrawable;
import engine.ResourceHolder;
import enums.Ordinals;
import erasure.UpperBoundEraser;
import exceptions.SuspendException;
import image.Options;
import image.ResourceWriter;
import listeners.ErrorCallback;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import model.ModelHandler;
import modules.ModuleLoader;
import modules.VersionPolicy;
import modules.VersionSource;
import monitoring.NamedFactory;
import resources.ThemedAttrs;
import selection.VersionSelection;
import shapes.CornerSize;
import shapes.ShapeModel;
import system.SystemUtils;
import text.StyledText;
import types.TypeArgument;
import types.TypeArgumentImpl;
import types.TypeHelpers;
import types.TypeModel;

import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.h3;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class MiscFactory implements WeatherbitHourlyNcContinuation, ResourceWriter, ModelHandler, ValueCallback, com.google.gson.internal.k_2, ErrorCallback, MenuPresenterCallback, VersionSource, VersionPolicy {
    
    /**
     * Only `getValue` (cases 0 to 3, with a default for any other value) and `F` (17, with a
     * default) read this.
     */
    public final int kind;
    /**
     * Shared preset instances; kinds 4 and 28 match no case in `getValue` or `F`, so both take the
     * default branch in each.
     */
    public static final MiscFactory ZERO_KIND = new MiscFactory(0);
    public static final MiscFactory ONE_KIND = new MiscFactory(1);
    public static final MiscFactory TWO_KIND = new MiscFactory(2);
    public static final MiscFactory THREE_KIND = new MiscFactory(3);
    public static final MiscFactory FOUR_KIND = new MiscFactory(4);
    public static final MiscFactory TWENTY_EIGHT_KIND = new MiscFactory(28);
    
    public MiscFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean write(Object o, File dest, Options options) {
        WebpDrawable drawable = (WebpDrawable) ((ResourceHolder)o).get();
        try {
            BufferIO.toFile(((FrameLoader) drawable.state.loader).decoder.data.asReadOnlyBuffer(), dest);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getWriteStrategy(Options options) {
        // The same strategy is returned for any options.
        return 1;
    }

    @Override
    public void accept(Object obj) {
        // The cast is the method's only effect: a non-`AdViewWrapper` argument throws
        // `ClassCastException`.
        AdViewWrapper wrapper = (AdViewWrapper) obj;
    }

    @Override
    public void onError(String str) {
        // Apart from this null check on the message, errors are ignored.
        Intrinsics.checkNotNullParameter(str, "errorMsg");
    }

    public void onSetup(Context context) {
    }

    public void onActivityReady(Activity activity) {
    }

    public boolean isSupported(Context context) {
        return false;
    }

    public Intent notificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        // Opens the system page for this app's notification settings; the package name and uid go
        // in as the "app_package" and "app_uid" extras, and the caller must start the intent.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    public int getPhoneStateCode(Context context, TelephonyManager telephonyManager) {
        return 3;
    }

    public int getNetworkType2(Context context) {
        // "phone" is the value of `Context.TELEPHONY_SERVICE`.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public boolean isSpannable(CharSequence charSequence) {
        // Only `StyledText` instances count; any other `CharSequence` gives false.
        return charSequence instanceof StyledText;
    }

    @Override
    public int getLocalVersion(Context context, String str) {
        return ModuleLoader.getLocalVersion(context, str);
    }

    @Override
    public int getRemoteVersion(Context context, String str, boolean force) {
        return ModuleLoader.getRemoteVersion(context, str, force);
    }

    @Override
    public VersionSelection select(Context context, String str, VersionSource versions) {
        VersionSelection result = new VersionSelection();
        result.localVersion = versions.getLocalVersion(context, str);
        // A forced remote lookup is made only when no local version is present.
        if (result.localVersion != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, str, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, str, true);
        }
        int local = 0;
        int choice = 1;
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
            return result;
        }
        if (result.localVersion == 0) {
            local = 0;
        } else if (result.remoteVersion == 0) {
            local = result.localVersion;
        } else {
            local = result.localVersion;
        }
        // A tie goes to -1, so an equal remote version does not win.
        if (local >= result.remoteVersion) {
            choice = -1;
        }
        result.selection = choice;
        return result;
    }

    /**
     * A non-raw `attr` is first switched to mode 1. Mode ordinals 0 and 1 then depend on variance:
     * variance 2 gives kind 1 over the built-ins fallback type, variances 1 and 3 keep the erased
     * bound, and any other value ends in a `NullPointerException` from `throw null`. Mode ordinal
     * 2 gives kind 1 over `iType`. Any other mode throws `SuspendException`.
     */
    public static TypeArgument projectType(TypeParameter type, TypeAttributes attr, UpperBoundEraser typeParameterUpperBoundEraser, TypeModel iType) {
        Intrinsics.checkNotNullParameter(attr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        if (!attr.raw) {
            attr = attr.withMode(1);
        }
        switch (Ordinals.of(attr.mode)) {
            case 0:
            case 1:
                boolean keepBound = true;
                switch (type.getVariance()) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        keepBound = false;
                        break;
                    default:
                        throw null;
                }
                if (!keepBound) {
                    return new TypeArgumentImpl(1, DescriptorUtils.builtInsOf(type).fallbackType());
                }

                Collection parameters = iType.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
                // An erased bound whose constructor takes parameters is kept as a kind 3 argument;
                // otherwise `TypeHelpers` supplies the default argument for `type`.
                return !parameters.isEmpty() ? new TypeArgumentImpl(3, iType) : TypeHelpers.defaultArgument(type, attr);
            case 2:
                return new TypeArgumentImpl(1, iType);
            default:
                throw new SuspendException(0);
        }
    }

    public static CookieManager getCookieManager() {
        ServiceRegistry companion = ServiceRegistry.instance;
        SystemUtils utils = companion.utils;
        int myUid = android.os.Process.myUid();
        // No cookie manager for the root (0) and system (1000) uids
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        // Any `Throwable` from `getInstance` is reported under a fixed tag and turned into null,
        // so callers must handle a null result here as well as for uids 0 and 1000.
        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            companion.errorReporter.report("ApiLevelUtil.getCookieManager", t);
            return null;
        }
    }

    public static MiscFactory createFromStyle(Context context, int styleResId) {
        com.google.android.gms.internal.measurement.y1_2.h("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        // Styleable indices 0, 2, 1 and 3 become left, top, right and bottom in that order, and
        // each defaults to 0 when the attribute is absent.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ThemedAttrs.resolve(context, obtainStyledAttributes, 4);
        ThemedAttrs.resolve(context, obtainStyledAttributes, 9);
        ThemedAttrs.resolve(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new CornerSize(0)).build();
        // Recycling releases the typed array, so every read from it must come before this line.
        obtainStyledAttributes.recycle();
        // The returned item has kind 16, which matches no case in `getValue` or `F`.
        MiscFactory item = new MiscFactory(16);
        com.google.android.gms.internal.measurement.y1_2.i(rect.left);
        com.google.android.gms.internal.measurement.y1_2.i(rect.top);
        com.google.android.gms.internal.measurement.y1_2.i(rect.right);
        com.google.android.gms.internal.measurement.y1_2.i(rect.bottom);
        return item;
    }

    @Override
    public Object getValue() {
        // Cases 0 to 2 each return a Boolean flag; calling `getClass()` on a null value throws
        // `NullPointerException`, so null is never returned. Any kind not listed takes the default
        // branch and builds its Boolean directly.
        switch (this.kind) {
            case 0: {
                List allFlags = MeasurementFlags.all;
                L3_2.A.get();
                Boolean value = (Boolean) N3_2.f.b();
                value.getClass();
                return value;
            }
            case 1: {
                List allFlags = MeasurementFlags.all;
                L3_2.A.get();
                Boolean value = (Boolean) N3_2.g.b();
                value.getClass();
                return value;
            }
            case 2: {
                List allFlags = MeasurementFlags.all;
                i3_2 source = (i3_2) h3.A.z.z;
                Boolean value = (Boolean) j3_2.a.b();
                value.getClass();
                return value;
            }
            case 3: {
                List allFlags = MeasurementFlags.all;
                Y2_2.A.get();
                // The long value is narrowed to int, so 4294967301 (2^32 + 5) becomes 5.
                return (int) ((long) a3_2.n0.b());
            }
            default: {
                P3_2 source = (P3_2) O3_2.A.z.z;
                return new Boolean((boolean) Q3_2.a.b());
            }
        }
    }

    @Override
    public Object F() {
        // Kind 17 gets an empty `ArrayList`; every other kind, the presets included, gets an empty
        // `LinkedHashMap`, which keeps insertion order.
        switch (this.kind) {
            case 17:
                return new ArrayList();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * Keeps the registrar's order. A named component is rebuilt with the same fields, except that
     * its factory becomes a `NamedFactory` built from the name, 1 and the original component; an
     * unnamed component is added unchanged.
     */
    public List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                component = new ComponentSpec(str, component.interfaces, component.dependencies, component.instantiation, component.type, new NamedFactory(str, 1, component), component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public void onMenuClosed(MenuBuilder menu, boolean closeAll) {
    }

    @Override
    public boolean onSubMenuOpened(MenuBuilder menu) {
        // Returning false leaves the submenu open event unhandled here.
        return false;
    }
}
