/*
 * Abstract base that adds nothing to VideoCsiTask, so subclasses inherit its behavior unchanged.
 */
package app.compat.base;

import app.offload.VideoCsiTask;

public abstract class BaseVideoCsiTask extends VideoCsiTask {
}
