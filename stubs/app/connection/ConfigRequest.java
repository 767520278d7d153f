// GMS common's connection result code of a failed service connection, under the name DispatchRunnable uses.
package app.connection;

public class ConfigRequest {
    public final int code;

    public ConfigRequest(int code) {
        this.code = code;
    }
}
