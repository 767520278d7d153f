/*
 * Implements many unrelated callback and adapter interfaces in one class. A constructor fixes an
 * integer tag and a value object, and most methods cast value to the class they need, so a method
 * called on a delegate built for another tag fails with ClassCastException. The Retrofit callbacks
 * complete a CallFuture for tag 4 and resume a PendingCall for any other tag. The ByteReader
 * methods share one ByteBuffer position, so reads and skips consume bytes in order. The cache
 * helpers work on a CacheContext through getCacheDir and cacheFileName: writeCacheFile creates
 * temporary names, and findCachedFile probes final ones.
 */
package app.loader;

import runner.LogEventRunnable;

import models.AssetFetcherFactory;
import models.AssetLoader;
import models.ContentUriLoader;
import models.Loader;
import models.LoaderFactory;
import models.LoaderRegistry;
import models.UriFetcherFactory;

import C6.j;

import retrofit2.Callback;
import http.CallFuture;
import retrofit2.Response;
import retrofit2.Invocation;
import retrofit2.Call;
import retrofit2.HttpException;

import imageheader.ByteReader;
import imageheader.EndOfDataException;

import graph.NeighborProvider;

import core.EventLogger;
import core.MeasurementHost;
import app.core.MeasurementLogger;
import app.core.MeasurementService;

import types.TypeInfo;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import requests.AdRequestBuilder;
import okhttp3.Request;

import resolve.ClassResolver;

import decls.ClassDecl;
import decls.Declaration;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import app.dispatch.PagerUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.uf;
import com.google.gson.JsonIOException;

import refs.ResolvedClass;

import results.Results;

import kotlin.Result.Failure;
import errors.NullValueException;

import click.PrefsActivity;

import cache.CacheContext;

import pending.PendingCall;

import netlog.Digests;
import netlog.JsonParamsWriter;
import netlog.NetLogConfig;

import webview.ProviderFactory;

import locks.LockHandle;

import inputcontent.PlatformContentInfo;

import contentinfo.ContentInfoHolder;

import gestures.DoubleTapGestureDetector;

import checks.Checks;

import model.ModelHandle;

import strings.StringJoins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;


import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

// Multi-purpose delegate: the type tag selects the behaviour and value holds the wrapped object
public class TaggedDelegate implements LoaderFactory, AssetFetcherFactory, UriFetcherFactory, Callback, ByteReader,
        NeighborProvider, EventLogger, SuccessListener, FailureListener, CancelListener, ProviderFactory, LockHandle, uf,
        W3_2, JsonParamsWriter, com.google.gson.internal.k_2 {
    /**
     * Set once at construction. Only toString, createLoader, onResponse and onFailure branch on
     * it; every other method relies on value having the matching class.
     */
    public final int type;

    /**
     * Stores any pair without checks, so the caller must pass a value of the class that the
     * methods used for tag i will cast to.
     */
    public TaggedDelegate(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /**
     * Builds its own value only for tags 10, 11, 13 and 28. Any other tag leaves value null until
     * it is assigned through the public field.
     */
    public TaggedDelegate(int i) {
        this.type = i;
        switch (i) {
            case 10:
                // A count of 1 means the first call to release, releaseWithError or
                // releaseWithValue opens the latch for every waiter.
                this.value = new CountDownLatch(1);
                return;
            case 11:
                {
                    AdRequestBuilder builder = new AdRequestBuilder();
                    this.value = builder;
                    // putAdMobBundle removes this same entry again when the bundle asks for live
                    // ads on an emulator.
                    builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return;
                }
            case 13:
                {
                    HashSet set = new HashSet<>();
                    this.value = set;
                    return;
                }
            case 28:
                this.value = new AtomicBoolean(false);
                return;
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 22:
                // Tag 22 wraps the String value in angle brackets, so "abc" prints as "<abc>".
                return "<" + ((String) this.value) + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public Loader createLoader(LoaderRegistry registry) {
        // Tag 2 builds an AssetLoader over the AssetManager value. Every other tag gets a
        // ContentUriLoader. Both receive this delegate as their fetcher factory.
        switch (this.type) {
            case 2:
                return new AssetLoader((AssetManager) this.value, 0, this);
            default:
                return new ContentUriLoader(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.type) {
            case 4:
                {
                    // isSuccessful means a 2xx status. A 404 completes the future exceptionally
                    // with an HttpException carrying the response.
                    boolean successful = response.isSuccessful();
                    CompletableFuture future = (CallFuture) this.value;
                    if (successful) {
                        future.complete(response.body());
                    } else {
                        future.completeExceptionally(new HttpException(response));
                    }
                    return;
                }
            default:
                {
                    j.f(call, "call");
                    // Other tags resume a PendingCall instead: with the body on success, or with a
                    // failure result otherwise, so the waiter gets errors as values rather than as
                    // a thrown exception.
                    boolean successful = response.isSuccessful();
                    PendingCall pendingCall = (PendingCall) this.value;
                    if (successful) {
                        Object body = response.body();
                        if (body == null) {
                            Request request = call.request();
                            // Dereferencing request makes a null request fail here with
                            // NullPointerException.
                            request.getClass();
                            // The Invocation tag names the interface method that made the call.
                            // Without it, no message can be built, so the method throws instead of
                            // resuming.
                            Object tag = request.tag(Invocation.class);
                            if (tag == null) {
                                NullValueException exception = new NullValueException();
                                j.j(exception, j.class.getName());
                                throw exception;
                            }
                            Invocation invocation = (Invocation) tag;
                            StringBuilder builder = new StringBuilder("Response from ");
                            Method method = invocation.method();
                            Class declaringClass = method.getDeclaringClass();
                            if (declaringClass == null) {
                                String nullMessage = "method.declaringClass".concat(" must not be null");
                                IllegalStateException stateException = new IllegalStateException(nullMessage);
                                j.j(stateException, j.class.getName());
                                throw stateException;
                            }
                            // For a method fetch declared in Service, the message reads "Response
                            // from Service.fetch was null but response body type was declared as
                            // non-null".
                            String message = builder.append(declaringClass.getName()).append('.').append(method.getName())
                                    .append(" was null but response body type was declared as non-null").toString();
                            pendingCall.resume(Results.failure(new NullValueException(message)));
                        } else {
                            pendingCall.resume(body);
                        }
                    } else {
                        // A non-2xx status resumes the waiter with an HttpException failure
                        // instead of a body.
                        pendingCall.resume(Results.failure(new HttpException(response)));
                    }
                    return;
                }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Transport failures, such as a failed connection, skip onResponse entirely: tag 4 fails
        // the future with the throwable, and other tags resume the PendingCall with it wrapped as
        // a failure.
        switch (this.type) {
            case 4:
                ((CallFuture) this.value).completeExceptionally(throwable);
                return;
            default:
                j.f(call, "call");
                Failure failure = Results.failure(throwable);
                ((PendingCall) this.value).resume(failure);
                return;
        }
    }

    @Override
    public int read(int i, byte[] bArr) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // Copies up to i bytes from the current position into the start of bArr and returns the
        // count. With 3 bytes left and i = 8, it copies 3 and returns 3; the next call returns -1.
        // An i of 0 also returns -1.
        int min = Math.min(i, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, min);
        return min;
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // The minimum is taken in long before narrowing, so a huge j cannot overflow the int. With
        // 5 bytes left and j = 100, the position moves by 5 and 5 is returned.
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView paramWebView) {
        // The factory's result is passed through PagerUtils.newProxy, and the proxy is returned as
        // a WebViewProviderBoundaryInterface.
        return (WebViewProviderBoundaryInterface) PagerUtils.newProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).createWebView(paramWebView));
    }

    /**
     * A null value does nothing.
     */
    public void focusView() {
        View paramView = (View) this.value;
        if (paramView != null) {
            View localView;
            // Focus is requested directly only on a view in edit mode or one that accepts text.
            // Otherwise the view currently focused in the same window is used, and
            // android.R.id.content is the fallback.
            if (paramView.isInEditMode() || paramView.onCheckIsTextEditor()) {
                paramView.requestFocus();
                localView = paramView;
            } else {
                localView = paramView.getRootView().findFocus();
            }
            if (localView == null) {
                localView = paramView.getRootView().findViewById(android.R.id.content);
            }
            // The DoubleTapGestureDetector runnable is posted to that view's queue only while its
            // window has focus.
            if (localView != null && localView.hasWindowFocus()) {
                localView.post(new DoubleTapGestureDetector(localView, 0));
            }
        }
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.value).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Like createWebView, the factory's statics object is returned through a
        // PagerUtils.newProxy proxy.
        return ((StaticsBoundaryInterface) PagerUtils.newProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getStatics()));
    }

    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // An empty buffer raises EndOfDataException rather than the buffer's own underflow
        // exception.
        if (byteBuffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        // Masking turns the signed byte into 0 to 255, so a stored -1 is returned as 255.
        return (short) (byteBuffer.get()
                & 255);
    }

    @Override
    public int readUnsignedShort() throws EndOfDataException {
        // Java evaluates the left operand first, so the first byte becomes the high half: bytes
        // 0x01 then 0x02 give 258. This holds whatever the buffer's byte order is. With one byte
        // left, that byte is consumed before EndOfDataException is thrown.
        return (this.readUnsignedByte() << 8)
                | this.readUnsignedByte();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        // Reads content for the URI through the ContentResolver held in value.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 1);
    }

    public File findCachedFile(String str) {
        // Probes the non-temporary names in the order JSON, ZIP, GZIP, returning the first file
        // that exists, or null if none does. Each probe calls getCacheDir, which may create the
        // directory.
        File file = new File(this.getCacheDir(), cacheFileName(str, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        file = new File(this.getCacheDir(), cacheFileName(str, CacheFileType.ZIP, false));
        if (file.exists()) {
            return file;
        }
        file = new File(this.getCacheDir(), cacheFileName(str, CacheFileType.GZIP, false));
        return file.exists() ? file : null;
    }

    public File getCacheDir() {
        ((CacheContext) this.value).getClass();
        File localFile = new File(((CacheContext) this.value).context.getCacheDir(), "lottie_network_cache");
        // A plain file holding the directory's name is deleted first, so that mkdirs can create
        // the directory in its place.
        if (localFile.isFile()) {
            localFile.delete();
        }
        if (!localFile.exists()) {
            localFile.mkdirs();
        }
        return localFile;
    }

    public void hideKeyboard() {
        View paramView = (View) this.value;
        if (paramView != null) {
            ((InputMethodManager) paramView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(paramView.getWindowToken(), 0);
        }
    }

    @Override
    public void logEvent(String str, String str1, Bundle bundle) {
        // TextUtils.isEmpty treats null as empty. Such an event is not posted. A warning is logged
        // only when the host has a service; otherwise the event is silently dropped.
        if (TextUtils.isEmpty(str)) {
            MeasurementHost localHost = (MeasurementHost) this.value;
            MeasurementService localMeasurementService = localHost.service;
            if (localMeasurementService != null) {
                MeasurementLogger localMeasurementLogger = localMeasurementService.logger;
                // The logger must be initialized before its warnings channel is used.
                MeasurementService.ensureInitialized(localMeasurementLogger);
                localMeasurementLogger.warnings.log(str1, "AppId not known when logging event");
            }
        } else {
            MeasurementHost localHost1 = (MeasurementHost) this.value;
            // A non-empty first argument defers the actual logging to a LogEventRunnable posted on
            // the host's scheduler.
            localHost1.scheduler().post(new LogEventRunnable(this, str, str1, bundle));
        }
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        ClassDecl classDecl = (ClassDecl) obj;
        ClassResolver resolver = (ClassResolver) this.value;
        j.e(resolver, "this$0");
        Iterable supertypes = classDecl.getTypeConstructor().getSupertypes();
        j.d(supertypes, "it.typeConstructor.supertypes");
        ArrayList arrayList = new ArrayList();
        for (TypeInfo supertype : (Iterable<TypeInfo>) supertypes) {
            Declaration declaration = supertype.getConstructor().getDeclaration();
            ResolvedClass resolved = null;
            Declaration original;
            if (declaration != null) {
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            ClassDecl superDecl;
            if (original instanceof ClassDecl) {
                superDecl = (ClassDecl) original;
            } else {
                superDecl = null;
            }
            if (superDecl != null) {
                resolved = resolver.resolve(superDecl);
            }
            if (resolved != null) {
                arrayList.add(resolved);
            }
        }
        return arrayList;
    }

    // Copies the stream to a temporary cache file and closes both streams
    public File writeCacheFile(String name, InputStream input, CacheFileType fileType) throws IOException {
        // The temporary flag adds ".temp" to the suffix, so the key "my-anim" with JSON becomes
        // the prefix plus "myanim.temp.json". FileOutputStream overwrites any existing file of
        // that name.
        String fileName = cacheFileName(name, fileType, true);
        File file = new File(getCacheDir(), fileName);
        // The nested finally blocks close the output and then the input even when copying throws.
        // A partly written file is then left in place.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        return file;
    }

    @Override
    public void n(String str, int i, String str1, boolean z) {
        // The arguments are not read. The method only calls d0 on the activity's listener, and
        // only when that listener is set.
        ef localEf = ((PrefsActivity) this.value).listener;
        if (localEf != null) {
            localEf.d0();
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager manager, String path) {
        // Uses only its arguments; value is not read.
        return new com.bumptech.glide.load.data.j(manager, path, 0);
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.value).lock();
    }

    @Override
    public void D(X3_2 x32) {
        ((ae) this.value).c(x32);
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object config = NetLogConfig.DEFAULT;
        jsonWriter.name("params").beginObject();
        byte[] byteArray = (byte[]) this.value;
        int length = byteArray.length;
        // Bodies under 10000 bytes go out in full as Base64. Larger bodies are replaced by an MD5
        // of the Base64 text, and that field is omitted if Digests.hash returns null. bodylength
        // always records the raw byte count, so a 12000-byte body yields bodydigest plus a
        // bodylength of 12000.
        String encodedString = Base64.encodeToString(byteArray, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodedString);
        } else {
            String str = Digests.hash(encodedString, "MD5");
            if (str != null) {
                jsonWriter.name("bodydigest").value(str);
            }
        }
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }

    public void putAdMobBundle(Bundle paramBundle) {
        AdRequestBuilder builder = (AdRequestBuilder) this.value;
        // Dereferencing the builder makes a null value fail here with NullPointerException.
        builder.getClass();
        String str1 = AdMobAdapter.class.getName();
        // The bundle is stored under the adapter's class name and replaces any earlier bundle for
        // that adapter.
        builder.networkExtras.putBundle(str1, paramBundle);
        // getBoolean returns false for a missing key, so the entry added by the tag-11 constructor
        // is removed only when the flag is explicitly true.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && paramBundle.getBoolean("_emulatorLiveAds")) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public void release() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void releaseWithError(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void releaseWithValue(Object object) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.value).unlock();
    }

    // Keys too long for a file name are replaced by their MD5 hex digest
    public static String cacheFileName(String paramString, CacheFileType fileType, boolean temporary) {
        // The length limit is 242 minus the suffix length. ".json" allows 237 characters, while
        // the temporary ".temp.json" allows 232. The prefix is added in every branch.
        String suffix = fileType.toString();
        if (temporary) {
            suffix = ".temp" + suffix;
        }
        // Strips every character that is not a letter, digit or underscore, so "my-anim v2!"
        // becomes "myanimv2".
        paramString = paramString.replaceAll("\\W+", "");
        int i = 242 - suffix.length();
        if (paramString.length() > i) {
            int index = 0;
            MessageDigest localMessageDigest = null;
            try {
                localMessageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
                // If MD5 is unavailable, the key is truncated to the limit instead of hashed.
                paramString = paramString.substring(0, i);
                return StringJoins.concat("lottie_cache_", paramString, suffix);
            }
            byte[] arrayOfByte = localMessageDigest.digest(paramString.getBytes());
            StringBuilder localStringBuilder = new StringBuilder();
            int count = arrayOfByte.length;
            for (;index < count;) {
                // Formatting a Byte with %02x adds 256 to negative values, so each byte gives
                // exactly two hex digits and a 16-byte digest gives 32 characters.
                localStringBuilder.append(String.format("%02x", new Object[] { Byte.valueOf(arrayOfByte[index]) }));
                index++;
            }
            paramString = localStringBuilder.toString();
        }
        return StringJoins.concat("lottie_cache_", paramString, suffix);
    }

    @Override
    public Object F() {
        // value must be a parameterized EnumSet type whose first argument is a Class.
        // EnumSet<Color> yields EnumSet.noneOf(Color.class), while a raw type, a wildcard or a
        // type variable throws JsonIOException.
        Type enumType = (Type) this.value;
        if (!(enumType instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + enumType.toString());
        }
        Type elementType = ((ParameterizedType) enumType).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + enumType.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    public TaggedDelegate(ByteBuffer byteBuffer) {
        this.type = 6;
        this.value = byteBuffer;
        // order() changes the passed buffer itself, which value shares. The byte readers here read
        // byte by byte and do not depend on it.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TaggedDelegate(ModelHandle handle) {
        this.type = 1;
        Checks.checkNotNull(handle);
        this.value = handle;
    }

    public TaggedDelegate(MeasurementHost host) {
        this.type = 8;
        Objects.requireNonNull(host);
        this.value = host;
    }

    public TaggedDelegate(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 20;
        // From API 25 the platform-backed PlatformContentInfo is used; older releases get a
        // ContentInfoHolder built from the same three values.
        if (android.os.Build.VERSION.SDK_INT >= 25) {
            this.value = new PlatformContentInfo(uri, clipDescription, linkUri);
        } else {
            this.value = new ContentInfoHolder(uri, clipDescription, linkUri, 18);
        }
    }

    public TaggedDelegate(WorkDatabase workDatabase) {
        this.type = 25;
        j.e(workDatabase, "workDatabase");
        this.value = workDatabase;
    }

    /**
     * Public and mutable. Its class must match what the tag's methods cast to; a null value makes
     * most methods throw NullPointerException.
     */
    public Object value;
}
