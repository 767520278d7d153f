package progressbar;

/**
 * The attributes OptimizedProgressbar reads, by index: 0 background, 1 progress, 2 foreground,
 * 3 indeterminate, 4 max, 5 min. The app's own attr ids can't be pinned, so the framework's
 * attributes of the same meaning stand for them.
 */
public final class ProgressStyleable {

    public static final int[] ATTRS = {
            android.R.attr.background,
            android.R.attr.progress,
            android.R.attr.progressDrawable,
            android.R.attr.indeterminate,
            android.R.attr.max,
            android.R.attr.min,
    };

    /** OptimizedRoundProgressbar's colours: 0 central, 1 border. */
    public static final int[] COLORS = {
            android.R.attr.startColor,
            android.R.attr.endColor,
    };

    private ProgressStyleable() {
    }
}
