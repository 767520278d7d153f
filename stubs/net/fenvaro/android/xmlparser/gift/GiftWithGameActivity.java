// Stand-in for the in-house SDK's GiftWithGameActivity: lists the promoted apps whose banners are downloaded, each opening its store page.
package net.fenvaro.android.xmlparser.gift;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

public class GiftWithGameActivity extends Activity {
    private static final String BANNER_SUFFIX = ".icon_bannerPath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(pad, pad, pad, pad);
        File[] banners = new File(getFilesDir(), "icon").listFiles((dir, name) -> name.endsWith(BANNER_SUFFIX));
        if (banners != null) {
            Arrays.sort(banners);
            for (File banner : banners) {
                String name = banner.getName();
                final String packageName = name.substring(0, name.length() - BANNER_SUFFIX.length());
                if (packageName.isEmpty() || packageName.equals(getPackageName())) {
                    continue;
                }
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(0, pad, 0, pad);
                Bitmap image = BitmapFactory.decodeFile(banner.getPath());
                if (image != null) {
                    ImageView imageView = new ImageView(this);
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(image);
                    row.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                TextView label = new TextView(this);
                label.setText(packageName);
                row.addView(label);
                row.setOnClickListener(v -> openStorePage(packageName));
                list.addView(row);
            }
        }
        if (list.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setText("No gifts yet.");
            empty.setGravity(Gravity.CENTER);
            list.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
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
