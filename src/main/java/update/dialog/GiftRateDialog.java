/*
 * Shows a full-screen dialog with five rating icons and an optional panel promoting a gift app.
 * show2 stores the gift name and email as arguments, onCreate reads them back, onCreateView
 * inflates the layout, and onViewCreated binds the views, picks the gift from AppConfig.gifts and
 * makes this object the click listener for every control. onClick then tells controls apart by
 * view id. A rating tap saves the chosen index as the submit container's tag, and submit later
 * reads that tag to pick a toast and decide whether to open the rate page.
 */
package update.dialog;

import image.IconLoader;

import app.config.AppConfig;

import intents.IntentUtils;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.promotion.ads.widget.view.MarqueeTextView;

import fenvaro.weather.app.weather_12.R;

import app.ui.Gift;

import app.core2.ViewUtils;

import giftimage.ImageTarget;

import gifttext.GiftTextBinder;

import interpolator.PresetInterpolator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import fragment.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;
import fragment.TransactionRecord;

import transition.AutoSceneTransition;
import transition.IndexedListener;
import transition.SceneTransitions;

public class GiftRateDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final int MODE_DEFAULT = 0;
    /**
     * Added to the animation view in onViewCreated and removed in onDestroyView, so it is not left
     * attached once the view is destroyed.
     */
    public final IndexedListener animationListener = new IndexedListener(6, this);
    public AppCompatImageView ratingImage;
    public SharedPreferences prefs;
    /**
     * Holds icon_1 to icon_5 in order, so a view's index here is the rating value 0 to 4 used for
     * the tag and for ratingIconIds.
     */
    public ArrayList ratingViews;
    /**
     * Maps each rating index from 0 to 4 to the face drawable shown in ratingImage.
     */
    public SparseIntArray ratingIconIds;
    public AppCompatButton feedbackButton;
    public FrameLayout submitContainer;
    public AppCompatTextView titleText;
    public LottieAnimationView animationView;
    public Group giftGroup;
    public ConstraintLayout giftLayout;
    public ConstraintLayout contentLayout;
    /**
     * Set to the gift whose packageName equals giftName, or else the first configured gift, and
     * stays null when the panel is not set up.
     */
    public Gift gift;
    public String giftName;
    public String email;

    /**
     * The tag includes the gift name, so each gift gets its own instance: "j8.e" with no name,
     * "j8.e_x" for a gift named "x". A found instance is left as it is and not added again, and
     * the email passed now is ignored.
     */
    public static void show2(FragmentManager fragmentHost, String email, String giftName) {
        String tag = "j8.e";
        if (giftName != null) {
            tag = ViewUtils.concat3("j8.e", "_", giftName);
        }
        GiftRateDialog giftRateDialog = (GiftRateDialog) fragmentHost.findFragmentByTag(tag);
        if (giftRateDialog == null) {
            giftRateDialog = new GiftRateDialog();
            Bundle bundle = new Bundle();
            bundle.putString("gift_name", giftName);
            bundle.putString("email", email);
            giftRateDialog.setArguments(bundle);
        } else {
            return;
        }
        // Any failure in reflection or in the transaction is only printed, so no dialog appears
        // and the caller is not told.
        try {
            // The dialog flags are private, so they are set by reflection before the dialog is added
            Field declaredField = BaseDialogFragment.class.getDeclaredField("E0");
            declaredField.setAccessible(true);
            declaredField.set(giftRateDialog, Boolean.FALSE);
            Field declaredField2 = BaseDialogFragment.class.getDeclaredField("F0");
            declaredField2.setAccessible(true);
            declaredField2.set(giftRateDialog, Boolean.TRUE);
            TransactionRecord transaction = new TransactionRecord(fragmentHost);
            transaction.doAdd(0, giftRateDialog, tag, 1);
            transaction.commitInternal(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LottieAnimationView animationView = this.animationView;
        if (animationView != null) {
            animationView.removeAnimatorListener(this.animationListener);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        this.giftGroup = view.findViewById(R.id.group_gift);
        this.ratingImage = view.findViewById(R.id.image_rating);
        AppCompatImageView ratingIcon1 = view.findViewById(R.id.icon_1);
        AppCompatImageView ratingIcon2 = view.findViewById(R.id.icon_2);
        AppCompatImageView ratingIcon3 = view.findViewById(R.id.icon_3);
        AppCompatImageView ratingIcon4 = view.findViewById(R.id.icon_4);
        AppCompatImageView ratingIcon5 = view.findViewById(R.id.icon_5);
        AppCompatImageView closeButton = view.findViewById(R.id.button_close);
        this.animationView = view.findViewById(R.id.animation_view);
        this.feedbackButton = view.findViewById(R.id.button_feedback);
        this.submitContainer = view.findViewById(R.id.submit_container);
        this.titleText = view.findViewById(R.id.text_rate_title);
        this.giftLayout = view.findViewById(R.id.layout_gift);
        this.contentLayout = view.findViewById(R.id.layout_content);
        // Submit later writes the APP_RATE flag into these preferences.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Submit stays disabled until a rating icon is tapped, which enables it in onClick.
        this.submitContainer.setEnabled(false);
        this.ratingViews = new ArrayList(Arrays.asList(ratingIcon1, ratingIcon2, ratingIcon3, ratingIcon4, ratingIcon5));
        this.ratingIconIds = new SparseIntArray();
        this.ratingIconIds.put(0, R.drawable.ic_rate_very_bad);
        this.ratingIconIds.put(1, R.drawable.ic_rate_bad);
        this.ratingIconIds.put(2, R.drawable.ic_rate_good);
        this.ratingIconIds.put(3, R.drawable.ic_rate_great);
        this.ratingIconIds.put(4, R.drawable.ic_rate_excellent);
        this.animationView.addAnimatorListener(this.animationListener);
        List giftList = AppConfig.gifts;
        // The panel is filled in only when at least one gift is configured and a gift name was
        // passed. Otherwise the panel and the feedback button are both hidden.
        if (!(giftList == null || giftList.isEmpty() || this.giftName == null)) {
            AppCompatImageView icon = this.giftLayout.findViewById(R.id.icon);
            MarqueeTextView titleView = this.giftLayout.findViewById(R.id.intercept_title);
            MarqueeTextView descView = this.giftLayout.findViewById(R.id.intercept_description);
            View submit = this.giftLayout.findViewById(R.id.intercept_submit);

            // Runs a linear search for the first gift whose packageName equals giftName.
            Iterator it = giftList.iterator();
            while (true) {
                if (it.hasNext()) {
                    Gift gift = (Gift) it.next();
                    if (TextUtils.equals(gift.packageName, this.giftName)) {
                        this.gift = gift;
                        break;
                    }
                } else {
                    break;
                }
            }
            // With no match it falls back to the first gift, so giftName "b" against gifts "a" and
            // "c" shows "a".
            if (this.gift == null) {
                this.gift = (Gift) giftList.get(0);
            }
            HashMap titles = GiftTextBinder.loadTitles(requireContext());
            GiftTextBinder.applyTitle(titleView, titles, this.gift.title, this.gift.title);
            HashMap descriptions = GiftTextBinder.loadDescriptions(requireContext());
            GiftTextBinder.applyDescription(descView, descriptions, this.gift.description, this.gift.descriptionFallback);
            IconLoader loader = new IconLoader(10);
            Bitmap bitmap = loader.load(AppConfig.imageCacheDir, this.gift, new ImageTarget(icon, 3));
            // A bitmap returned right away is applied now, and a null return leaves the icon
            // unchanged here.
            if (bitmap != null) {
                icon.setImageBitmap(bitmap);
            }
            ((View) this.giftLayout.findViewById(R.id.close)).setOnClickListener(this);
            submit.setOnClickListener(this);
        } else {
            this.feedbackButton.setVisibility(View.GONE);
            this.giftLayout.setVisibility(View.GONE);
        }
        for (View view1 : (ArrayList<View>) this.ratingViews) {
            view1.setOnClickListener(this);
        }
        closeButton.setOnClickListener(this);
        this.submitContainer.setOnClickListener(this);
        this.feedbackButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Rating icon ids skip this block and fall through to the selection code after it.
        if (!(id == R.id.icon_1 || id == R.id.icon_2 || id == R.id.icon_3 || id == R.id.icon_4 || id == R.id.icon_5)) {
            if (id == R.id.submit_container) {
                // With no tag no rating was chosen, so nothing is saved and the dialog only
                // closes.
                if (this.submitContainer.getTag() != null) {
                    // Only the top index passes: with five icons the limit is 5 - 1 = 4, so tag 3
                    // shows the sorry toast and tag 4 shows thanks and opens the rate page.
                    if (((Integer) this.submitContainer.getTag()).intValue() < this.ratingIconIds.size() - 1) {
                        Toast.makeText(requireContext(), R.string.tip_sorry, 0).show();
                    } else {
                        Toast.makeText(requireContext(), R.string.tip_thanks, 0).show();
                        IntentUtils.openRatePage(requireActivity());
                    }
                    // The flag is stored as true whichever rating was given.
                    this.prefs.edit().putBoolean("APP_RATE", true).apply();
                }
                dismissInternal(true, false);
                return;
            } else if (id == R.id.button_feedback) {
                // Without an email address the feedback button does nothing.
                if (!TextUtils.isEmpty(this.email)) {
                    StringBuilder subject = new StringBuilder("Feedback");
                    StringBuilder content = new StringBuilder("\n\n\n\n\n");
                    try {
                        // If the package lookup fails, the subject stays "Feedback" and the body
                        // has no app name line.
                        PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
                        subject.append(" to ").append(getString(packageInfo.applicationInfo.labelRes)).append(" v").append(packageInfo.versionName);
                        content.append(getString(packageInfo.applicationInfo.labelRes)).append(" v").append(packageInfo.versionName).append("\n\n");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    DisplayMetrics r = requireContext().getResources().getDisplayMetrics();
                    ActivityManager activityManager = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    // Memory values are bytes divided twice by 1024 into whole megabytes, so
                    // 3221225472 bytes gives 3072M.
                    content.append("Package Name: ").append(requireContext().getPackageName()).append("\nModel: ").append(Build.MODEL).append("\nOS: Android ").append(Build.VERSION.RELEASE).append("\nCPU: ").append(Build.HARDWARE).append(", ").append(Arrays.toString(Build.SUPPORTED_ABIS)).append("\nScreen Size: ").append(r.widthPixels).append("×").append(r.heightPixels).append("\nScreen Density: ").append(r.densityDpi).append("\nTotal Memory: ").append(memoryInfo.totalMem / 1024 / 1024).append("M\nFree Memory: ").append(memoryInfo.availMem / 1024 / 1024).append("M\n").append(TimeZone.getDefault().getDisplayName(false, 0));
                    Uri data = Uri.parse("mailto:");
                    String[] strArr = {this.email};
                    // SENDTO with a bare mailto: URI sends the recipient only through the EMAIL
                    // extra, and the chooser lets the user pick the mail app.
                    Intent intent = new Intent("android.intent.action.SENDTO", data);
                    intent.putExtra("android.intent.extra.EMAIL", strArr);
                    intent.putExtra("android.intent.extra.SUBJECT", subject.toString());
                    intent.putExtra("android.intent.extra.TEXT", content.toString());
                    startActivity(Intent.createChooser(intent, "Choose Email Client..."));
                    return;
                }
                return;
            } else if (id == R.id.button_close) {
                dismissInternal(true, false);
                return;
            } else {
                // The gift's close and submit views act only when a gift was chosen, and any other
                // id does nothing.
                if ((id == R.id.close || id == R.id.intercept_submit) && this.gift != null) {
                    // The referrer goes into the package argument with = and & encoded as %3D and
                    // %26, so they stay inside the referrer value.
                    IntentUtils.openStorePage(requireActivity(), this.gift.packageName + "&referrer=utm_source%3Dexamplesoft_exit_rate_ad_" + AppConfig.getReferrerSuffix() + "%26utm_medium%3Dclick_download");
                    return;
                }
                return;
            }
        }
        this.submitContainer.setEnabled(true);
        this.titleText.setEnabled(true);
        int indexOfView = this.ratingViews.indexOf(view);
        // Icons up to and including the tapped one are selected: tapping icon_3 (index 2) selects
        // indexes 0, 1 and 2 and clears 3 and 4.
        for (int idx = 0; idx < this.ratingViews.size(); idx++) {
            ((View) this.ratingViews.get(idx)).setSelected(idx <= indexOfView);
        }
        this.submitContainer.setTag(Integer.valueOf(indexOfView));
        // A missing entry returns the default 0, which leaves the current image in place.
        int resId = this.ratingIconIds.get(indexOfView, 0);
        if (resId != 0) {
            this.ratingImage.setImageResource(resId);
        }
        List gifts = AppConfig.gifts;
        // The panel animates in over 300 ms only when the app isn't ad-free, gifts exist, a gift
        // name was given and the top icon wasn't tapped. Once the panel is visible this is
        // skipped, so it runs at most once.
        if (!AppConfig.isAdFree(requireContext()) && gifts != null && !gifts.isEmpty() && this.giftName != null && id != R.id.icon_5 && this.giftLayout.getVisibility() != View.VISIBLE) {
            AutoSceneTransition transition = new AutoSceneTransition();
            transition.setDuration(300L);
            transition.setInterpolator(new PresetInterpolator(1));
            SceneTransitions.beginDelayed(this.contentLayout, transition);
            this.giftLayout.setVisibility(View.VISIBLE);
            this.feedbackButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.arguments != null) {
            // With no gift_name the name stays null, which keeps the gift panel hidden and blocks
            // it from appearing later.
            this.giftName = this.arguments.getString("gift_name", null);
            this.email = this.arguments.getString("email");
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            toString();
        }
        style = 0;
        theme = R.style.FullscreenTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // When a dialog already exists, a touch outside it does not cancel it.
            dialog.setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(R.layout.dialog_gift_rate, container, false);
    }
}
