/*
 * Executor that chooses by mode. Mode 0 runs tasks inline and skips null, mode 1 hands them to
 * o.a_2.C().a.b, and other modes run them inline.
 */
package app.location;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  public final int mode;

  public DirectExecutor(int mode) {
    this.mode = mode;
  }

  @Override public final void execute(Runnable runnable) {
    switch (this.mode) {
      case 0:
        if (runnable != null) {
          runnable.run();
        }
        return;
      case 1:
        o.a_2.C().a.b.execute(runnable);
        return;
      default:
        // Unlike mode 0, a null runnable here throws NullPointerException.
        runnable.run();
        return;
    }
  }
}
