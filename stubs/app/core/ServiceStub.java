// Firebase measurement's service binder stub, under the name the decompiled files use; engine serves its calls.
package app.core;

public class ServiceStub {
    public final MeasurementEngine engine;

    public ServiceStub(MeasurementEngine engine) {
        this.engine = engine;
    }
}
