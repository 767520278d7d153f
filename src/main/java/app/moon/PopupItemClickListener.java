package app.moon;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity;
import com.fenvaro.wallpaper.base._BaseWallpaperService;

import n.D0_2;

/**
 * The moon screen's menu: its one item sets the moon live wallpaper, through the system's
 * wallpaper preview.
 */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final D0_2 popup;
    public final MoonPhaseActivity activity;

    public PopupItemClickListener(D0_2 popup, MoonPhaseActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.dismiss();
        if (position != 0) {
            return;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, _BaseWallpaperService.class));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No preview of one wallpaper here: the list of live wallpapers, where there is one.
            try {
                activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
            } catch (ActivityNotFoundException none) {
                // No live wallpaper picker on this device.
            }
        }
    }
}
