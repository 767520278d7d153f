// Guava's MoreObjects.ToStringHelper value holder, and measurement's event interceptor type, under the name DispatchRunnable uses.
package app.common;

public class EventInterceptor {
    public final int kind;
    public Object value;
    public EventInterceptor next;

    public EventInterceptor(int kind, boolean omitNull) {
        this.kind = kind;
    }
}
