// A request handed to a task processor with its outcome, under the name the decompiled files use.
package app.tasks;

public class TaskRequest {
}
