/*
 * Base for invisible spacer views whose height follows a flow supplied by a subclass. The
 * constructor registers a kind-0 ViewAttachListener, which collects the flow while the view is
 * attached. onMeasure reads the flow's current value directly, so getHeightFlow must return a
 * StateFlow or the cast fails. The layout editor instead uses the dp height from
 * getEditModeHeight.
 */
package app.view.attach;

import app.arrays.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public abstract class FlowHeightView extends View {
    public FlowHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setVisibility(View.INVISIBLE);
        super.addOnAttachStateChangeListener(new ViewAttachListener(this, 0));
    }

    public abstract Flow<Integer> getHeightFlow();

    public abstract float getEditModeHeight();

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                this.isInEditMode()
                        ? (int) TypedValue.applyDimension(1, this.getEditModeHeight(), this.getResources().getDisplayMetrics())
                        : ((Number) ((StateFlow) this.getHeightFlow()).getValue()).intValue()
        );
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // Draws nothing, because the view only reserves space.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }
}
