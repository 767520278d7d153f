package widget;

/**
 * The attributes TickRadioButton reads, by index: 0 unchecked colour, 1 tick drawable, 2 checked
 * colour. The app's own attr ids can't be pinned, so the framework's attributes of the same
 * meaning stand for them (in ascending id order, as obtainStyledAttributes needs).
 */
public final class RadioStyleable {

    public static final int[] STYLEABLE = {
            android.R.attr.textColor,
            android.R.attr.button,
            android.R.attr.colorAccent,
    };

    private RadioStyleable() {
    }
}
