/*
 * Handles a loaded gift list: in mode 0 it stores the list in AppConfig.gifts and caches the
 * images of the gift at index AppConfig.rateState; any other mode does nothing.
 */
package app.ui;

import app.config.AppConfig;

import android.text.TextUtils;

import java.util.ArrayList;

public final class BannerCallback implements GiftListCallback {
    public final int mode;

    public BannerCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onListLoaded(ArrayList items) {
        switch (this.mode) {
            case 0:
                if (items != null && !items.isEmpty()) {
                    int size = items.size();
                    int index = AppConfig.rateState;
                    // The index must lie within the list: with 3 items, rateState 0 to 2
                    // qualifies, while -1 or 3 leaves AppConfig untouched.
                    if (size > index && index > -1) {
                        AppConfig.gifts = items;
                        Gift gift = (Gift) items.get(index);
                        // A gift without an id is skipped, since every cache path is built from
                        // the id.
                        if (gift != null && !TextUtils.isEmpty(gift.id)) {
                            // Cache the gift's images under paths derived from its id.
                            if (!TextUtils.isEmpty(gift.iconUrl)) {
                                BitmapCache.save(gift.iconUrl, AppConfig.imageCacheDir + gift.id, null);
                            }
                            if (!TextUtils.isEmpty(gift.bannerUrl)) {
                                // Each image gets its own file: the id alone for the icon, the id
                                // plus a suffix for each banner.
                                BitmapCache.save(gift.bannerUrl, AppConfig.imageCacheDir + gift.id + ".icon_bannerPath", null);
                            }
                            if (!TextUtils.isEmpty(gift.bannerUrl2)) {
                                BitmapCache.save(gift.bannerUrl2, AppConfig.imageCacheDir + gift.id + ".icon_bannerPath2", null);
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    private final void handleItems(ArrayList arrayList) {
    }
}
