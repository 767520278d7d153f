/*
 * Bundles many unrelated roles into one class. Each constructor stores a kind tag and a single
 * target object, and each role's methods cast that target to the type they need and delegate to
 * it. Calling a method whose role does not match the stored target therefore fails with a
 * ClassCastException. Only newLoader reads kind; every other method depends on the target's type
 * alone. Roles cover Glide loaders and fetchers, Retrofit callbacks that resume a coroutine,
 * stream reading, JSON logging, content-info building, ad and overlay handling, and a no-op
 * function builder.
 */
package app.loader;

import loaders.LoaderRegistry;
import loaders.UriFetcherFactory;
import loaders.LocalUriLoader;
import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.AssetFetcherFactory;
import loaders.ResourceLoader;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import http.WrappedException;

import header.ByteReader;
import header.EndOfStreamException;

import app.core.AppHelper;
import app.core.NetworkResponseHandler;
import app.core.DownloadCallback;
import app.core.ErrorEventLogger;
import app.core.EventRecorder;
import app.core.TaskRunner;

import app.forecast.WeatherRepository;
import app.forecast.DataStores;
import app.forecast.AddCityJob;
import app.forecast.CityWeather;

import viewcompat.ContentBuilder;
import viewcompat.ContentInfoHelper;
import viewcompat.ContentPayload;
import viewcompat.InsetsControllerImpl;

import R.AccessibilityNodeProviderAdapter;
import R.ExtraDataNodeProvider;
import R.NodeInfoWrapper;
import R.ViewDismisser;

import descriptors.FunctionCopyBuilder;
import descriptors.FunctionModel;
import descriptors.OwnerModel;
import descriptors.VisibilityModel;

import app.util.sort.SortKeyHolder;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import kotlin.coroutines.Continuation;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.y8_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import app.consent.ConsentFormController;
import app.offload.OffloadRequest;

import callbacks.ResultCallback;

import composition.CompositionLoader;
import composition.LoadResult;

import logging.LogUtil;

import flags.FlagConfig;

import adutil.AdExecutors;
import adutil.JsonLogger;
import adutil.JsonWritable;

import inject.BannerSource;

import overlay.OverlayController;

import adrequests.AdRequestBuilder;

import ads.BannerHandle;

import remote.ServiceProxy;

import parcels.ParcelSupport;

import compat.ContentInfoWrapper;

import support.ContextHandle;

import com.fenvaro.lib_ui_astronomy.databinding.MoonTimeBinding;

import results.Results;

import kotlin.Result.Failure;
import basics.UnitValue;

import intrinsics.SuspendState;

import kotlin.coroutines.Continuation;

import errortypes.PlaceholderFunction;

import types.TypeModel;

import names.NameModel;

import substitution.SubstitutionModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public class DelegatingHolder implements LoaderFactory, AssetFetcherFactory, UriFetcherFactory, Callback, ByteReader, DataRewinder, DownloadCallback, ErrorEventLogger, FunctionCopyBuilder, ViewDismisser, ContentBuilder, BannerSource, JsonWritable, Jw, ObjectConstructor {

    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Set once by a constructor and never replaced; its expected type depends on which methods the
     * caller will use, e.g. an InputStream for skip and the read methods, or a ContentInfo.Builder
     * for the content setters and build.
     */
    public final Object target;

    /**
     * Lets the caller choose both the tag and a target of the matching type; no check ties the two
     * together.
     */
    public DelegatingHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Static and independent of target. a8_2.a runs on the context before either flag is read.
     * When both flags are true the request runs on the background executor through a TaskRunner;
     * otherwise an rc is built and started on the calling thread.
     */
    public static void loadAd(Context context, OffloadRequest offloadLoadAdRequest, ResultCallback adLoadCallback) {
        a8_2.a(context);
        if (((Boolean) y8_2.j.p()).booleanValue() && ((Boolean) FlagConfig.instance.store.get(a8_2.ib)).booleanValue()) {
            AdExecutors.background.execute(new TaskRunner(context, offloadLoadAdRequest, adLoadCallback, 17));
        } else {
            new rc(context, 0, offloadLoadAdRequest.payload).u(adLoadCallback);
        }
    }

    @Override
    public Object construct() {
        // The target must be a Class. Gson's UnsafeAllocator creates the instance without running
        // any constructor, so fields keep their default values; any failure is rethrown unchecked,
        // with the original exception as the cause.
        Class cls = (Class) this.target;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Returns null for every id.
     */
    public NodeInfoWrapper getItem(int i) {
        return null;
    }

    /**
     * Returns null for every id, as getItem does.
     */
    public NodeInfoWrapper getFallbackItem(int i) {
        return null;
    }

    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        Object obj = JsonLogger.lock;
        // The writer must already be inside an object because name() is called first. A null
        // target gives "params":{}, and a target of "timeout" gives
        // "params":{"error_description":"timeout"}.
        jsonWriter.name("params");
        jsonWriter.beginObject();
        String str = (String) this.target;
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    /**
     * Chooses ZIP, gzip or plain JSON from the content type or the URL path, treating a null type
     * as JSON. With a cacheKey, the stream is first written to a cache file and parsed from that
     * file under the URL as cache name. Without one, the stream is parsed directly with a null
     * name and nothing is cached.
     */
    public LoadResult parseComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        CacheFileType format;
        LoadResult result;
        if (contentType == null) {
            contentType = "application/json";
        }
        TaggedDelegate cache = (TaggedDelegate) this.target;
        // The query string is cut off before the extension check, so "a/b.lottie?v=2" becomes
        // "a/b.lottie" and is read as ZIP. ZIP is tested first, so a zip content type wins even
        // when the URL ends in ".tgs".
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            LogUtil.debug();
            format = CacheFileType.ZIP;
            result = cacheKey != null ? CompositionLoader.fromZipStream(context, new ZipInputStream(new FileInputStream(cache.writeCacheFile(url, inputStream, format))), url) : CompositionLoader.fromZipStream(context, new ZipInputStream(inputStream), null);
        } else if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
            LogUtil.debug();
            format = CacheFileType.JSON;
            if (cacheKey != null) {
                File writeCacheFile = cache.writeCacheFile(url, inputStream, format);
                result = CompositionLoader.fromJsonStream(new FileInputStream(writeCacheFile.getAbsolutePath()), url);
            } else {
                result = CompositionLoader.fromJsonStream(inputStream, null);
            }
        } else {
            // Reached when the type names gzip or the path ends in ".tgs"; the stream is
            // decompressed before JSON parsing.
            LogUtil.debug();
            format = CacheFileType.GZIP;
            if (cacheKey != null) {
                File writeCacheFile2 = cache.writeCacheFile(url, inputStream, format);
                result = CompositionLoader.fromJsonStream(new GZIPInputStream(new FileInputStream(writeCacheFile2)), url);
            } else {
                result = CompositionLoader.fromJsonStream(new GZIPInputStream(inputStream), null);
            }
        }
        // The rename runs only when a cacheKey was given and parsing produced a value, so a failed
        // parse leaves the cache file under its written name. String.replace drops every ".temp"
        // substring in the absolute path to form the final name.
        if (cacheKey != null && result.value != null) {
            String cacheName = TaggedDelegate.cacheFileName(url, format, true);
            File file = new File(cache.getCacheDir(), cacheName);
            String absolutePath = file.getAbsolutePath().replace(".temp", "");
            File file2 = new File(absolutePath);
            boolean renameTo = file.renameTo(file2);
            file2.toString();
            LogUtil.debug();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renameTo) {
                LogUtil.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public BannerHandle loadBanner() {
        AdRequestBuilder builder = (AdRequestBuilder) this.target;
        // Builds a "BANNER" request from the builder's own ad context with an empty Bundle and
        // null or zero for the remaining arguments, then resolves its pending value and casts the
        // result to a banner handle.
        return (BannerHandle) builder.buildRequest(builder.adContext, null, "BANNER", null, null, 0, null, new Bundle(), null).pending.resolve();
    }

    @Override
    public ContentPayload build() {
        // The target must be the platform ContentInfo.Builder created by the ClipData constructor;
        // the built ContentInfo is wrapped twice before being returned.
        return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder) this.target).build()));
    }

    public LinearLayout createPageLayout(Context context, int position) {
        // Pages share a cache keyed by position modulo 5, so positions 2 and 7 both receive the
        // layout stored under 2. The target must be a HashMap, which the kind-24 constructor
        // supplies.
        int slot = position % 5;
        HashMap hashMap = (HashMap) this.target;
        LinearLayout linearLayout = (LinearLayout) hashMap.get(slot);
        if (linearLayout != null) {
            return linearLayout;
        }
        // Built only on the first request for a slot: a vertical layout (orientation 1) filling
        // its parent in both dimensions (-1), holding six rows each inflated from the same layout
        // resource.
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(1);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        for (int row = 0; row < 6; row++) {
            linearLayout2.addView((LinearLayout) ConsentFormController.bind(LayoutInflater.from(context).inflate(2131492906, null, false)).application);
        }
        hashMap.put(slot, linearLayout2);
        return linearLayout2;
    }

    @Override
    public long skip(long j) throws IOException {
        // A negative count skips nothing. When InputStream.skip makes no progress, one read()
        // tells whether the stream has ended: -1 stops the loop, and any other byte counts as one
        // skipped. For example, with j = 10 and 4 bytes left, skip returns 4, then a read gives
        // -1, so 4 is returned.
        if (j < 0) {
            return 0L;
        }
        long remaining = j;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(remaining);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return j - remaining;
    }

    /**
     * Reports every command as unhandled.
     */
    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void logErrorEvent(String origin, String name, Bundle bundle) {
        // Only a null or empty origin is accepted. Any other origin throws after getClass(), which
        // fails first if the recorder is null. The event is always recorded as origin "auto", name
        // "_err", with the current time, and the name argument is not used.
        boolean isEmpty = TextUtils.isEmpty(origin);
        EventRecorder recorder = (EventRecorder) this.target;
        if (!isEmpty) {
            recorder.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        recorder.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    public void setEnabledRemote(boolean enabled) {
        try {
            // The boolean is written into the proxy's parcel as 1 or 0 and sent with 8 as the
            // second argument. A RemoteException is rethrown unchecked as WrappedException.
            W5_2 proxy = (W5_2) ((ServiceProxy) this.target);
            Parcel parcel = proxy.M1();
            int marker = ParcelSupport.marker;
            parcel.writeInt(enabled ? 1 : 0);
            proxy.V1(parcel, 8);
        } catch (RemoteException e) {
            throw new WrappedException(e);
        }
    }

    public void setActiveRemote(boolean active) {
        try {
            // Identical to setEnabledRemote except that 1 is passed as the second argument to V1.
            W5_2 proxy = (W5_2) ((ServiceProxy) this.target);
            Parcel parcel = proxy.M1();
            int marker = ParcelSupport.marker;
            parcel.writeInt(active ? 1 : 0);
            proxy.V1(parcel, 1);
        } catch (RemoteException e) {
            throw new WrappedException(e);
        }
    }

    public void onOverlayEvent(eu event) {
        OverlayController controller = (OverlayController) this.target;
        controller.getClass();
        // The token is taken from event.b before the switch, when non-empty and the flag is off,
        // so for code 8157 it is set and then cleared. Codes 8152, 8153 and 8155 send opened,
        // clicked and close events. Codes 8160 to 8162 send a failure with the code as text, e.g.
        // {"error":"8161"}. Any other code changes nothing further.
        int code = event.a;
        String str = event.b;
        if (!TextUtils.isEmpty(str) && !((Boolean) FlagConfig.instance.store.get(a8_2.yb)).booleanValue()) {
            controller.token = str;
        }
        switch (code) {
            case 8152:
                controller.sendEvent(new HashMap(), "onLMDOverlayOpened");
                return;
            case 8153:
                controller.sendEvent(new HashMap(), "onLMDOverlayClicked");
                return;
            case 8155:
                controller.sendEvent(new HashMap(), "onLMDOverlayClose");
                return;
            case 8157:
                controller.token = null;
                controller.overlayState = null;
                controller.opened = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                controller.sendEvent(hashMap, "onLMDOverlayFailedToOpen");
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailed(String name, int status, IOException error, byte[] body, Map headers) {
        ((NetworkResponseHandler) this.target).handleResponse(name, status, error, body, headers);
    }

    @Override
    public void setUri(Uri uri) {
        // This setter and the two below apply their value to the builder that build() later turns
        // into a ContentInfo.
        ContentInfoHelper.setUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, i);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public DataFetcher createDataFetcher(Uri uri) {
        // Each call returns a new fetcher for the given Uri that reads through the stored
        // ContentResolver.
        return new com.bumptech.glide.load.data.m_2(1, uri, (ContentResolver) this.target);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Wraps the Throwable in a Kotlin Result failure, so the suspended caller resumes by
        // throwing it.
        Failure failure = Results.failure(t);
        Continuation receiver = (Continuation) target;
        receiver.resumeWith(failure);
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String path) {
        // Uses only its arguments; the target is not involved.
        return new com.bumptech.glide.load.data.j(assetManager, path, 1);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((Continuation) this.target).resumeWith(response);
    }

    public Object runSuspend(CityWeather city, boolean replaceExisting, Continuation continuation) {
        // Starts an AddCityJob in DataStores.scope on the shared dispatcher and joins it. If the
        // join suspends, the suspension marker is returned so the caller suspends too; otherwise
        // Unit is returned, and the job's own result is never passed back.
        Object result = CoroutineLauncher.launch(DataStores.scope, DispatcherProvider.dispatcher, new AddCityJob((WeatherRepository) this.target, city, replaceExisting, null), 2).join(continuation);
        return result
                == SuspendState.COROUTINE_SUSPENDED
                ? result
                : UnitValue.INSTANCE;
    }

    @Override
    public short readByte() throws IOException {
        // Returns the byte as 0 to 255; end of stream throws rather than returning -1.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Reads big-endian, because Java evaluates the left operand first: bytes 0x12 then 0x34
        // give 0x1234 (4660).
        return (readByte() << 8) | readByte();
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        // Loops until length bytes have arrived or read returns -1. A short read at end of stream
        // returns the count so far: a request for 8 bytes with only 5 left returns 5. It throws
        // only when the stream ends before any byte arrives; a length of 0 returns 0 without
        // reading.
        int offset = 0;
        int read = 0;
        for (; offset < length; offset += read) {
            read = ((InputStream) this.target).read(buffer, offset, length - offset);
            if (read == -1) {
                break;
            }
        }
        if (offset != 0 || read != -1) {
            return offset;
        }
        throw new EndOfStreamException();
    }

    @Override
    public FunctionModel buildFunction() {
        // Returns the stored placeholder unchanged; the builder setters do not record their
        // arguments, so no configuration reaches it.
        return (PlaceholderFunction) this.target;
    }

    @Override
    public DataLoader newLoader(LoaderRegistry registry) {
        // The only method that reads kind. Kind 3 wraps an AssetManager target and kind 4 a
        // Resources target, whose loader is backed by the registry's Uri-to-AssetFileDescriptor
        // loader. Every other kind builds a LocalUriLoader around this holder.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                return new ResourceLoader((AssetManager) obj, 0, this);
            case 4:
                return new ResourceLoader((Resources) obj, registry.buildLoader(Uri.class, AssetFileDescriptor.class));
            default:
                return new LocalUriLoader(this);
        }
    }

    @Override
    public FunctionCopyBuilder close() {
        return this;
    }

    @Override
    public FunctionCopyBuilder finish() {
        return this;
    }

    @Override
    public FunctionCopyBuilder configure() {
        return this;
    }

    @Override
    public FunctionCopyBuilder markComplete() {
        return this;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public FunctionCopyBuilder reset() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setItems(List list) {
        return this;
    }

    @Override
    public FunctionCopyBuilder setOwner(OwnerModel owner) {
        return this;
    }

    @Override
    public FunctionCopyBuilder setName(NameModel name) {
        return this;
    }

    @Override
    public FunctionCopyBuilder setAnimation(SubstitutionModel animationSet) {
        return this;
    }

    @Override
    public FunctionCopyBuilder enable() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setKind(int kind) {
        return this;
    }

    @Override
    public FunctionCopyBuilder prepare() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setModality(int modality) {
        return this;
    }

    @Override
    public FunctionCopyBuilder setVisibility(VisibilityModel visibility) {
        return this;
    }

    @Override
    public FunctionCopyBuilder addAnnotations(SortKeyHolder additionalAnnotations) {
        return this;
    }

    @Override
    public FunctionCopyBuilder setType(TypeModel type) {
        return this;
    }

    @Override
    public boolean dismissView(View view) {
        // The next index comes from the view that was passed in, but it is applied to the
        // binding's month pager with smooth scrolling, and only when that pager accepts user
        // input. True is returned even when nothing moves.
        int itemPosition = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) ((MoonTimeBinding) target).monthPager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(itemPosition, true);
        }
        return true;
    }

    @Override
    public Object rewindAndGet() {
        // Moves the position back to 0 so the same bytes can be read again; the limit and contents
        // are left as they are, and the same buffer is returned.
        Buffer buffer = (ByteBuffer) this.target;
        buffer.position(0);
        return buffer;
    }

    /**
     * Kind 10; logErrorEvent needs this recorder as its target.
     */
    public DelegatingHolder(EventRecorder recorder) {
        this.kind = 10;
        this.target = recorder;
    }

    /**
     * Kind 1; the context is stored inside a new ContextHandle rather than directly.
     */
    public DelegatingHolder(Context context) {
        this.kind = 1;
        ContextHandle handle = new ContextHandle(context, 0);
        this.target = handle;
    }

    /**
     * Kind 0; parseComposition needs this cache as its target.
     */
    public DelegatingHolder(TaggedDelegate cache, AppHelper helper) {
        this.kind = 0;
        this.target = cache;
    }

    /**
     * Kind 16. On API 30 and above the target is an InsetsControllerImpl with its host view set;
     * on older versions it is a TaggedDelegate. Both are created with 14 and the view.
     */
    public DelegatingHolder(View view) {
        this.kind = 16;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl controller = new InsetsControllerImpl(14, view);
            controller.hostView = view;
            this.target = controller;
        } else {
            this.target = new TaggedDelegate(14, view);
        }
    }

    public DelegatingHolder(int i) {
        this.kind = i;
        // Kind 20 stores a ConcurrentHashMap, kind 24 the HashMap that createPageLayout expects,
        // and kind 26 an AtomicInteger starting at 0. Any other kind stores a node provider
        // wrapping this holder, the extra-data variant on API 26 and above.
        switch (i) {
            case 20:
                this.target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
            case 24:
                this.target = new HashMap<>();
                return;
            case 26:
                this.target = new AtomicInteger(0);
                return;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new ExtraDataNodeProvider(this);
                } else {
                    this.target = new AccessibilityNodeProviderAdapter(this);
                }
                return;
        }
    }

    /**
     * Kind 15; the builder created from the clip data and source is the target that setUri,
     * setFlags, setExtras and build all use.
     */
    public DelegatingHolder(ClipData data, int source) {
        this.kind = 15;
        this.target = ContentInfoHelper.createBuilder(data, source);
    }
}
