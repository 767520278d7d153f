// Google Play services' value suppliers (a flag value, a new list), under the name the decompiled files use.
package app.supply;

public interface InstanceFactory {
    Object get();

    Object f();
}
