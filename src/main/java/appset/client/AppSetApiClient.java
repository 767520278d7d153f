/*
 * Client for the AppSet API built on the GoogleApi base, with one static Api descriptor shared by
 * all instances. getResult first checks the services version against 212800000, the same minimum
 * that AppSetServiceClient reports. When the check returns 0, it sends a request that advertises
 * the AppSet feature through execute. Otherwise it returns a task that has already failed.
 */
package appset.client;

import app.request.ApiRequest;

import app.support.TaskUtils;

import android.content.Context;

import app.base.GoogleApi;
import app.api.ApiDefaults;
import app.api.ApiException;
import app.api.MainHandler;
import app.core.AppHelper;
import app.parcel.FeatureList;
import app.parcel.ResultSource;

import app.base.Api;

import app.client.ClientInfo;

import app.tasks.ResultTask;

import app.common.ApiAvailability;
import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.Status;

public final class AppSetApiClient extends GoogleApi implements ResultSource {
    public static final Api API;
    public final Context context;
    public final ApiAvailability availability;

    static {
        AppHelper appSetHelperFactory = new AppHelper(22);
        ClientInfo appSetApiBridge = new ClientInfo(3);
        API = new Api("AppSet.API", appSetApiBridge, appSetHelperFactory);
    }

    public AppSetApiClient(Context context, ApiAvailability availability) {
        super(context, API, ApiDefaults.DEFAULT_SETTINGS, MainHandler.INSTANCE);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final ResultTask getResult() {
        // A return of 0 means the check passed; any other code takes the failure path below.
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            ApiRequest request = new ApiRequest();
            request.features = new Feature[]{FeatureList.APPSET_FEATURE};
            request.holder = new AppHelper(this);
            request.requiresCheck = false;
            request.requestId = 27601;
            // A second ApiRequest is built from the first one's features, check flag and id 27601,
            // and execute receives that copy.
            return execute(0, new ApiRequest(request, (Feature[]) request.features, request.requiresCheck, request.requestId));
        }
        // services unavailable: fail with status code 17
        return TaskUtils.forException(new ApiException(new Status(17)));
    }
}
