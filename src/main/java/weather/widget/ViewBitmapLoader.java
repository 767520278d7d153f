/*
 * Loads one bitmap from the widget's assets into the ImageView found by viewId under rootView, and
 * adds its byte size to sizeCounter[0] when that array is given. Unlike the layer loaders, it does
 * no code-to-name lookup: the caller supplies the asset path directly.
 */
package weather.widget;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.assets.WidgetAssets;
import app.sync.WidgetItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View rootView;
    public final int viewId;
    public final WidgetItem widgetProvider;
    /**
     * Used whole as the asset path for readBitmap, with nothing joined to it.
     */
    public final String assetDir;
    public final long[] sizeCounter;

    public ViewBitmapLoader(View rootView, int viewId, WidgetItem widgetProvider, String assetDir, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.rootView = rootView;
        this.viewId = viewId;
        this.widgetProvider = widgetProvider;
        this.assetDir = assetDir;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewBitmapLoader(this.rootView, this.viewId, this.widgetProvider, this.assetDir, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        View view = this.rootView;
        ImageView imageView = (ImageView) view.findViewById(this.viewId);
        // When no view has this id, the work ends before readBitmap, so no asset is read; a null
        // bitmap likewise leaves the view and the counter as they were.
        if (imageView != null) {
            Bitmap bitmap = WidgetAssets.readBitmap(this.widgetProvider, this.assetDir);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                long[] sizeCounter = this.sizeCounter;
                if (sizeCounter != null) {
                    // e.g. a 50x50 ARGB_8888 bitmap adds 10000 bytes.
                    sizeCounter[0] = sizeCounter[0] + bitmap.getByteCount();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
