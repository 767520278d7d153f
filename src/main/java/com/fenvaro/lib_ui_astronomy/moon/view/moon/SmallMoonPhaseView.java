/*
 * Shows a MoonPhaseDrawer in a fixed 40dp square, sized once in the constructor from the system
 * display metrics, and leaves all drawing to the drawer.
 */
package com.fenvaro.lib_ui_astronomy.moon.view.moon;

import app.moon.MoonPhaseDrawer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SmallMoonPhaseView extends View {
    public final MoonPhaseDrawer drawer;

    public SmallMoonPhaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 40dp in pixels
        int sizePx = (int) TypedValue.applyDimension(1, 40.0f, Resources.getSystem().getDisplayMetrics());
        MoonPhaseDrawer moonPhaseDrawer = new MoonPhaseDrawer();
        this.drawer = moonPhaseDrawer;
        // This size ignores the view's layout size; on a screen with density 2.0 it is 80 by 80
        // pixels.
        moonPhaseDrawer.setSize(sizePx, sizePx);
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawer.draw(canvas);
    }
}
