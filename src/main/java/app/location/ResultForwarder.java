/*
 * Activity result callback that resumes the stored continuation with each result as given. Both
 * branches do the same, so mode does not change behaviour.
 */
package app.location;

public final class ResultForwarder implements androidx.activity.result.ActivityResultCallback {
  public final int mode;

  public final kotlin.coroutines.Continuation sink;

  public ResultForwarder(kotlin.coroutines.Continuation sink, int mode) {
    this.mode = mode;
    this.sink = sink;
  }

  @Override
  public final void onActivityResult(Object value) {
    switch (this.mode) {
      case 0 :
        this.sink.resumeWith(value);
        break;
      default :
        this.sink.resumeWith(value);
        break;
    }
  }
}
