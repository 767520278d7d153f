/*
 * Runs one of two background jobs chosen by kind. With an ad holder it builds the ad request URL
 * off the main thread and then loads it into the holder's WebView in onPostExecute. Without one it
 * returns a bitmap for a local file path, trying the shared soft-reference cache first, then the
 * file on disk, then a download to that path. doInBackground and onPostExecute share the target
 * field, whose type must match kind. The bitmap form's constructor never sets target, so a
 * BitmapCallback has to be stored there before the task finishes for any result to be delivered.
 */
package app.weather.ui;

import adclient.AdRequestBuilder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.o8_2;

import app.core2.ViewUtils;

import app.ui.BitmapCache;
import app.ui.BitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResourceLoadTask extends AsyncTask {
    /**
     * 0 means building the ad URL with an AdWebViewHolder target; any other value means loading a
     * bitmap with a BitmapCallback target, or null.
     */
    public final int kind;
    /**
     * In the bitmap form, target is cleared after the callback runs, so the task stops referencing
     * the callback.
     */
    public Object target;

    /**
     * Bitmap-loading form; the caller assigns a BitmapCallback to target afterwards.
     */
    public ResourceLoadTask() {
        this.kind = 1;
    }

    public ResourceLoadTask(AdWebViewHolder adWebViewHolder) {
        this.kind = 0;
        this.target = adWebViewHolder;
    }

    public final Object doInBackground(Object[] args) {
        switch (this.kind) {
            case 0:
                AdWebViewHolder adWebViewHolder = (AdWebViewHolder) this.target;
                try {
                    // Waits at most one second for the signal handler; on interruption, failure or
                    // timeout the field keeps its previous value, possibly null, and the URL is
                    // built without it.
                    adWebViewHolder.signalHandler = (m5_2) adWebViewHolder.signalHandlerFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                }
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) o8_2.d.p());
                AdRequestBuilder adRequestBuilder = adWebViewHolder.requestParams;
                // Query, publisher id and app version are appended first, then the extras in the
                // TreeMap's sorted key order, so the same set of extras always yields the same
                // query string.
                builder.appendQueryParameter("query", (String) adRequestBuilder.query);
                builder.appendQueryParameter("pubId", (String) adRequestBuilder.pubId);
                builder.appendQueryParameter("mappver", (String) adRequestBuilder.mappVersion);
                TreeMap treeMap = (TreeMap) adRequestBuilder.extraParams;
                for (String str : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(str, (String) treeMap.get(str));
                }
                Uri build = builder.build();
                m5_2 adUrlHandler = adWebViewHolder.signalHandler;
                // The built URI is passed through m5_2.d only when a signal handler was obtained;
                // if that throws n5_2, the unmodified URI is kept.
                if (adUrlHandler != null) {
                    try {
                        build = m5_2.d(build, adUrlHandler.b.c(adWebViewHolder.context));
                    } catch (n5_2 e) {
                    }
                }
                // The parameters are attached as a fragment after '#', e.g. base +
                // "#query=x&pubId=y&mappver=z", and browsers do not send a fragment with the page
                // request.
                return ViewUtils.concat3(adWebViewHolder.getBaseUrl(), "#", build.getEncodedQuery());
            default:
                // params[0] is the local file path, params[1] the download URL.
                String[] params = (String[]) args;
                // Lookup order is cache, then file, then download; an entry whose soft reference
                // was cleared is removed so it gets refreshed below.
                HashMap cache = BitmapCache.cache;
                Bitmap bitmap = null;
                Bitmap result;
                if (cache.containsKey(params[0])) {
                    SoftReference reference = (SoftReference) cache.get(params[0]);
                    if (reference != null) {
                        result = (Bitmap) reference.get();
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        return result;
                    }
                    cache.remove(params[0]);
                }
                String filePath = params[0];
                if (new File(filePath).exists()) {
                    try {
                        // An OutOfMemoryError while decoding counts as a missing image and falls
                        // through to the download.
                        result = BitmapFactory.decodeFile(filePath, new BitmapFactory.Options());
                    } catch (OutOfMemoryError e) {
                        result = null;
                    }
                } else {
                    result = null;
                }
                if (result == null) {
                    String s = params[1];
                    String imagePath = params[0];
                    File imageFile = new File(imagePath);

                    // The download is written to path + ".tmp" and renamed onto the target path
                    // only after the whole stream is copied, so a half-finished download is never
                    // decoded as the image; any exception is printed and the decode below sees
                    // whatever file exists.
                    try {
                        try (InputStream inputStream = new URL(s).openConnection().getInputStream();
                             OutputStream outputStream = new FileOutputStream(imagePath + ".tmp")) {
                            byte[] buf = new byte[1024];

                            int l;
                            while ((l = inputStream.read(buf)) != -1) {
                                outputStream.write(buf, 0, l);
                            }
                        }
                        File tmpFile = new File(imagePath + ".tmp");
                        tmpFile.renameTo(imageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String path = params[0];
                    // Decodes again from disk; if the file is still absent or decoding fails,
                    // result ends up null.
                    if (new File(path).exists()) {
                        try {
                            bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
                        } catch (OutOfMemoryError e) {
                        }
                    }
                    result = bitmap;
                }

                // Even a null result is cached, as a SoftReference to null; the next call finds
                // reference.get() null, removes the entry and tries file and download again.
                BitmapCache.cache.put(params[0], new SoftReference(result));
                return result;
        }
    }

    public final void onPostExecute(Object object) {
        BitmapCallback bitmapCallback;

        switch(this.kind) {
            case 0:
                String url = (String) object;
                AdWebViewHolder adWebViewHolder = (AdWebViewHolder) this.target;
                WebView webView = adWebViewHolder.webView;
                // Nothing loads if the URL is null or the holder no longer has a WebView.
                if(webView != null && url != null) {
                    webView.loadUrl(url);
                }
                break;
            default:
                Bitmap bitmap = (Bitmap) object;
                bitmapCallback = (BitmapCallback) this.target;
                // The callback fires at most once per task because target is cleared right after
                // it runs.
                if(bitmapCallback != null) {
                    bitmapCallback.onBitmapLoaded(bitmap);
                    this.target = null;
                }
        }

    }
}
