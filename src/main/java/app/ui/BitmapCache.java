package app.ui;

import android.os.AsyncTask;

import app.weather.ui.ResourceLoadTask;

import java.util.HashMap;

/**
 * The promotion images: kept in memory by file path (soft references) and on disk under that
 * path, downloaded from their URL when the file is missing.
 */
public final class BitmapCache {
    public static final HashMap cache = new HashMap();

    private BitmapCache() {
    }

    /**
     * Loads the image of url into the file at path, or reads it from there when it is already
     * downloaded, off the main thread; the callback, when given, gets it on the main thread.
     */
    public static void save(String url, String path, BitmapCallback callback) {
        ResourceLoadTask task = new ResourceLoadTask();
        task.target = callback;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path, url);
    }
}
