package app.management;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import fenvaro.weather.app.weather_12.R;
import z0.z_2;
import z0.v_2;
import z0.w_2;
import z0.y_2;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Coroutine that attaches a touch helper built from wizardHelper to the list.
 */
public final class TouchHelperSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView $recyclerView;
    public final ManagementFragment this$0;

    public TouchHelperSetupJob(ManagementFragment managementFragment, RecyclerView recyclerView, Continuation continuation) {
        this.this$0 = managementFragment;
        this.$recyclerView = recyclerView;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so one run never shares state with
        // another.
        return ((TouchHelperSetupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TouchHelperSetupJob(this.this$0, this.$recyclerView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming with a failure rethrows it here before any setup.
        ResultKt.throwOnFailure(obj);
        RecyclerView recyclerView = this.$recyclerView;
        z_2 helper = new z_2(this.this$0.wizardHelper);
        RecyclerView recyclerView2 = helper.r;
        // Attach the touch helper to the list, detaching it from a previous one first.
        if (recyclerView2 != recyclerView) {
            v_2 itemTouchListener = helper.z;
            if (recyclerView2 != null) {
                recyclerView2.c0(helper);
                RecyclerView recyclerView3 = helper.r;
                // The listener is also cleared from Q_3 when it is the one held there, so the old
                // list keeps no reference to it.
                recyclerView3.P.remove(itemTouchListener);
                if (recyclerView3.Q_3 == itemTouchListener) {
                    recyclerView3.Q_3 = null;
                }
                ArrayList arrayList = helper.r.e0;
                if (arrayList != null) {
                    arrayList.remove(helper);
                }
                ArrayList arrayList2 = helper.p;
                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                    w_2 recoverAnimation = (w_2) arrayList2.get(0);
                    recoverAnimation.g.cancel();
                    helper.m.a(helper.r, recoverAnimation.e);
                }
                arrayList2.clear();
                helper.w = null;
                // A recycled VelocityTracker must not be used again, so the field is nulled as
                // well.
                VelocityTracker velocityTracker = helper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    helper.t = null;
                }
                y_2 gestureListener = helper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    helper.y = null;
                }
                if (helper.x != null) {
                    helper.x = null;
                }
            }
            helper.r = recyclerView;
            Resources resources = recyclerView.getResources();
            // Thresholds are read again for each new list, so they follow that list's resources
            // and display density.
            helper.f = resources.getDimension(R.dimen.item_touchhelper_swipe_escape_velocity);
            helper.g = resources.getDimension(R.dimen.item_touchhelper_swipe_escape_max_velocity);
            helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
            helper.r.i(helper);
            helper.r.P.add(itemTouchListener);
            RecyclerView recyclerView4 = helper.r;
            // The list's e0 is created lazily, so it may still be null here.
            if (recyclerView4.e0 == null) {
                recyclerView4.e0 = new ArrayList();
            }
            recyclerView4.e0.add(helper);
            helper.y = new y_2(helper);
            helper.x = new R0.j(helper.r.getContext(), helper.y);
        }
        return Unit.INSTANCE;
    }
}
