// Firebase measurement's flag value supplier, under the name the decompiled files use.
package model;

public interface ModelHandler {
    Object getValue();
}
