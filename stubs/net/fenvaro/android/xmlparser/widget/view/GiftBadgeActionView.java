// Stand-in for the in-house SDK's GiftBadgeActionView: the gift icon of a toolbar action, with a red dot that marks gifts not yet seen.
package net.fenvaro.android.xmlparser.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GiftBadgeActionView extends ImageView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GiftBadgeActionView(Context context) {
        this(context, null);
    }

    public GiftBadgeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(0xFFE53935);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 4 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(getWidth() - getPaddingRight() - radius, getPaddingTop() + radius, radius, badgePaint);
    }
}
