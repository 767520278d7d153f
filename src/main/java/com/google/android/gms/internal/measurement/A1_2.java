package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.activity.BackPressActivity;
import app.weather.ui2.LottieCardsKt;

/**
 * The app's merged static helpers under this name (only the members written so far).
 */
public final class A1_2 {

    private A1_2() {
    }

    /**
     * The type with its arguments made star projections (kotlin-reflect's
     * replaceArgumentsWithStarProjections), as SignatureCheck names a value class's type; the
     * stand-in types carry no arguments, so a type is its own star form.
     */
    public static G7.w_2 y(G7.w_2 type) {
        return type;
    }

    /**
     * The app's version name, as the statistics upload sends it ("app_ver"); empty when the
     * package can't be read.
     */
    public static String o(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Shows the Lottie message card and suspends until it closes; gives true when it was
     * confirmed (see LottieCardsKt.showLottieCard).
     */
    public static Object C(BackPressActivity activity, String iconAsset, String iconJson, String message, String secondaryText, int style, kotlin.coroutines.Continuation continuation) {
        return LottieCardsKt.showLottieCard(activity, iconAsset, iconJson, message, secondaryText, style, continuation);
    }

    /** kotlin-reflect's asTypeProjection, which the merged name also carries: an invariant projection of the type. */
    public static types.TypeArgument b(types.DefaultType type) {
        return new types.TypeArgumentImpl(1, type);
    }
}
