/*
 * Handles a dialog button press by switching on kind, which is fixed at construction, and casting
 * target to the type that branch expects. Kind 0 starts a SourceLoader coroutine for a
 * WidgetTheme. Kind 1 either reports code -9 or posts a task built from the package name of the
 * target's context. Kinds 2 and 3 and any other value each finish an activity-like target.
 */
package app.sync;

import android.content.DialogInterface;
import android.util.Log;

import fenvaro.weather.app.weather_12.MainActivity;

import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;

import scope.AppScope;
import app.ui.ActivityCloser;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; target must be an instance of the type that branch casts to,
     * or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object instance = this.target;
        switch (kind) {
            case 0:
                WidgetTheme theme = (WidgetTheme) instance;
                kotlinx.coroutines.CoroutineScope scope = AppScope.scope;
                kotlinx.coroutines.CoroutineDispatcher appScope = T7.E_2.a;
                // Unlike kinds 1 and 2, this branch does not call dialog.dismiss() itself.
                T7.w_2.l(scope, a8.d_2.B, new SourceLoader(theme, null), 2);
                break;
            case 1:
                m4.g_2 updateManager = (m4.g_2) (m4.b_2) instance;
                String packageName = updateManager.c.getPackageName();
                m4.l_2 updateService = updateManager.a;
                n4.o_2 serviceConnection = updateService.a;
                // When updateService.a is null nothing is posted: code -9 is logged at level 6
                // (error) only when that level is loggable, and is then wrapped in k3.j and passed
                // to S0.A_2.w.
                if (serviceConnection == null) {
                    Object[] mArgs = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        E0.a_2 logger = m4.l_2.e;
                        E0.a_2.g(logger.z, "onError(%d)", mArgs);
                    } else {
                        m4.l_2.e.getClass();
                    }
                    S0.A_2.w(new k3.j(-9));
                } else {
                    Object[] mArgs2 = {packageName};
                    E0.a_2 logger2 = m4.l_2.e;
                    logger2.f("completeUpdate(%s)", mArgs2);
                    J3.i taskSource = new J3.i();
                    m4.h_2 completeTask = new m4.h_2(updateService, taskSource, taskSource, packageName, 1);
                    // completeTask is wrapped inside bindTask and both share one J3.i; only
                    // bindTask is posted, to the handler returned by serviceConnection.a().
                    m4.h_2 bindTask = new m4.h_2(serviceConnection, taskSource, taskSource, completeTask, 2);
                    serviceConnection.a().post(bindTask);
                }
                dialog.dismiss();
                break;
            case 2:
                ActivityCloser activityCloser = (ActivityCloser) instance;
                activityCloser.finish();
                dialog.dismiss();
                break;
            case 3:
                int requestCode = FeedbackActivity.requestCode;
                ((FeedbackActivity) instance).finish();
                break;
            default:
                ((MainActivity) instance).finish();
                break;
        }
    }
}
