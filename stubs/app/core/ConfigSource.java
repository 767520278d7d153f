// Firebase measurement's remote config source of the upload controller, under the name the decompiled files use.
package app.core;

public class ConfigSource {
}
