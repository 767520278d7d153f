// Retrofit's CallAdapter, under the name MultiTypeHolder uses.
package app.flow;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Type responseType();

    Object adapt(RemoteCall call);
}
