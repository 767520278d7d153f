// Firebase measurement's component context (what a delayed task runs with), under the name the decompiled files use.
package app.core;

public class TaskContext {
}
