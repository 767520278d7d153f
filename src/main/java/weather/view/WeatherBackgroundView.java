/*
 * Full-size background view that paints one drawable, optionally a second drawable faded over it,
 * and then an overlay whose opacity follows overlayProgress. updateDrawables chooses the two
 * background drawables by index from nightDrawables, and onDraw layers them. setIsSubPage plays
 * fadeAnimator forward or backward, and setMainActivity starts a RequestCoroutine for this view.
 */
package weather.view;

import app.coroutines.CoroutineLauncher;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.P_2;

import F.ResourceDrawables;

import app.weather.update.WeatherUpdateListener;

import fenvaro.weather.app.weather_12.MainActivity;

public final class WeatherBackgroundView extends View {

    public final SparseArray dayDrawables;
    public final SparseArray nightDrawables;
    public int fromIndex;
    public Drawable currentDrawable;
    public int toIndex;
    public Drawable previousDrawable;
    public float crossFadeProgress;

    /**
     * Runs from 0 to 1 over 450 ms; its frames go to a WeatherUpdateListener in mode 1.
     */
    public final ValueAnimator fadeAnimator;
    public float overlayProgress;

    public boolean isSubPage;
    public final Drawable overlayDrawable;
    public final Drawable defaultDrawable;

    public WeatherBackgroundView(MainActivity mainActivity) {
        super(mainActivity);
        dayDrawables = new SparseArray();
        nightDrawables = new SparseArray();

        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(450L);
        ofFloat.addUpdateListener(new WeatherUpdateListener(1, this));

        this.fadeAnimator = ofFloat;

        Drawable drawable = ResourceDrawables.getDrawable(getContext(), 2131230888);

        C6.j.b(drawable);
        this.defaultDrawable = drawable;
        // Both slots start on the default drawable, so onDraw has something to paint before
        // updateDrawables runs.
        this.currentDrawable = this.defaultDrawable;
        this.previousDrawable = this.defaultDrawable;

        Drawable drawable2 = ResourceDrawables.getDrawable(getContext(), 2131230885);

        C6.j.b(drawable2);
        this.overlayDrawable = drawable2;
    }

    public final void updateDrawables() {
        // SparseArray.get returns null for an index it lacks, and that null falls back to
        // defaultDrawable for either slot.
        Drawable drawable = (Drawable) this.nightDrawables.get(this.fromIndex);
        Drawable drawable2 = defaultDrawable;

        if (drawable == null) {
            drawable = drawable2;
        }
        currentDrawable = drawable;
        Drawable drawable3 = (Drawable) this.nightDrawables.get(this.toIndex);
        if (drawable3 != null) {
            drawable2 = drawable3;
        }

        previousDrawable = drawable2;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        C6.j.e(canvas, "canvas");

        // At overlayProgress 1 the overlay is drawn at full alpha, so the background layers are
        // skipped.
        if (this.overlayProgress != 1.0f) {
            currentDrawable.setBounds(0, 0, getWidth(), getHeight());
            currentDrawable.setAlpha(255);
            currentDrawable.draw(canvas);
            if (!C6.j.a(previousDrawable, currentDrawable) && crossFadeProgress > 0.0f) {
                previousDrawable.setBounds(0, 0, getWidth(), getHeight());
                // Alpha scales with crossFadeProgress and is truncated, so 0.5 gives 127.
                previousDrawable.setAlpha((int) (255 * crossFadeProgress));
                previousDrawable.draw(canvas);
            }
        }

        if (overlayProgress != 0.0f) {
            overlayDrawable.setBounds(0, 0, getWidth(), getHeight());
            overlayDrawable.setAlpha((int) (255 * overlayProgress));
            overlayDrawable.draw(canvas);
        }
    }

    public final void setIsSubPage(boolean z) {
        if (this.isSubPage != z) {
            this.isSubPage = z;
            ValueAnimator valueAnimator = this.fadeAnimator;
            // Entering the sub page from rest plays the fade forward. Any other change, including
            // leaving the sub page or a change mid-run, reverses the animator from its current
            // point.
            if (!valueAnimator.isRunning() && z) {
                valueAnimator.start();
            } else {
                valueAnimator.reverse();
            }
        }
    }

    public final void setMainActivity(MainActivity mainActivity) {
        C6.j.e(mainActivity, "mainActivity");
        CoroutineLauncher.launch(P_2.b(mainActivity), null, new RequestCoroutine(this, null), 3);
    }
}
