/*
 * Turns horizontal drags over the view into time changes and hands flings to a posted task. Until
 * a scroll listener is set, touches pass straight to FrameLayout. Once it is set, the listener
 * must be a MultiTypeHolder whose payload is a MoonPhaseActivity; through it the view reads the
 * selected time and asks phaseLoader to load new times. A down event fixes the anchor time, each
 * move maps the horizontal offset to a time, and up or cancel measures velocity and may start a
 * Scroller fling.
 */
package com.fenvaro.lib_ui_astronomy.moon.view.moon;

import app.runner.TaskRunner;

import app.delegate.MultiTypeHolder;

import app.tracking.ScrollEventListener;

import app.city.CityInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.lifecycle.P_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity;

public class MoonBlackTouchViewImpl extends FrameLayout {
    public final Scroller scroller = new Scroller(getContext());
    /**
     * Posted after each fast release and removed on the next down, so a new touch stops any
     * pending run.
     */
    public final TaskRunner flingTask = new TaskRunner(20, this);
    /**
     * The selected time at the last down; every drag time is an offset from it.
     */
    public long baseTime;
    public float currentX;
    public float deltaX;
    public float deltaY;
    public float downX;
    public float downY;
    /**
     * Becomes true once a move is more horizontal than vertical and stays true until the next
     * down, so the parent cannot take over mid-drag.
     */
    public boolean horizontalDrag;
    public float lastDeltaX;
    public ScrollEventListener scrollListener;
    public boolean touchEnabled;
    public VelocityTracker velocityTracker;

    public MoonBlackTouchViewImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setIScrollEventListener(ScrollEventListener scrollEventListener) {
        this.scrollListener = scrollEventListener;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.scrollListener == null) {
            return super.dispatchTouchEvent(motionEvent);
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
        int action = motionEvent.getAction();
        // Action codes are 0 down, 1 up, 2 move and 3 cancel. Down returns true without calling
        // super, so children never see it, and this view receives the rest of the gesture.
        if (action == 0) {
            removeCallbacks(this.flingTask);
            boolean loading = ((MoonPhaseActivity) ((MultiTypeHolder) this.scrollListener).payload).phaseLoader.z;
            // The gesture is handled only when phaseLoader.z is false; otherwise its moves and
            // release are ignored as well.
            this.touchEnabled = !loading;
            if (!loading) {
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                MoonPhaseActivity moonPhaseActivity = (MoonPhaseActivity) ((MultiTypeHolder) this.scrollListener).payload;
                moonPhaseActivity.resetView();
                this.baseTime = moonPhaseActivity.getSelectedTimeMillis();
                getParent().requestDisallowInterceptTouchEvent(false);
                this.horizontalDrag = false;
            }
            return true;
        }
        if (action != 1) {
            if (action == 2) {
                if (this.touchEnabled) {
                    float x = motionEvent.getX();
                    this.currentX = x;
                    float dx = x - this.downX;
                    this.deltaX = dx;
                    this.deltaY = motionEvent.getY() - this.downY;
                    if (this.horizontalDrag || Math.abs(dx) > Math.abs(this.deltaY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        this.horizontalDrag = true;
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // A width above zero guards the division, a 5 px dead zone ignores small
                    // jitter, and the 1 px check skips repeat loads. For example, with width 500 a
                    // drag of +250 px gives 250 / 1000 × 1.296E9 = 3.24E8 ms, so the time moves
                    // 3.75 days earlier; dragging left moves it later.
                    if (getWidth() > 0 && Math.abs(this.deltaX) > 5.0f && Math.abs(this.lastDeltaX - this.deltaX) > 1.0f) {
                        // Dragging across twice the view width shifts the time by 15 days.
                        long time = (long) (this.baseTime - (double) this.deltaX / (getWidth() * 2L) * 1.296E9d);
                        MoonPhaseActivity moonPhaseActivity = (MoonPhaseActivity) ((MultiTypeHolder) this.scrollListener).payload;
                        androidx.lifecycle.LifecycleCoroutineScope scope = P_2.b(moonPhaseActivity);
                        CityInfo cityInfo = moonPhaseActivity.cityInfo;
                        moonPhaseActivity.phaseLoader.load(scope, cityInfo, time);
                    }
                    this.lastDeltaX = this.deltaX;
                }
                return super.dispatchTouchEvent(motionEvent);
            } else if (action != 3) {
                return super.dispatchTouchEvent(motionEvent);
            }
        }
        if (this.touchEnabled) {
            // A units value of 500 gives pixels per half second, capped at 2000, and a speed above
            // 300 starts a fling. Clearing the tracker afterwards makes the next gesture's
            // tracking start fresh.
            this.velocityTracker.computeCurrentVelocity(500, 2000.0f);
            int xVelocity = (int) this.velocityTracker.getXVelocity();
            this.velocityTracker.clear();
            if (Math.abs(xVelocity) > 300) {
                // The fling starts at 0 with no bounds, so the scroller's position is the distance
                // travelled since release.
                this.scroller.fling(0, 0, xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                postOnAnimation(this.flingTask);
            }
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
