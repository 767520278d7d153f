// Firebase measurement's service connection (ServiceConnection of the connector), under the name the decompiled files use.
package app.core;

public class ServiceConnectionHolder extends ServiceLink {
}
