// WorkManager's WorkSpec as the worker wrapper builder takes it, under the name the decompiled files use.
package app.base;

public class WorkItem {
}
