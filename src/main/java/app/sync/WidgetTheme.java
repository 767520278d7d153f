/*
 * Holds one downloadable widget theme from a fixed catalog. The int constructor copies the catalog
 * entry for the given index into public fields, and each getter then returns the matching field.
 * getThemeDir builds a file path inside the app cache from the zip name. isDownloaded and download
 * both hand a new FileMd5Check built on this theme to their work, and formatSize turns the catalog
 * size into a short label. The fields are public and not final, so assigning one after
 * construction changes what the getters and the derived path report.
 */
package app.sync;

import util.AppHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.text.Format;

public final class WidgetTheme extends WidgetItem {
    /**
     * For every catalog entry this equals zipName without ".zip", and the thumbnail address ends
     * in this name plus ".png".
     */
    public String themeName;
    public int previewRes;
    public int iconRes;
    /**
     * Copied from the catalog. Some entries share a title id: 1 and 2, 6 and 7, and 13 and 14.
     */
    public int titleRes;
    /**
     * Set for every catalog entry, unlike BuiltInTheme, which returns null here.
     */
    public String thumbUrl;
    /**
     * This is the last path element of getThemeDir, so two themes with the same zipName would
     * resolve to one file. The catalog gives each entry a distinct name.
     */
    public String zipName;
    /**
     * In every catalog entry, the file part of this address matches zipName.
     */
    public String themeUrl;
    /**
     * The expected archive size from the catalog, not measured from disk. formatSize reads it
     * through getSizeBytes.
     */
    public long sizeBytes;
    /**
     * The expected MD5 of the archive, stored as 32 uppercase hexadecimal digits.
     */
    public String md5;
    /**
     * A fresh pair is created for each instance, starting at int 0 here and at long 0L for
     * downloadedBytes.
     */
    public final W7.I_2 progress =
            W7.E_2.a(0);
    public final W7.I_2 downloadedBytes =
            W7.E_2.a(0L);
    /**
     * Each theme gets its own Mutex instance rather than sharing one.
     */
    public final kotlinx.coroutines.sync.Mutex scope = b8.e_2.a();
    /**
     * The catalog position passed to the int constructor; it stays 0 with the other constructor.
     */
    public int index;

    /**
     * Leaves every catalog field at its Java default: index 0, strings null, resource ids and size
     * 0. The getters therefore return null or 0 until fields are assigned, and getThemeDir ends in
     * "null". The field initializers for the two counters and the Mutex still run.
     */
    public WidgetTheme(char ignoredChar, int ignoredInt) {
    }

    public WidgetTheme(int index) {
        this.index = index;
        // The default branch is written first, but it still catches only indices without a case.
        // So 0, negative values and anything above 17 all load the black calendar entry, while
        // index keeps the value passed in. Example: new WidgetTheme(42) reports themeName
        // wrv_5x2_black_calendar with index 42.
        switch (index) {
            default:
                themeName = "wrv_5x2_black_calendar";
                previewRes = 2131493137;
                iconRes = 2131689477;
                titleRes = 2131886902;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_black_calendar.png";
                zipName = "wrv_5x2_black_calendar.zip";
                themeUrl = "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_black_calendar.zip";
                sizeBytes = 687320L;
                md5 = "979DD51FFA0AABC510A92B3C0075C512";
                break;
            case 1:
                themeName = "wrv_5x2_colorful_calendar_2";
                previewRes = 2131493142;
                iconRes = 2131689479;
                // This is the same title id that BuiltInTheme returns for its index 0, so these
                // themes and that built-in one share a label.
                titleRes = 2131886903;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_colorful_calendar_2.png";
                zipName = "wrv_5x2_colorful_calendar_2.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_colorful_calendar_2.zip";
                sizeBytes = 808940L;
                md5 = "72231AF312FEEF2CE3CAA1A34DA2478A";
                break;
            case 2:
                themeName = "wrv_5x2_colorful_calendar_3";
                previewRes = 2131493143;
                iconRes = 2131689480;
                titleRes = 2131886903;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_colorful_calendar_3.png";
                zipName = "wrv_5x2_colorful_calendar_3.zip";
                themeUrl = "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_colorful_calendar_3.zip";
                sizeBytes = 660298L;
                md5 = "72B0A9046AA310E29DAD7AD3A773F196";
                break;
            case 3:
                themeName = "wrv_5x2_cute_3d";
                previewRes = 2131493144;
                iconRes = 2131689481;
                titleRes = 2131886904;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_cute_3d.png";
                zipName = "wrv_5x2_cute_3d.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_cute_3d.zip";
                sizeBytes = 1323321L;
                md5 = "D95AF93F530ADFE0E904BF65FDA3DF31";
                break;
            case 4:
                themeName = "wrv_5x2_flat_landscape";
                previewRes = 2131493146;
                iconRes = 2131689482;
                titleRes = 2131886905;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_flat_landscape.png";
                zipName = "wrv_5x2_flat_landscape.zip";
                themeUrl = "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_flat_landscape.zip";
                sizeBytes = 1982758L;
                md5 = "E6CECEBA6EAC0561C52FD6A413CF6450";
                break;
            case 5:
                themeName = "wrv_5x2_green_city";
                previewRes = 2131493147;
                iconRes = 2131689483;
                titleRes = 2131886906;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_green_city.png";
                zipName = "wrv_5x2_green_city.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_green_city.zip";
                sizeBytes = 1389067L;
                md5 = "FF10A57DA3820CC25EEEEA7F12B3C759";
                break;
            case 6:
                themeName = "wrv_5x2_illustration2";
                previewRes = 2131493149;
                iconRes = 2131689485;
                titleRes = 2131886907;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_illustration2.png";
                zipName = "wrv_5x2_illustration2.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_illustration2.zip";
                // This is the smallest archive in the catalog. formatSize shows it as 135.2K,
                // since 138468 / 1024 = 135.22.
                sizeBytes = 138468L;
                md5 = "7668DCD74327DF30EDE77F8D6F43FCBD";
                break;
            case 7:
                themeName = "wrv_5x2_illustration";
                previewRes = 2131493148;
                iconRes = 2131689484;
                titleRes = 2131886907;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_illustration.png";
                zipName = "wrv_5x2_illustration.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_illustration.zip";
                sizeBytes = 807816L;
                md5 = "CE321135EE179F46EB589C726D121D93";
                break;
            case 8:
                themeName = "wrv_5x2_nature";
                previewRes = 2131493154;
                iconRes = 2131689487;
                titleRes = 2131886910;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_nature.png";
                zipName = "wrv_5x2_nature.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_nature.zip";
                // This is the largest archive in the catalog. formatSize shows it as 2.9M, since
                // 3003767 / 1048576 = 2.86.
                sizeBytes = 3003767L;
                md5 = "A6FFBF18977BA70D3AFA0FA0D4A60A75";
                break;
            case 9:
                themeName = "wrv_5x2_notebook";
                previewRes = 2131493155;
                iconRes = 2131689488;
                titleRes = 2131886911;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_notebook.png";
                zipName = "wrv_5x2_notebook.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_notebook.zip";
                sizeBytes = 421673L;
                md5 = "6E1B8A00CA882213EE8A890DC63205AA";
                break;
            case 10:
                themeName = "wrv_5x2_realistic";
                previewRes = 2131493156;
                iconRes = 2131689489;
                titleRes = 2131886912;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_realistic.png";
                zipName = "wrv_5x2_realistic.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_realistic.zip";
                sizeBytes = 2204614L;
                md5 = "05C9FBB6391EC06CE1C4B706785BFB63";
                break;
            case 11:
                themeName = "wrv_5x2_stamp";
                previewRes = 2131493157;
                iconRes = 2131689490;
                titleRes = 2131886914;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_stamp.png";
                zipName = "wrv_5x2_stamp.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_stamp.zip";
                sizeBytes = 413480L;
                md5 = "F0BC1659AA50239288803955E1758D39";
                break;
            case 12:
                themeName = "wrv_5x2_summer";
                previewRes = 2131493159;
                iconRes = 2131689491;
                titleRes = 2131886915;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_summer.png";
                zipName = "wrv_5x2_summer.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_summer.zip";
                sizeBytes = 1237412L;
                md5 = "C0D0891AEB70ED42F5E1C3AD39490EAC";
                break;
            case 13:
                themeName = "wrv_5x2_tech2";
                previewRes = 2131493161;
                iconRes = 2131689493;
                titleRes = 2131886916;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_tech2.png";
                zipName = "wrv_5x2_tech2.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_tech2.zip";
                sizeBytes = 368410L;
                md5 = "95FED9DC1FB4FE597216B81F523217FA";
                break;
            case 14:
                themeName = "wrv_5x2_tech";
                previewRes = 2131493160;
                iconRes = 2131689492;
                titleRes = 2131886916;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_tech.png";
                zipName = "wrv_5x2_tech.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_tech.zip";
                sizeBytes = 184047L;
                md5 = "91241981E54E07A5CB9E129F5884DB7C";
                break;
            case 15:
                themeName = "wrv_5x2_wafu";
                previewRes = 2131493162;
                iconRes = 2131689494;
                titleRes = 2131886917;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_wafu.png";
                zipName = "wrv_5x2_wafu.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_wafu.zip";
                sizeBytes = 422269L;
                md5 = "4C098BEC49074DCB2EA6D2E3573FFA9B";
                break;
            case 16:
                themeName = "wrv_5x2_warm_cabin";
                previewRes = 2131493164;
                iconRes = 2131689495;
                titleRes = 2131886918;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_warm_cabin.png";
                zipName = "wrv_5x2_warm_cabin.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_warm_cabin.zip";
                sizeBytes = 243333L;
                md5 = "48741D4FD28403951F02D503800AEDB0";
                break;
            case 17:
                themeName = "wrv_5x2_25d";
                previewRes = 2131493136;
                iconRes = 2131689476;
                titleRes = 2131886901;
                thumbUrl = "https://assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_25d.png";
                zipName = "wrv_5x2_25d.zip";
                themeUrl =                "https://assets.example/weather_remote_views_api/widget_themes/wrv_5x2_25d.zip";
                sizeBytes = 317826L;
                md5 = "A84507F6EBB6805ACC084D39F6D35111";
                break;
        }
    }

    @Override
    public int getIconRes() {
        // Every case, default included, returns the same field, so index has no effect on the
        // result and only the field's current value matters. The other getters below follow the
        // same pattern.
        switch(index) {
            case 0:
                return iconRes;
            case 1:
                return iconRes;
            case 2:
                return iconRes;
            case 3:
                return iconRes;
            case 4:
                return iconRes;
            case 5:
                return iconRes;
            case 6:
                return iconRes;
            case 7:
                return iconRes;
            case 8:
                return iconRes;
            case 9:
                return iconRes;
            case 10:
                return iconRes;
            case 11:
                return iconRes;
            case 12:
                return iconRes;
            case 13:
                return iconRes;
            case 14:
                return iconRes;
            case 15:
                return iconRes;
            case 16:
                return iconRes;
            default:
                return iconRes;
        }
    }

    @Override
    public String getThumbUrl() {
        switch(index) {
            case 0:
                return thumbUrl;
            case 1:
                return thumbUrl;
            case 2:
                return thumbUrl;
            case 3:
                return thumbUrl;
            case 4:
                return thumbUrl;
            case 5:
                return thumbUrl;
            case 6:
                return thumbUrl;
            case 7:
                return thumbUrl;
            case 8:
                return thumbUrl;
            case 9:
                return thumbUrl;
            case 10:
                return thumbUrl;
            case 11:
                return thumbUrl;
            case 12:
                return thumbUrl;
            case 13:
                return thumbUrl;
            case 14:
                return thumbUrl;
            case 15:
                return thumbUrl;
            case 16:
                return thumbUrl;
            default:
                return thumbUrl;
        }
    }

    @Override
    public int getPreviewRes() {
        switch(index) {
            case 0:
                return previewRes;
            case 1:
                return previewRes;
            case 2:
                return previewRes;
            case 3:
                return previewRes;
            case 4:
                return previewRes;
            case 5:
                return previewRes;
            case 6:
                return previewRes;
            case 7:
                return previewRes;
            case 8:
                return previewRes;
            case 9:
                return previewRes;
            case 10:
                return previewRes;
            case 11:
                return previewRes;
            case 12:
                return previewRes;
            case 13:
                return previewRes;
            case 14:
                return previewRes;
            case 15:
                return previewRes;
            case 16:
                return previewRes;
            default:
                return previewRes;
        }
    }

    public String getThemeUrl() {
        switch(index) {
            case 0:
                return themeUrl;
            case 1:
                return themeUrl;
            case 2:
                return themeUrl;
            case 3:
                return themeUrl;
            case 4:
                return themeUrl;
            case 5:
                return themeUrl;
            case 6:
                return themeUrl;
            case 7:
                return themeUrl;
            case 8:
                return themeUrl;
            case 9:
                return themeUrl;
            case 10:
                return themeUrl;
            case 11:
                return themeUrl;
            case 12:
                return themeUrl;
            case 13:
                return themeUrl;
            case 14:
                return themeUrl;
            case 15:
                return themeUrl;
            case 16:
                return themeUrl;
            default:
                return themeUrl;
        }
    }

    /**
     * formatSize reads the size through this getter rather than the field, and both give the same
     * value.
     */
    public long getSizeBytes() {
        switch(index) {
            case 0:
                return sizeBytes;
            case 1:
                return sizeBytes;
            case 2:
                return sizeBytes;
            case 3:
                return sizeBytes;
            case 4:
                return sizeBytes;
            case 5:
                return sizeBytes;
            case 6:
                return sizeBytes;
            case 7:
                return sizeBytes;
            case 8:
                return sizeBytes;
            case 9:
                return sizeBytes;
            case 10:
                return sizeBytes;
            case 11:
                return sizeBytes;
            case 12:
                return sizeBytes;
            case 13:
                return sizeBytes;
            case 14:
                return sizeBytes;
            case 15:
                return sizeBytes;
            case 16:
                return sizeBytes;
            default:
                return sizeBytes;
        }
    }

    @Override
    public String getZipName() {
        // getThemeDir builds its path from this value. Assigning zipName after construction
        // therefore moves the file location the theme resolves to.
        switch(index) {
            case 0:
                return zipName;
            case 1:
                return zipName;
            case 2:
                return zipName;
            case 3:
                return zipName;
            case 4:
                return zipName;
            case 5:
                return zipName;
            case 6:
                return zipName;
            case 7:
                return zipName;
            case 8:
                return zipName;
            case 9:
                return zipName;
            case 10:
                return zipName;
            case 11:
                return zipName;
            case 12:
                return zipName;
            case 13:
                return zipName;
            case 14:
                return zipName;
            case 15:
                return zipName;
            case 16:
                return zipName;
            default:
                return zipName;
        }
    }

    @Override
    public String getThemeName() {
        // Returns the field whatever the index, so a theme built with the char constructor reports
        // null until themeName is assigned.
        switch(index) {
            case 0:
                return themeName;
            case 1:
                return themeName;
            case 2:
                return themeName;
            case 3:
                return themeName;
            case 4:
                return themeName;
            case 5:
                return themeName;
            case 6:
                return themeName;
            case 7:
                return themeName;
            case 8:
                return themeName;
            case 9:
                return themeName;
            case 10:
                return themeName;
            case 11:
                return themeName;
            case 12:
                return themeName;
            case 13:
                return themeName;
            case 14:
                return themeName;
            case 15:
                return themeName;
            case 16:
                return themeName;
            default:
                return themeName;
        }
    }

    @Override
    public int getTitleRes() {
        switch(index) {
            case 0:
                return titleRes;
            case 1:
                return titleRes;
            case 2:
                return titleRes;
            case 3:
                return titleRes;
            case 4:
                return titleRes;
            case 5:
                return titleRes;
            case 6:
                return titleRes;
            case 7:
                return titleRes;
            case 8:
                return titleRes;
            case 9:
                return titleRes;
            case 10:
                return titleRes;
            case 11:
                return titleRes;
            case 12:
                return titleRes;
            case 13:
                return titleRes;
            case 14:
                return titleRes;
            case 15:
                return titleRes;
            case 16:
                return titleRes;
            default:
                return titleRes;
        }
    }

    /**
     * Joins the app cache directory, a RemoteViewTheme folder and the zip name with the platform
     * separator, so the result names the zip file itself, not a folder. Example: entry 8 gives
     * <cache>/RemoteViewTheme/wrv_5x2_nature.zip. AppHolder.context() must be available when this
     * is called.
     */
    public final String getThemeDir() {
        return AppHolder.context().getCacheDir().getAbsolutePath() + File.separator + "RemoteViewTheme" + File.separator + getZipName();
    }

    /** True when the pack at getThemeDir() is there whole: its MD5 is the catalog's. */
    @Override
    public boolean isDownloaded() {
        // The FileMd5Check is run by calling invokeSuspend directly with Unit, not inside a
        // coroutine. Only a result equal to Boolean.TRUE counts, so false, null or any other
        // returned object all yield false.
        return Boolean.TRUE.equals(new FileMd5Check(this, null).invokeSuspend(kotlin.Unit.INSTANCE));
    }

    public final Object download(
            v6.c_2 continuation) {
        // Unlike isDownloaded, this hands a new FileMd5Check and the caller's continuation,
        // together with a8.d_2.B, to another call, and returns whatever that call returns.
        return T7.w_2.t(a8.d_2.B, new FileMd5Check(this, null),
                continuation);
    }

    /**
     * Picks the first unit whose next power of 1024 exceeds the size: B below 1024, K below
     * 1048576, M below 1073741824, otherwise G. The formatted number and the unit letter are then
     * passed on together.
     */
    public final String formatSize() {
        long size = getSizeBytes();
        // The "#.0" pattern keeps exactly one decimal and prints no leading zero, so 0 bytes gives
        // ".0" and 500 bytes gives "500.0". DecimalFormat rounds half-even by default.
        Format df = new DecimalFormat("#.0");
        // A negative size also takes this branch and is printed in bytes.
        if (size < 1024) {
            return app.core2.D_2.j(df.format((float) size), "B");
        } else if (size < 1048576) {
            // Example: the black calendar entry, 687320 bytes, gives 687320 / 1024 = 671.21,
            // formatted as 671.2 with K.
            return app.core2.D_2.j(df.format(((float) size) / 1024), "K");
        } else if (size < 1073741824) {
            // Example: 1323321 bytes divides to about 1.26 and prints 1.3 with M.
            return app.core2.D_2.j(df.format(((float) size) / 1048576), "M");
        } else {
            // The size is cast to float before dividing, so very large byte counts keep only about
            // seven significant digits before formatting.
            return app.core2.D_2.j(df.format(((float) size) / 1073741824), "G");
        }
    }
}
