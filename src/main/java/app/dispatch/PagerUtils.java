/*
 * Bundles unrelated static helpers with a small set of abstract per-view page hooks that
 * subclasses implement. Pager wiring runs from syncPagerWithRecycler through setupPager into
 * bindAdapter and notifyAdapterCount, so the ViewPager2 must already have an adapter when any of
 * them is called. Inline-class unboxing runs from unboxIfInlineClass and wrapIfNeedsUnboxing
 * through typeOfDeclaration, typeToJavaClass, classifierToJavaClass and getUnboxMethod, with
 * failures rethrown unchecked. The astronomy helpers split a timestamp into calendar fields in the
 * given time zone and fill MoonDetailInfo or SunData. The rest are standalone factories and
 * checks: coroutine channels, bounds checks, TLS names, a cached ColorStateList loader, the emoji
 * font provider and a Room builder.
 */
package app.dispatch;

import A0.B_2;

import B6.c_2;

import C6.j;
import C6.t_2;

import C7.z_2;

import E.v_2;

import F7.m_2;

import G7.A_2;
import G7.H_2;
import G7.N_2;
import G7.Q_2;
import G7.S_2;
import G7.X_2;
import G7.s_2;
import G7.w_2;
import G7.y_2;

import L6.w0_2;

import M6.u_2;

import O6.i;

import R6.J_2;
import R6.O_2;
import R6.e_2;
import R6.f_2;

import T0.IntentUtils;

import U6.U_2;
import U6.V_2;

import V7.h_2;

import X6.n_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.datastore.preferences.protobuf.i0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.carousel.AdapterChangeObserver;
import app.carousel.PageChangeListener;
import app.carousel.PageIndicatorDecoration;
import app.carousel.PageScrollHandler;

import app.moon2.MoonDetailInfo;
import app.moon2.SunData;

import com.google.android.gms.internal.measurement.y1_2;

import app.core2.D_2;

import h0.p_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.WeakHashMap;

import m8.k_2;

import app.reflect.override.g_2;

import w7.d_2;

public abstract class PagerUtils {

    public static final void syncPagerWithRecycler(ViewPager2 viewPager2, RecyclerView recyclerView, c_2 callback) {
        // One t_2 instance is shared by the item decoration and the scroll handler, so both see
        // the same scroll state while the pager moves.
        t_2 scrollState = new t_2();
        recyclerView.addItemDecoration(new PageIndicatorDecoration(scrollState, recyclerView, callback));
        // setupPager ends in bindAdapter, which throws IllegalStateException when the pager has no
        // adapter, so the adapter must be set before this call.
        setupPager(viewPager2, new PageScrollHandler(viewPager2, scrollState, recyclerView));
    }

    public static final Class typeToJavaClass(w_2 type) {
        j.e(type, "<this>");
        // Resolves the Java class from the type's constructor classifier; any classifier that is
        // not an e_2 accepted by g_2.b yields null.
        Class classifierToJavaClass = classifierToJavaClass(type.c0().r());
        if (classifierToJavaClass != null) {
            // When X_2.e holds for the type, it is only accepted if g_2.f finds an underlying type
            // for which neither X_2.e nor i.F holds; otherwise the result is null even though a
            // class was found.
            if (X_2.e(type)) {
                A_2 underlyingType = g_2.f(type);
                if (underlyingType == null || X_2.e(underlyingType) || i.F(underlyingType)) {
                    return null;
                }
            }
            return classifierToJavaClass;
        }
        return null;
    }

    public static final Class classifierToJavaClass(R6.j classifier) {
        // Only e_2 descriptors that pass g_2.b are mapped; any other classifier returns null
        // rather than throwing.
        if (classifier instanceof e_2 && g_2.b(classifier)) {
            e_2 classDescriptor = (e_2) classifier;
            Class javaClass = w0_2.j(classDescriptor);
            // A null from w0_2.j is a hard failure: it throws A6.a_2 naming the class and its id
            // from d_2.f.
            if (javaClass == null) {
                throw new A6.a_2("Class object for the class " + classDescriptor.getName() + " cannot be found (classId="
                        + d_2.f((R6.g_2) classifier) + ")", 1);
            }
            return javaClass;
        }
        return null;
    }

    public static S_2 combineSubstitutions(S_2 substitution) {
        if (substitution instanceof s_2) {
            s_2 indexedSubstitution = (s_2) substitution;
            N_2[] projections = indexedSubstitution.c;
            j.e(projections, "<this>");
            O_2[] parameters = indexedSubstitution.b;
            j.e(parameters, "other");
            // Projections and parameters are paired by index up to the shorter length. With 3
            // projections and 2 parameters, only the first two projections are captured and the
            // third is dropped from the result.
            int min = Math.min(projections.length, parameters.length);
            ArrayList pairs = new ArrayList<>(min);
            for (int index = 0; index < min; index++) {
                N_2 projection = projections[index];
                O_2 parameter = parameters[index];
                pairs.add(new kotlin.Pair(projection, parameter));
            }
            ArrayList capturedList = new ArrayList<>(q6.l_2.U(pairs));
            for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) pairs) {
                capturedList.add(captureProjectionIfNeeded((N_2) pair.getFirst(), (O_2) pair.getSecond()));
            }
            N_2[] capturedProjections = (N_2[]) capturedList.toArray(new N_2[0]);
            // The rebuilt s_2 keeps the original parameters, holds the captured projections and is
            // created with the flag set to true; any other substitution kind is wrapped in Q_2
            // instead.
            return new s_2(parameters, capturedProjections, true);
        }
        return new Q_2(substitution, 1);
    }

    public static kotlinx.coroutines.channels.BufferedChannel createChannel(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int defaultsMask) {
        kotlinx.coroutines.channels.BufferOverflow suspend = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        // Bit 2 of defaultsMask means the caller passed no overflow policy, so SUSPEND replaces
        // whatever value was supplied.
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        // The capacity values handled here are the kotlinx Channel constants: -2 BUFFERED, -1
        // CONFLATED, 0 RENDEZVOUS and Integer.MAX_VALUE UNLIMITED. Any other value is a fixed
        // buffer size.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // Under SUSPEND an explicit size builds e_2(capacity). Any other policy
                        // builds o_2 with the same size and policy.
                        if (onBufferOverflow == suspend) {
                            return new V7.e_2(capacity);
                        }
                        return new V7.o_2(capacity, onBufferOverflow);
                    }
                    return new V7.e_2(Integer.MAX_VALUE);
                }
                // A rendezvous channel with a drop policy cannot hold zero elements, so it is
                // built as o_2 with capacity 1 and that policy.
                if (onBufferOverflow == suspend) {
                    return new V7.e_2(0);
                }
                return new V7.o_2(1, onBufferOverflow);
            }
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            // CONFLATED is built as a one-slot buffer that drops the oldest element, which is why
            // it rejects any explicitly chosen overflow policy.
            kotlinx.coroutines.channels.BufferOverflow dropOldest = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST;
            return new V7.o_2(1, dropOldest);
        }
        if (onBufferOverflow == suspend) {
            // BUFFERED takes its size from h_2.b under SUSPEND. With a drop policy it falls back
            // to a one-slot o_2.
            int defaultCapacity = h_2.b;
            return new V7.e_2(defaultCapacity);
        }
        return new V7.o_2(1, onBufferOverflow);
    }

    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        j.e(a, "a");
        j.e(b, "b");
        // Array bounds are not checked ahead of time, so an out-of-range offset surfaces as
        // ArrayIndexOutOfBoundsException from the loop. A byteCount of 0 or less returns true
        // without reading either array.
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static Object newProxy(Class clsA, InvocationHandler invocationHandler) {
        // A null handler returns null instead of a proxy. The proxy uses this class's class loader
        // and implements only clsA, and the cast to clsA types the result.
        return invocationHandler == null ? null : clsA.cast(Proxy.newProxyInstance(PagerUtils.class.getClassLoader(), new Class[]{clsA}, invocationHandler));
    }

    public static final void checkOffsetCount(long size, long offset, long byteCount) {
        // OR-ing offset with byteCount is negative if either one is negative. Comparing size -
        // offset with byteCount avoids overflow in offset + byteCount. Example: size 10, offset 4
        // and byteCount 7 give 6 < 7, so it throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(D_2.n(size, "size=", " offset=").append(offset).append(" byteCount=")
                    .append(byteCount).toString());
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before ordering, so from 6 and to 2 with size 5 is accepted here and
        // then rejected with IllegalArgumentException below; from -1 fails first with
        // IndexOutOfBoundsException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(D_2.m(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size)
                    .toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(a3.i.l(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static int getPermissionStatus(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // POST_NOTIFICATIONS only became a runtime permission at API 33. Below that, the answer
        // comes from v_2.a on a new E.w_2(context) and maps true to 0 and false to -1,
        // PackageManager's granted and denied values.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (v_2.a(new E.w_2(context).a)) {
                return 0;
            }
            return -1;
        }
        // Every other permission, and every permission on API 33 and later, is checked against
        // this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static B5.b_2 childContext(B5.b_2 context, f_2 containingDeclaration, n_2 typeParameterOwner, int defaultsMask) {
        // Bit 2 of defaultsMask means the owner argument was omitted, so it is forced to null and
        // the parent's resolver is reused.
        if ((defaultsMask & 2) != 0) {
            typeParameterOwner = null;
        }
        j.e(context, "<this>");
        // The qualifiers are computed lazily with LazyThreadSafetyMode.NONE, so they are built on
        // first access without synchronization.
        kotlin.Lazy lazyQualifiers = i0_2.q(kotlin.LazyThreadSafetyMode.NONE, new z_2(context, 14, containingDeclaration));
        d7.a_2 components = (d7.a_2) context.A;
        // A non-null owner gets a new B_2 resolver bound to the context and declaration; otherwise
        // context.B is shared unchanged. Both branches keep context.A as components.
        d7.e_2 typeResolver = typeParameterOwner != null ? new B_2(context, containingDeclaration, typeParameterOwner, 0) : (d7.e_2) context.B;
        return new B5.b_2(components, typeResolver, lazyQualifiers);
    }

    // Unboxes the value when the declaration's type is an inline class.
    public static final Object unboxIfInlineClass(Object value, R6.c_2 descriptor) {
        // Unboxing is skipped when the descriptor is a J_2 for which g_2.d holds. It is also
        // skipped when no receiver type or Java class can be found, and in those cases value is
        // returned as given.
        try {
            if (!(descriptor instanceof J_2) || !g_2.d((R6.S_2) descriptor)) {
                w_2 type = typeOfDeclaration(descriptor);
                if (type != null) {
                    Class javaClass = typeToJavaClass(type);
                    if (javaClass != null) {
                        value = getUnboxMethod(javaClass, descriptor).invoke(value);
                    }
                }
            }
            return value;
        } catch (Throwable thrown) {
            // Any failure, including exceptions thrown by the reflective invoke, is rethrown
            // unchecked as the original Throwable.
            throw rethrow(thrown);
        }
    }

    public static final B5.b_2 withAdditionalAnnotations(B5.b_2 context, S6.h_2 additionalAnnotations) {
        j.e(context, "<this>");
        j.e(additionalAnnotations, "additionalAnnotations");
        // An empty annotation set returns the same context instance, so callers can compare by
        // identity to see whether anything was added.
        if (additionalAnnotations.isEmpty()) {
            return context;
        }
        // Unlike childContext, components and the type resolver are always shared with the parent
        // context, and only the lazy qualifiers change.
        kotlin.Lazy lazyQualifiers = i0_2.q(kotlin.LazyThreadSafetyMode.NONE, new z_2(context, 15, additionalAnnotations));
        d7.a_2 components = (d7.a_2) context.A;
        d7.e_2 typeResolver = (d7.e_2) context.B;
        return new B5.b_2(components, typeResolver, lazyQualifiers);
    }

    public static p_2 createEmojiFontConfig(Context context) {
        // API 28 and later use h0.c_2 to read package signatures and older versions use G3.D_2.
        // Both expose p, which is called further down.
        G3.D_2 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new h0.c_2(19) : new G3.D_2(19);
        PackageManager packageManager = context.getPackageManager();
        y1_2.k(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo providerInfo = null;
        // Use the first provider that belongs to a system app.
        for (ResolveInfo resolveInfo : packageManager.queryIntentContentProviders(intent, 0)) {
            ProviderInfo candidate = resolveInfo.providerInfo;
            if (candidate == null) {
                continue;
            }
            ApplicationInfo applicationInfo = candidate.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                providerInfo = candidate;
                break;
            }
        }
        B5.b_2 fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Every signature of the provider package is converted to bytes and placed in a
                // single certificate set, so the font request accepts exactly that package's
                // signing set.
                Signature[] signatures = signatureHelper.p(packageManager, packageName);
                ArrayList certificates = new ArrayList<>();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                List certificateSets = Collections.singletonList(certificates);
                fontRequest = new B5.b_2(authority, packageName, "emojicompat-emoji-font", certificateSets);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        }
        // With no system provider, or on lookup failure, the method returns null, so callers must
        // handle a missing font config.
        return fontRequest != null ? new p_2(new h0.o_2(context, fontRequest)) : null;
    }

    public static final N_2 captureProjectionIfNeeded(N_2 projection, O_2 parameter) {
        // A null parameter, or a projection whose a() is 1, returns the projection unchanged.
        if (parameter != null && projection.a() != 1) {
            // When the parameter's j0() matches the projection's a(), the projection's type is
            // kept. If c() holds, that type is computed lazily through y_2 on the NO_LOCKS
            // storage.
            if (parameter.j0() == projection.a()) {
                if (projection.c()) {
                    F7.b_2 noLocks = m_2.e;
                    j.d(noLocks, "NO_LOCKS");
                    k_2 typeComputation = new k_2(2, projection);
                    y_2 lazyType = new y_2(noLocks, typeComputation);
                    return new G7.O_2(1, lazyType);
                }
                w_2 type = projection.b();
                return new G7.O_2(type);
            }
            // A mismatch wraps the projection in a t7.a_2 captured type with a new t7.c_2
            // constructor and H_2.B attributes.
            t7.c_2 constructor = new t7.c_2(projection);
            H_2 attributes = H_2.B;
            t7.a_2 capturedType = new t7.a_2(projection, constructor, false, attributes);
            return new G7.O_2(1, capturedType);
        }
        return projection;
    }

    public static final M6.e_2 wrapIfNeedsUnboxing(M6.e_2 caller, R6.t_2 descriptor, boolean isDefault) {
        j.e(descriptor, "descriptor");
        // When g_2.a holds for the descriptor, it is always wrapped without looking at parameters
        // or types.
        if (!g_2.a(descriptor)) {
            List valueParameters = descriptor.M0();
            j.d(valueParameters, "descriptor.valueParameters");
            boolean hasInlineParameter = false;
            Iterator iterator = valueParameters.iterator();
            while (iterator.hasNext()) {
                w_2 type = ((V_2) (U_2) iterator.next()).getType();
                j.d(type, "it.type");
                // The first parameter type accepted by g_2.c is enough to force wrapping, so the
                // loop stops there.
                if (g_2.c(type)) {
                    hasInlineParameter = true;
                    break;
                }
            }
            if (!hasInlineParameter) {
                w_2 returnType = descriptor.g();
                w_2 declarationType;
                // With no such parameter, the caller is returned unwrapped only when the return
                // type is null or rejected by g_2.c. The declaration type is not consulted when
                // the caller is an M6.d_2, and otherwise it must be missing or rejected too.
                if ((returnType == null || !g_2.c(returnType))
                        && (caller instanceof M6.d_2 || (declarationType = typeOfDeclaration(descriptor)) == null || !g_2.c(declarationType))) {
                    return caller;
                }
            }
        }
        return new u_2(caller, descriptor, isDefault);
    }

    public static final androidx.room.RoomDatabase.Builder buildDatabase(Context context, Class cls, String str) {
        j.e(context, "context");
        // Names for which R7.n_2.Z holds are refused, and the message points callers to the
        // in-memory builder.
        if (R7.n_2.Z(str)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new androidx.room.RoomDatabase.Builder(context, cls, str);
    }

    public static final void clampCurrentItem(ViewPager2 viewPager2, U7.c_2 callback) {
        z0.J_2 adapter = (z0.J_2) viewPager2.getAdapter();
        // A missing adapter counts as zero items.
        final int i = adapter != null ? adapter.c() : 0;
        final int i2 = viewPager2.getCurrentItem();
        // A current item past the end is clamped to the last index. For example, with 5 items and
        // current item 7 the callback receives 4, while current item 2 is passed through
        // unchanged.
        if (i2 >= i) {
            int i4 = i - 1;
            callback.k(i4);
        } else {
            callback.k(i2);
        }
    }

    public static final void bindAdapter(ViewPager2 viewPager2, B6.b_2 callback) {
        z0.J_2 adapter = (z0.J_2) viewPager2.getAdapter();
        if (adapter != null) {
            // The observer is registered before the first count is pushed, so later adapter
            // changes reach the same callback and the callback starts with the current count.
            adapter.t(new AdapterChangeObserver(callback, adapter));
            notifyAdapterCount(callback, adapter);
        } else {
            throw new IllegalStateException("ViewPager2\u5fc5\u987b\u8981\u5148setAdapter");
        }
    }

    public static final void notifyAdapterCount(B6.b_2 callback, z0.J_2 adapter) {
        // Forwards the adapter's current item count from c() to the callback's k.
        callback.k(adapter.c());
    }

    public static final void setupPager(ViewPager2 viewPager2, c_2 callback) {
        // The page-change listener is registered before bindAdapter runs, so it remains registered
        // even when bindAdapter throws for a missing adapter.
        viewPager2.registerOnPageChangeCallback(new PageChangeListener(viewPager2, callback, 1));
        bindAdapter(viewPager2, new U7.c_2(viewPager2, 4, callback));
    }

    public static okhttp3.TlsVersion tlsVersionFromJavaName(String javaName) {
        j.e(javaName, "javaName");
        // Switches on String.hashCode first and then confirms with equals in each branch, so a
        // colliding hash with different text still ends in the exception.
        int hashCode = javaName.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return okhttp3.TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return okhttp3.TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return okhttp3.TlsVersion.TLS_1_3;
                        }
                        break;
                    default:
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                return okhttp3.TlsVersion.TLS_1_0;
            }
        } else if (javaName.equals("SSLv3")) {
            return okhttp3.TlsVersion.SSL_3_0;
        }
        // Names outside SSLv3 and TLSv1 through TLSv1.3 are rejected rather than mapped to a
        // default.
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    public static ColorStateList loadColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Cache entries are keyed by the pair of resources and theme in a WeakHashMap, so an entry
        // can be dropped once its key is no longer referenced elsewhere.
        G.m_2 key = new G.m_2(resources, theme);
        Object lock = G.p_2.c;
        ColorStateList cached = null;
        synchronized (lock) {
            SparseArray sparseArray = (SparseArray) G.p_2.b.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                G.l_2 entry = (G.l_2) sparseArray.get(id);
                if (entry != null) {
                    // A cached entry counts only if it was stored under an equal Configuration and
                    // the same theme hash, with 0 standing for no theme. A stale entry is removed
                    // so it cannot be returned later.
                    if (entry.b.equals(resources.getConfiguration())
                            && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        cached = entry.a;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        ThreadLocal threadLocal = G.p_2.a;
        // The TypedValue is reused per thread through the ThreadLocal to avoid allocating one on
        // each lookup.
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(id, typedValue, true);
        ColorStateList colorStateList = null;
        int type = typedValue.type;
        // Only non-color values are inflated from XML.
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                // Parse failures are swallowed and leave colorStateList null, which sends the call
                // to the fallback below.
                colorStateList = G.c_2.a(resources, xml, theme);
            } catch (Exception ignored) {
            }
        }
        if (colorStateList != null) {
            // Only lists inflated from XML are cached. The lock is released between the lookup and
            // this insert, so a concurrent caller may inflate the same id as well.
            synchronized (G.p_2.c) {
                WeakHashMap weakHashMap = G.p_2.b;
                SparseArray sparseArray2 = (SparseArray) weakHashMap.get(key);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    weakHashMap.put(key, sparseArray2);
                }
                sparseArray2.append(id, new G.l_2(colorStateList, key.a.getConfiguration(), theme));
            }
        } else {
            // Color values, and XML that failed to parse, are resolved by G.k_2.b, and that result
            // is not cached.
            colorStateList = G.k_2.b(resources, id, theme);
        }
        return colorStateList;
    }

    public static final w_2 typeOfDeclaration(R6.c_2 descriptor) {
        U6.w_2 extensionReceiver = descriptor.N();
        U6.w_2 dispatchReceiver = descriptor.B();
        // An extension receiver takes priority over a dispatch receiver.
        if (extensionReceiver != null) {
            return extensionReceiver.getType();
        }
        if (dispatchReceiver != null) {
            // For an R6.i the dispatch receiver's own type is used. For other descriptors the
            // containing class's i() is used, and null is returned when the container is not an
            // e_2.
            if (descriptor instanceof R6.i) {
                return dispatchReceiver.getType();
            }
            R6.j container = descriptor.q_3();
            e_2 classDescriptor;
            if (container instanceof e_2) {
                classDescriptor = (e_2) container;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                return classDescriptor.i();
            }
        }
        return null;
    }

    public static MoonDetailInfo computeMoonPhase(double latitude, double longitude, long time, TimeZone timeZone) {
        j.e(timeZone, "timeZone");
        MoonDetailInfo moonDetail = new MoonDetailInfo();
        moonDetail.date = time;
        // Rise and set times come from IntentUtils.h as a pair of epoch milliseconds.
        kotlin.Pair riseSet = IntentUtils.h(latitude, longitude, time, timeZone);
        moonDetail.moonRiseTime = ((Number) riseSet.getFirst()).longValue();
        moonDetail.moonSetTime = ((Number) riseSet.getSecond()).longValue();
        int[] fields = new int[6];
        Calendar calendarP = Calendar.getInstance();
        calendarP.setTimeZone(timeZone);
        calendarP.setTimeInMillis(time);
        // The fields are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND in the target
        // zone. MONTH is zero-based in Calendar, hence the +1.
        fields[0] = calendarP.get(1);
        fields[1] = calendarP.get(2) + 1;
        fields[2] = calendarP.get(5);
        fields[3] = calendarP.get(11);
        fields[4] = calendarP.get(12);
        fields[5] = calendarP.get(13);
        m6.a_2 illuminationParams = new m6.a_2();
        // The illumination query takes the date, hour and minute, with seconds passed as 1 rather
        // than the field value, and its calendar is then moved to the same zone.
        illuminationParams.e(fields[0], fields[1], fields[2], fields[3], fields[4], 1);
        illuminationParams.B.setTimeZone(timeZone);
        m6.b_2 illumination = (m6.b_2) illuminationParams.g();
        org.shredzone.commons.suncalc.MoonPhase.Phase moonPhaseType = illumination.a();
        moonDetail.moonPhaseType = moonPhaseType;
        j.d(moonPhaseType, "moonPhaseType");
        int phaseNameId;
        // The phase's enum ordinal selects the string resource id for its name, and any ordinal
        // outside 0 to 7 falls to the default id.
        switch (moonPhaseType.ordinal()) {
            case 0:
                phaseNameId = 2131886528;
                break;
            case 1:
                phaseNameId = 2131886534;
                break;
            case 2:
                phaseNameId = 2131886522;
                break;
            case 3:
                phaseNameId = 2131886536;
                break;
            case 4:
                phaseNameId = 2131886524;
                break;
            case 5:
                phaseNameId = 2131886532;
                break;
            case 6:
                phaseNameId = 2131886526;
                break;
            case 7:
                phaseNameId = 2131886530;
                break;
            default:
                phaseNameId = 2131886521;
                break;
        }
        moonDetail.moonPhaseStrId = phaseNameId;
        moonDetail.moonRotatePhase = illumination.b;
        moonDetail.moonLight = illumination.a;
        // Age is derived from the rotation phase. For example, a phase of 0 gives 180 / 12.3,
        // which is about 14.6, and a phase of -180 gives 0.
        moonDetail.moonAge = (moonDetail.moonRotatePhase + 180) / 12.3F;
        Calendar.getInstance();
        Calendar calendarClone = (Calendar) illuminationParams.B.clone();
        calendarClone.setTimeZone(timeZone);
        n6.c_2 julianDate = new n6.c_2((Calendar) calendarClone.clone());
        // The altitude and azimuth below are for the method's latitude and longitude arguments.
        double latRadians = Math.toRadians(latitude);
        double lngRadians = Math.toRadians(longitude);
        // The moon's coordinates come from the Julian date of the illumination calendar and are
        // then converted to horizontal coordinates with the hour angle.
        n6.f_2 moonCoordinates = n6.b_2.b(julianDate).c().b(a.a_2.v(julianDate));
        double hourAngle = julianDate.d() + lngRadians - moonCoordinates.a();
        n6.f_2 horizontal = n6.b_2.c(hourAngle, moonCoordinates.c(), moonCoordinates.b(), latRadians);
        double rawAltitude = horizontal.c();
        // Atmospheric refraction correction, only above the horizon.
        double refraction = !(rawAltitude < 0.0) ? 0.000296706 / Math.tan(0.00312537 / (0.0890118 + rawAltitude) + rawAltitude) : 0.0;
        double sin = Math.sin(hourAngle);
        double tan = Math.tan(latRadians);
        double atan2 = Math.atan2(sin, Math.cos(moonCoordinates.c()) * tan);
        double sinDeclination = Math.sin(moonCoordinates.c());
        double parallacticAngle = atan2 - Math.cos(hourAngle) * sinDeclination;
        double dA2 = horizontal.a();
        double alt = horizontal.c() + refraction;
        double dB3 = moonCoordinates.b();
        // The azimuth is shifted by 180 degrees and wrapped into the range 0 to 360. A raw azimuth
        // of 0 radians becomes 180, and one of 270 degrees becomes 90.
        double azimuth = (Math.toDegrees(dA2) + 180.0) % 360.0;
        double altitude = Math.toDegrees(alt);
        Math.toDegrees(parallacticAngle);
        moonDetail.moonDistance = dB3;
        moonDetail.verticalAngle = altitude;
        moonDetail.azimuthAngle = azimuth;
        // The supermoon flag requires both the full-moon phase and a distance below 360000 in the
        // units returned by moonCoordinates.b().
        moonDetail.isSuperMoon = moonDetail.moonPhaseType == org.shredzone.commons.suncalc.MoonPhase.Phase.FULL_MOON && dB3 < 360000.0;
        return moonDetail;
    }

    public static SunData computeSunTimes(double latitude, double longitude, long time, TimeZone timeZone) {
        SunData sun = new SunData();
        sun.time = time;
        sun.timeZone = timeZone;
        app.astro.SunCalculator.Times sunTimes = app.astro.SunCalculator.sunTimes(latitude, longitude, time, timeZone);
        // clampToDay adjusts the raw rise and set times to the requested day before they are
        // stored.
        kotlin.Pair riseSet = app.astro.SunCalculator.clampToDay(sunTimes, time, timeZone);
        sun.sunrise = ((Number) riseSet.getFirst()).longValue();
        long sunsetTime = sun.sunset = ((Number) riseSet.getSecond()).longValue();
        // Solar noon is the midpoint of the clamped times. A sunrise at 06:00 and sunset at 18:00
        // give 12:00.
        long midpoint = sun.solarNoon = (sun.sunrise + sunsetTime) / 2;
        sun.isPolarDay = sunTimes.alwaysUp;
        sun.isPolarNight = sunTimes.alwaysDown;
        int[] fields = new int[6];
        Calendar calendarP = Calendar.getInstance();
        calendarP.setTimeZone(timeZone);
        calendarP.setTimeInMillis(time);
        fields[0] = calendarP.get(1);
        fields[1] = calendarP.get(2) + 1;
        fields[2] = calendarP.get(5);
        fields[3] = calendarP.get(11);
        fields[4] = calendarP.get(12);
        fields[5] = calendarP.get(13);
        m6.g_2 params = new m6.g_2();
        m6.h_2 visual = m6.h_2.VISUAL;
        // The base parameters copy the VISUAL twilight's z and A values and are anchored at
        // midnight of the local date, since hour and minute are passed as 0.
        params.D = visual.z;
        params.E = visual.A;
        params.F = n6.b_2.a();
        params.b(longitude, latitude);
        params.e(fields[0], fields[1], fields[2], 0, 0, 1);
        params.B.setTimeZone(timeZone);
        // Each twilight kind starts from its own params.c() result, selects a kind with i() and
        // computes with h(). The start time from a() fills the morning field and the end time from
        // b() fills the evening field.
        m6.g_2 blueHourParams = (m6.g_2) params.c();
        blueHourParams.i(m6.h_2.BLUE_HOUR);
        m6.i blueHour = (m6.i) blueHourParams.h();
        Date blueHourStart = blueHour.a();
        long missing = -1L;
        // A missing time is stored as -1 instead of throwing, so readers must check for -1 before
        // using any twilight field.
        sun.blueHourMorningEnd = blueHourStart != null ? blueHourStart.getTime() : -1L;
        Date blueHourEnd = blueHour.b();
        sun.blueHourEveningStart = blueHourEnd != null ? blueHourEnd.getTime() : -1L;
        m6.g_2 goldenHourParams = (m6.g_2) params.c();
        goldenHourParams.i(m6.h_2.GOLDEN_HOUR);
        m6.i goldenHour = (m6.i) goldenHourParams.h();
        Date goldenHourStart = goldenHour.a();
        sun.goldenHourMorningEnd = goldenHourStart != null ? goldenHourStart.getTime() : -1L;
        Date goldenHourEnd = goldenHour.b();
        sun.goldenHourEveningStart = goldenHourEnd != null ? goldenHourEnd.getTime() : -1L;
        m6.g_2 civilParams = (m6.g_2) params.c();
        civilParams.i(m6.h_2.CIVIL);
        m6.i civil = (m6.i) civilParams.h();
        Date civilStart = civil.a();
        sun.civilDawn = civilStart != null ? civilStart.getTime() : -1L;
        Date civilEnd = civil.b();
        sun.civilDusk = civilEnd != null ? civilEnd.getTime() : -1L;
        m6.g_2 nauticalParams = (m6.g_2) params.c();
        nauticalParams.i(m6.h_2.NAUTICAL);
        m6.i nautical = (m6.i) nauticalParams.h();
        Date nauticalStart = nautical.a();
        if (nauticalStart != null) {
            nauticalStart.getTime();
        }
        Date nauticalEnd = nautical.b();
        sun.nauticalDusk = nauticalEnd != null ? nauticalEnd.getTime() : -1L;
        m6.g_2 nightParams = (m6.g_2) params.c();
        nightParams.i(m6.h_2.NIGHT_HOUR);
        m6.i night = (m6.i) nightParams.h();
        Date nightStart = night.a();
        sun.nightHourStart = nightStart != null ? nightStart.getTime() : -1L;
        Date nightEnd = night.b();
        sun.nightHourEnd = nightEnd != null ? nightEnd.getTime() : -1L;
        m6.g_2 astronomicalParams = (m6.g_2) params.c();
        astronomicalParams.i(m6.h_2.ASTRONOMICAL);
        Date astronomicalEnd = ((m6.i) astronomicalParams.h()).b();
        sun.astronomicalDusk = astronomicalEnd != null ? astronomicalEnd.getTime() : missing;
        return sun;
    }

    public static final Method getUnboxMethod(Class cls, R6.c_2 descriptor) {
        j.e(descriptor, "descriptor");
        try {
            // Inline classes are found to expose their value through a declared, parameterless
            // method named unbox-impl.
            Method declaredMethod = cls.getDeclaredMethod("unbox-impl");
            j.d(declaredMethod, "{\n        getDeclaredMet\u2026LINE_CLASS_MEMBERS)\n    }");
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            // A missing method becomes A6.a_2, which names both the class and the calling
            // descriptor.
            throw new A6.a_2("No unbox method found in inline class: " + cls + " (calling " + descriptor + ")", 1);
        }
    }

    /**
     * These default hooks return 0 or do nothing, so subclasses only override them when they need
     * a margin, an offset or detach handling.
     */
    public int getPageMargin() {
        return 0;
    }

    public void onPageDetached(View view, int i) {
    }

    public int getPageOffset(View view) {
        return 0;
    }

    /**
     * Each subclass must supply visibility, layout, measurement, selection, scroll and transform
     * behavior for its page views.
     */
    public abstract boolean isPageVisible(View view, int i);

    public abstract int layoutPage(View view, int i);

    public abstract void onPageSelected(int i);

    public abstract void onPageScrolled(View view, float f, float f2);

    public abstract int measurePage(View view, int i);

    public abstract void transformPage(View view, int i, int i2);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets a checked exception escape undeclared. Callers
        // write throw rethrow(t) so the compiler sees the path end, although this method never
        // returns.
        throw (T) thrown;
    }
}
