// Guava's MoreObjects.ToStringHelper, under the name DispatchRunnable uses.
package app.util;

import app.common.EventInterceptor;

public final class DescriptionBuilder {
    private final String className;
    public final EventInterceptor head = new EventInterceptor(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (EventInterceptor holder = head.next; holder != null; holder = holder.next) {
            // Only each value is written; Guava prefixes named values with name=.
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
