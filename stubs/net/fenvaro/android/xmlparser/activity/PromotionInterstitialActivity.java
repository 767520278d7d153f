// Stand-in for the in-house SDK's PromotionInterstitialActivity: a full-screen card of one promoted app, built from the caller's extras, with its store link.
package net.fenvaro.android.xmlparser.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class PromotionInterstitialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final String packageName = intent.getStringExtra("package_name");
        if (TextUtils.isEmpty(packageName)) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        Button close = new Button(this);
        close.setText("\u2715");
        close.setOnClickListener(v -> finish());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        root.addView(close, closeParams);

        if (!intent.getBooleanExtra("without_banner", false)) {
            Bitmap banner = decode(intent.getStringExtra("path"));
            if (banner != null) {
                ImageView bannerView = new ImageView(this);
                bannerView.setAdjustViewBounds(true);
                bannerView.setImageBitmap(banner);
                root.addView(bannerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        Bitmap icon = decode(intent.getStringExtra("icon"));
        if (icon != null) {
            ImageView iconView = new ImageView(this);
            iconView.setImageBitmap(icon);
            int size = Math.round(64 * getResources().getDisplayMetrics().density);
            root.addView(iconView, new LinearLayout.LayoutParams(size, size));
        }
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra("title"));
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView desc = new TextView(this);
        desc.setText(intent.getStringExtra("desc"));
        desc.setGravity(Gravity.CENTER);
        root.addView(desc);

        Button install = new Button(this);
        install.setText("Install");
        install.setOnClickListener(v -> {
            openStorePage(packageName);
            finish();
        });
        root.addView(install, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** A file name under files/icon/, or a full path. */
    private Bitmap decode(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File file = name.startsWith("/") ? new File(name) : new File(new File(getFilesDir(), "icon"), name);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    private void openStorePage(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                // No store and no browser: nothing to open.
            }
        }
    }
}
