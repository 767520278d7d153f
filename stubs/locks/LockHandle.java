// A lock contract (lock/unlock) implemented over ReentrantLock, under the name the decompiled files use.
package locks;

public interface LockHandle {
    void lock();

    void unlock();
}
