/*
 * Describes the themes that ship with the app, identified only by a fixed index. Every getter
 * switches on that index to pick a name, resource id or zip name, and no getter reads any other
 * state. Indices 0 through 6 have their own entries; any other value, negative ones included,
 * falls into each switch's default branch.
 */
package app.sync;

public final class BuiltInTheme extends WidgetItem {
    public final int index;

    public BuiltInTheme(int index) {
        this.index = index;
    }

    @Override
    public String getThemeName() {
        // For indices 0 and 1 the name equals the zip name minus ".zip". For 2 to 5 it does not,
        // because those four share one archive (see getZipName).
        switch (index) {
            case 0:
                return "wrv_5x2_colorful_calendar_1";
            case 1:
                return "wrv_5x2_metal";
            case 2:
                return "wrv_notification_background_daily";
            case 3:
                return "wrv_notification_background_hourly";
            case 4:
                return "wrv_notification_system_daily";
            case 5:
                return "wrv_notification_system_hourly";
            case 6:
                return "wrv_auto_background";
            default:
                return "wrv_auto_transparent";
        }
    }

    @Override
    public int getIconRes() {
        switch (index) {
            case 0:
                return 2131689478;
            case 1:
                return 2131689486;
            case 2:
                return 2131689498;
            case 3:
                return 2131689499;
            case 4:
                return 2131689500;
            case 5:
                return 2131689501;
            case 6:
                return 2131689496;
            default:
                return 2131689497;
        }
    }

    @Override
    public int getTitleRes() {
        // Titles are shared in pairs: 2 with 4, and 3 with 5. Index 6 and every unmatched index
        // also share one title, so distinct themes can show the same label.
        switch (index) {
            case 0:
                return 2131886903;
            case 1:
                return 2131886908;
            case 2: 
            case 4: 
                return 2131886818;
            case 3: 
            case 5: 
                return 2131886819;
            case 6: 
            default:
                return 2131886913;
        }
    }

    @Override
    public int getPreviewRes() {
        switch (index) {
            case 0:
                return 2131493140;
            case 1:
                return 2131493151;
            case 2:
                return 2131493081;
            case 3:
                return 2131493083;
            case 4:
                return 2131493090;
            case 5:
                return 2131493092;
            case 6:
                return 2131493167;
            default:
                return 2131493171;
        }
    }

    @Override
    public String getZipName() {
        // Several indices resolve to one archive: 2, 3, 4 and 5 all give the same notification
        // zip, and 6 gives the same zip as the default.
        switch (index) {
            case 0:
                return "wrv_5x2_colorful_calendar_1.zip";
            case 1:
                return "wrv_5x2_metal.zip";
            case 2:
            case 3:
            case 4:
            case 5:
                return "wrv_notification_1.zip";
            case 6:
            default:
                return "wrv_auto_1.zip";
        }
    }

    @Override
    public String getThumbUrl() {
        // Gives null for every index, whereas WidgetTheme returns a thumbnail address for each
        // catalog entry.
        return null;
    }
}
