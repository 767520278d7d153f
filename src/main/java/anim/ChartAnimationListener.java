package anim;

import android.animation.ValueAnimator;

import app.chart.TimeChartView;

/**
 * Animator listener that picks its work by kind. Kind 1 moves a time chart's icon: the chart's
 * progress follows the animated value from 0 to 1, and the chart is drawn again.
 */
public final class ChartAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ChartAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            TimeChartView chart = (TimeChartView) target;
            chart.progress = (Float) animation.getAnimatedValue();
            chart.invalidate();
        }
    }
}
