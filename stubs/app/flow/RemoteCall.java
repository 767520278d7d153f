// Retrofit's Call, under the name MultiTypeHolder uses.
package app.flow;

public interface RemoteCall {
    void enqueue(Object callback);
}
