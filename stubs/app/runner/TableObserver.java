// Room's InvalidationTracker.ObserverWrapper, under the name TaskRunner uses.
package app.runner;

import java.util.Set;

public interface TableObserver {
    void notifyInvalidated(Set tableIds);
}
