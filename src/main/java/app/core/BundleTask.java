/*
 * Packages one request and its Bundle as a Callable bound to a ServiceStub, so the work can be
 * handed to an executor and run later. call() readies the stub's engine and then passes both
 * values to handleRequest, returning its result.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BundleTask implements Callable {
    public final int kind;
    public final RequestInfo request;
    public final Bundle extras;
    public final ServiceStub owner;

    /**
     * A null stub throws NullPointerException here at construction, not later inside call().
     */
    public BundleTask(ServiceStub stub, RequestInfo requestInfo, Bundle bundle, int i) {
        this.kind = i;
        switch (kind) {
            case 1:

                this.request = requestInfo;
                this.extras = bundle;
                Objects.requireNonNull(stub);
                this.owner = stub;
                return;
            default:
                this.request = requestInfo;
                this.extras = bundle;
                Objects.requireNonNull(stub);
                this.owner = stub;
                return;
        }
    }

    /**
     * Every kind runs the same steps, and ensureReady always comes before handleRequest, so even
     * the first queued task finds the engine prepared.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ServiceStub stub = owner;
                stub.engine.ensureReady();
                RequestInfo requestInfo = this.request;
                Bundle bundle = this.extras;
                return stub.engine.handleRequest(requestInfo, bundle);
            }
            default: {
                ServiceStub stub = owner;
                stub.engine.ensureReady();
                RequestInfo requestInfo = this.request;
                Bundle bundle = this.extras;
                return stub.engine.handleRequest(requestInfo, bundle);
            }
        }
    }
}
