// Firebase measurement's service connection of a connector, under the name the decompiled files use.
package app.core;

public class ServiceLink {
    public ServiceConnector connector;
}
