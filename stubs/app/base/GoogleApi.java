// Google Play services' GoogleApi, under a name for the class the decompiled file extends. No Play services run here: a call fails with API_UNAVAILABLE.
package app.base;

import android.content.Context;

import app.api.ApiDefaults;
import app.request.ApiRequest;
import app.support.TaskUtils;
import app.tasks.ResultTask;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class GoogleApi {
    public GoogleApi(Context context, Api api, ApiDefaults settings, Object handler) {
    }

    public ResultTask execute(int method, ApiRequest request) {
        return TaskUtils.forException(new ApiException(new Status(17)));
    }
}
