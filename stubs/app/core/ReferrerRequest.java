// Firebase measurement's install referrer request, under the name the decompiled files use.
package app.core;

public class ReferrerRequest {
    public final Client client;
    public final String packageName;

    public ReferrerRequest(MeasurementService service, String packageName) {
        this.client = new Client(service);
        this.packageName = packageName;
    }

    /** The referrer client and its service. */
    public static final class Client {
        public final MeasurementService service;

        public Client(MeasurementService service) {
            this.service = service;
        }
    }
}
