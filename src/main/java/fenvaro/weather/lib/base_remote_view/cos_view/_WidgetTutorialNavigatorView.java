/*
 * A page indicator drawn as a row of filled dots, using the inherited page count, current page and
 * page offset. The width is split into at least 20 equal slots, so a few pages give small centred
 * dots rather than dots spread across the view. The two dots touched by an ongoing swipe brighten
 * in proportion to the offset, while every other dot stays at the base alpha.
 */
package fenvaro.weather.lib.base_remote_view.cos_view;

import navigator.BaseNavigatorView;

import colors.ColorMixer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 教程页面的导航器视图
 */
public class _WidgetTutorialNavigatorView extends BaseNavigatorView {

    /**
     * Created on the first draw that has pages and reused on every later draw.
     */
    public Paint dotPaint;

    public _WidgetTutorialNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        if (dotPaint == null) {
            dotPaint = new Paint();
            dotPaint.setAntiAlias(true);
            dotPaint.setColor(Color.WHITE);
            dotPaint.setStyle(Paint.Style.STROKE);
        }
        System.nanoTime();
        // The slot count is at least 20 and is bumped to match pageCount's parity, so the empty
        // slots split evenly. For 5 pages, 20 becomes 21 and leftPadding is 8, leaving 8 empty
        // slots on each side.
        int visualPageCount = Math.max(pageCount, 20);
        if (visualPageCount % 2 != pageCount % 2) {
            visualPageCount++;
        }
        float availableHeight = getHeight();
        float slotWidth = getWidth() / (float) visualPageCount;
        // The dot diameter is the smaller of the view height and one slot's width; it is halved
        // when drawn as a radius.
        float dotRadius = Math.min(availableHeight, slotWidth);
        /*
         * 如果pageCount小于visualPageCount的情况下，需要移动的page数量
         * 移动leftPadding个格子
         */
        int leftPadding = (visualPageCount - pageCount) / 2;
        dotPaint.setStrokeWidth(dotRadius / 8);
        for (int i = 0; i < pageCount; i++) {
            // Centre of slot i + leftPadding. With slotWidth 10 and leftPadding 8, dot 0 sits at 5
            // + 80 = 85.
            float cx = slotWidth / 2 + (i + leftPadding) * slotWidth;
            float cy = availableHeight / 2;
            float alpha;
            // The current dot gets 1 - offset and the next dot gets offset. With an offset of 0.25
            // their alphas are 0.2 + 0.8 × 0.75 = 0.8 and 0.2 + 0.8 × 0.25 = 0.4.
            if (i == currentPage || currentPage == i - 1) {
                float modulate;
                if (i == currentPage) {
                    modulate = 1 - pageOffset;
                } else {
                    modulate = pageOffset;
                }
                alpha = 0.2f + 0.8f * modulate;
            } else {
                alpha = 0.2f;
            }
            dotPaint.setStyle(Paint.Style.FILL);
            // The computed alpha selects the dot colour between the two white values passed to
            // ColorMixer.modulateColor.
            dotPaint.setColor(ColorMixer.modulateColor(0x7FFFFFFF, alpha, 0xFFFFFFFF));
            canvas.drawCircle(cx, cy, dotRadius / 2, dotPaint);
        }
    }
}
