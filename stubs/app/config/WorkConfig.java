// WorkManager's Configuration as the worker wrapper builder takes it, under the name the decompiled files use.
package app.config;

public class WorkConfig {
}
