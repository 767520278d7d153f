/*
 * Immutable pair of a contract and its callback, stored per key in registry.e by the lifecycle
 * observer on start.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;

public final class PendingActivityResult {
    public final ActivityResultCallback callback;
    public final b1.e_2 contract;

    public PendingActivityResult(b1.e_2 contract, ActivityResultCallback callback) {
        this.callback = callback;
        this.contract = contract;
    }
}
