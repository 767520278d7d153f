// WorkManager's Worker, with its result future under the name TaskRunner uses (D: j sets the result, k the failure).
package app.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker extends androidx.work.Worker {
    public final ResultFuture D = new ResultFuture();

    public Worker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    public static final class ResultFuture {
        public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();

        public boolean j(ListenableWorker.Result result) {
            return future.set(result);
        }

        public boolean k(Throwable error) {
            return future.setException(error);
        }
    }
}
