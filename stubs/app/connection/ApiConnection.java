// GMS common's GoogleApiManager connection of one API client, under the name TaskRunner uses.
package app.connection;

public class ApiConnection {
    /** Its API client (an app.api.ApiClient). */
    public Object client;

    /** Runs the queued API calls; no Play services here, so there are none. */
    public void process() {
    }
}
