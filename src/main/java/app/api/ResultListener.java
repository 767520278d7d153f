package app.api;

import app.common.ConnectResult;

/**
 * Single-method callback that receives a ConnectResult.
 */
public interface ResultListener {
    void onResult(ConnectResult result);
}
