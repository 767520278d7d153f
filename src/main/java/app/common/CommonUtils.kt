/*
 * Collects unrelated static helpers in the companion of an abstract class whose subclasses supply
 * seven operations. The helpers cover ad event posting and request classification, a coroutine
 * wait that runs cleanup when a producer closes, a timed wait over shared static state of z8.d_2,
 * a permission check that also consults app-op modes, and member collection funnelled through one
 * overriding call. They also cover an ad dialog, layout suppression with a fallback flag, a Room
 * transaction wrapper, and requester-type mapping. The map-state getter and setter keep
 * Parcelables in a nested "map_state" bundle, and copyMapOptions chains the two to move entries
 * between Bundles. The other helpers keep no shared state apart from useNativeApi.
 */
package app.common

import app.core.TaskRunner as z0_2
import I6.H_2
import Q2.f1_2
import Q2.s_2
import U6.U_2
import U6.o_2
import U6.v_2
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.withTransaction as roomWithTransaction
import com.fenvaro.promotion.ads.widget.view.MarqueeButton
import com.fenvaro.promotion.ads.widget.view.MarqueeTextView
import com.google.android.gms.internal.ads.Uq
import com.google.android.gms.internal.ads.V7_2
import com.google.android.gms.internal.ads.Zd
import com.google.android.gms.internal.ads.a8_2
import com.google.android.gms.internal.ads.wl
import java.util.AbstractCollection
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import m3.z_2
import fenvaro.weather.app.weather_12.R

/**
 * Subclasses implement the abstract operations; every helper below sits in the companion and needs
 * no instance.
 */
abstract class CommonUtils {
   abstract fun isOverridableFunction(annotationsOwner: u.g_2, expect: u.f_2, update: u.f_2): Boolean
   abstract fun isOverridableStructure(annotationsOwner: u.g_2, expect: u.c_2, update: u.c_2): Boolean
   abstract fun isSameValue(annotationsOwner: u.g_2, iterable: Any?, update: Any?): Boolean
   abstract fun reportError(signature: Throwable)
   abstract fun reportFailure(diagnostic: A2.d_2)
   abstract fun linkNodes(sourceNode: u.f_2, targetNode: u.f_2)
   abstract fun assignOwner(destination: u.f_2, owner: Thread)
   companion object {
       // Cleared once the suppressLayout call turns out to be missing on this device
       @JvmField
       var useNativeApi = true

        // Returns at once unless s_2.d.c.a yields true for flag a8_2.S6; a non-Boolean result
        // fails the cast and throws. Otherwise the reporter, name and pair array go into a z0_2
        // task, built with the constant 15, and the task is handed to Zd.a.execute.
        @JvmStatic
        fun postEventIfEnabled(
            reporter: wl?,
            eventName: String?,
            vararg params: Pair<*, *>
        ) {
            val flag: V7_2 = a8_2.S6
            if (!(s_2.d.c.a(flag) as Boolean)) return
            Zd.a.execute(z0_2(reporter, eventName, params, 15))
        }

        // A set r wins over everything else and gives 2. Otherwise fields R and W of d decide:
        // both null gives 1, both present gives 5, only R gives 3, only W gives 4. For example, r
        // false with R set and W null yields 3.
        @JvmStatic
        fun getRequestType(adRequest: Uq): Int {
           return when {
             adRequest.r -> 2
               else -> {
                   val requestParcel = adRequest.d
                   val adInfoJson = requestParcel.R
                   val requestInfoJson = requestParcel.W
                   if (adInfoJson == null && requestInfoJson == null) 1
                   else if (adInfoJson != null && requestInfoJson != null) 5
                   else if (adInfoJson != null) 3
                   else 4
               }
           }

        }

        // Suspends until the channel closes, then runs block. Because block sits in finally, it
        // also runs when the wait is cancelled, so cleanup happens on both paths.
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // The Job in the current context must be the producer scope itself. Calling from a
            // nested coroutine or another context throws before anything is registered.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // invokeOnClose accepts only one handler per channel, so a second awaitClose, or
                // any other handler already registered, makes this throw IllegalStateException.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                block()
            }
        }

        // Returns one of three results. Null means the caller should retry. The static l itself
        // comes back after a long enough empty wait. Otherwise the first node linked from l is
        // returned, once its g value is no longer ahead of System.nanoTime().
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): z8.d_2? {
            val head = z8.d_2.l!!
            val node = head.f
            // With nothing linked, it waits up to j_2 milliseconds. It returns l only if nothing
            // was linked meanwhile and at least k nanoseconds passed; a node added or an early
            // wake-up gives null.
            if (node == null) {
                val startNanos = System.nanoTime()
                z8.d_2.i_2.await(z8.d_2.j_2, TimeUnit.MILLISECONDS)
                val currentHead = z8.d_2.l!!
                if (currentHead.f == null && System.nanoTime() - startNanos >= z8.d_2.k) {
                    return z8.d_2.l
                }
                return null
            }
            val nowNanos = System.nanoTime()
            val waitNanos = node.g - nowNanos
            // Example: g lies 5,000,000 ns ahead of now, so it waits that long and returns null.
            // The node is taken on a later call, once g minus now is zero or less.
            if (waitNanos > 0L) {
                z8.d_2.i_2.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The head now points past the node and the node's own link is cleared, so the
            // returned node no longer references the rest of the chain.
            val currentHead = z8.d_2.l!!
            currentHead.f = node.f
            node.f = null
            return node
        }

        // Returns 0 when the permission is allowed, -1 when the permission check fails or no
        // package name is found, and -2 when the permission is held but the op mode is non-zero.
        // When E.e_2.d gives null for the permission, only the permission check counts.
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                val op: String? = E.e_2.d(permission)
                if (op != null) {
                    // A missing package name falls back to the first package listed for this uid;
                    // an empty or null list gives -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    var mode: Int
                    // myUid and currentUid are the same process value, so this branch turns on the
                    // package name. It differs from context.packageName only when it came from the
                    // uid lookup.
                    if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                        // On API 29 and up, the mode is first checked for Binder.getCallingUid().
                        // Only a 0 result leads to a second check for myUid with E.f_2.b(context),
                        // and that second result is final.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = E.f_2.c(context)
                            mode = E.f_2.a(manager, op, Binder.getCallingUid(), packageName)
                            if (mode == 0) {
                                mode = E.f_2.a(manager, op, myUid, E.f_2.b(context))
                            }
                        } else {
                            mode = E.e_2.c(E.e_2.a(context, AppOpsManager::class.java), op, packageName)
                        }
                    } else {
                        mode = E.e_2.c(E.e_2.a(context, AppOpsManager::class.java), op, packageName)
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

       // Equal values pass and only fromIndex > toIndex throws; for example (3, 3) passes and (4,
       // 3) throws.
       @JvmStatic
       fun checkToIndex(fromIndex: Int, toIndex: Int) {
           if (fromIndex > toIndex) {
               throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
           }
       }

        // Only a classifier whose J() holds exactly one element is searched; zero or several give
        // null. It returns the first element of that entry's M0() whose name equals name, and the
        // casts throw if the elements are not of the expected types.
        @JvmStatic
        fun findPropertyByName(name: p7.f_2, classifier: R6.e_2): U_2? {
            val constructors = classifier.J()
            if (constructors.size != 1) {
                return null
            }
            for (parameter in (constructors.iterator().next() as v_2).M0()) {
                if ((parameter as o_2).name == name) {
                    return parameter as U_2
                }
            }
            return null
        }

        @JvmStatic
        fun walkToRootParent(info:EditorInfo,connection:InputConnection?,view:TextView){
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    parent = parent.getParent()
                }
            }
        }

        @JvmStatic
        fun createAnnotations(
            target: B5.b_2,
            annotationsOwner: g7.b_2
        ): d7.c_2 = d7.c_2(target, annotationsOwner, false)

        // A fresh LinkedHashSet is filled by overridingUtil.h through a b7.a_2 built on that same
        // set, so results keep insertion order and duplicates are dropped.
        @JvmStatic
        fun collectMembers(
            name: p7.f_2,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: R6.e_2,
            errorReporter: C7.l_2,
            overridingUtil: s7.l_2,
            isStatic: Boolean
        ): LinkedHashSet<Any?> {
            val cls = LinkedHashSet<Any?>()
            overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, b7.a_2(errorReporter, cls, isStatic))
            return cls
        }

        @JvmStatic
        fun collectMembersNonStatic(
            name: p7.f_2,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: R6.e_2,
            errorReporter: C7.l_2,
            overridingUtil: s7.l_2
        ): LinkedHashSet<Any?> = collectMembers(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)

        // The same as collectMembers with isStatic set to true. The e7.i and W6.d_2 arguments must
        // be subtypes of R6.e_2 and C7.l_2 for the call to compile.
        @JvmStatic
        fun collectMembersStatic(
            name: p7.f_2,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: e7.i,
            errorReporter: W6.d_2,
            overridingUtil: s7.l_2
        ): LinkedHashSet<Any?> = collectMembers(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)

        // A dialog appears only when u8.d_2.h(application).F holds a view with children or H_2.o
        // is a non-empty list. Otherwise onSuccess.a() runs at once with no dialog, and the ready
        // view takes precedence over the list.
        @JvmStatic
        fun showAdDialog(context: Activity, adLabel: String?, onSuccess: d8.l_2) {

            val application = context.application
            val adView = u8.d_2.h(application).F
            val ads= H_2.o
            if ((adView!=null && adView!!.childCount!=0)||(ads!=null && ads!!.isNotEmpty())){

                val view = LayoutInflater.from(context).inflate(R.layout.d1, null, false)
                val rlNativeAds = view.findViewById<ConstraintLayout>(R.id.rl_native_ads)
                if (adView == null || adView.childCount <= 0) {
                    if (ads==null || ads.isEmpty()) {
                        onSuccess.a()
                        return
                    }
                    rlNativeAds.setVisibility(View.VISIBLE)
                    val ivAppIcon = view.findViewById<AppCompatImageView>(R.id.iv_app_icon)
                    val tvAdDescription = view.findViewById<MarqueeTextView>(R.id.tv_ad_description)
                    val tvAdTitle = view.findViewById<MarqueeTextView>(R.id.tv_ad_title)
                    val cvAppInstall = view.findViewById<MarqueeButton>(R.id.btn_install)
                    // The first entry is the default, replaced by the first entry whose a equals
                    // adLabel. TextUtils.equals treats two nulls as equal, so a null label matches
                    // an entry with a null a.
                    var bean=ads[0]
                    for (bean0 in ads) {
                        if (TextUtils.equals(bean0.a,adLabel)){
                           bean = bean0
                           break
                        }
                    }
                    val map = f8.c_2.b(context)
                    f8.c_2.d(tvAdDescription, map, bean.b, bean.b)
                    f8.c_2.c(tvAdTitle, f8.c_2.a(context), bean.c, bean.d)
                    val mBitmap = C8.Q_2(10).A(H_2.g, bean, e8.c_2(ivAppIcon,2))

                    // A null image leaves the icon as the layout defines it.
                    if (mBitmap != null) {
                        ivAppIcon.setImageBitmap(mBitmap)
                    }
                    // The card and the install button share one listener, so both respond to a
                    // click the same way.
                    val clickListener=X5.j(context,4,bean)
                    rlNativeAds.setOnClickListener(clickListener)
                    cvAppInstall.setOnClickListener(clickListener)
                } else {
                    rlNativeAds.setVisibility(View.GONE)
                    val flOpenAds = view.findViewById<FrameLayout>(R.id.ad_frame)
                    flOpenAds.setVisibility(View.VISIBLE)
                    // Clearing the frame keeps repeated calls from stacking views. The
                    // removeAllViews on the old parent below also drops any siblings adView had
                    // there.
                    flOpenAds.removeAllViews()
                    // Detach the ad view from its current parent before adding it here
                    if ( adView.getParent() != null ) {
                       (adView.getParent() as ViewGroup).removeAllViews()
                    }
                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.gravity = Gravity.CENTER
                    flOpenAds.addView(adView, lp)
                }
                // The builder's B is cast to h.b_2 and its fields are set directly. o gets the
                // custom view, i gets the android.R.string.cancel text, and j gets the j8.d_2(0)
                // listener.
                val builder: K1.a_2 = K1.a_2(context, R.style.bd, 15)
                val builderAlertDialog: h.b_2 = builder.B as h.b_2
                builderAlertDialog.o = view
                val cancelListener = j8.d_2(0)
                builderAlertDialog.i = builderAlertDialog.a.getText(android.R.string.cancel)
                builderAlertDialog.j = cancelListener
                // onSuccess is not called here; it is passed into F5.j(2, ...) as the listener for
                // the button set by builder.o.
                builder.o(2131886183, F5.j(2, onSuccess))
                val dialog: Dialog = builder.b()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            else {
                onSuccess.a()
            }
        }

       // On API 29 and up, this calls suppressLayout directly. Below that it tries once, and a
       // NoSuchMethodError clears the shared useNativeApi. After that, calls for every view do
       // nothing.
       @JvmStatic
       fun setSuppressLayout(receiver: ViewGroup, suppress: Boolean) {
           when {
               Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q->{
                   receiver.suppressLayout(suppress)
               }
               useNativeApi->{
                   try {
                       receiver.suppressLayout(suppress)
                   } catch (e: NoSuchMethodError) {
                       useNativeApi = false
                   }
               }
           }
       }

        // room-ktx's withTransaction: reuses the transaction dispatcher in the current context, or
        // takes a thread of the database's transaction executor.
        @JvmStatic
        suspend fun <R> withTransaction(database: androidx.room.RoomDatabase, block: suspend () -> R): R {
            return database.roomWithTransaction(block)
        }

       // query_info_type is read from the nested mediation extras bundle when it exists, otherwise
       // from bundle itself. A missing, empty or unknown value gives 2, requester_type_0 gives 1,
       // and requester_type_N for N from 1 to 8 gives N + 2, so "requester_type_3" yields 5.
       @JvmStatic
       fun parseRequesterType(bundle: Bundle): Int {
           val mediationExtrasBundle: Bundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter") ?: bundle

           return when {
               TextUtils.isEmpty(
                   mediationExtrasBundle.getString("query_info_type")
               ) -> 2
               "requester_type_0".equals(mediationExtrasBundle.getString("query_info_type")) -> 1
               "requester_type_1".equals(mediationExtrasBundle.getString("query_info_type")) -> 3
               "requester_type_2".equals(mediationExtrasBundle.getString("query_info_type")) -> 4
               "requester_type_3".equals(mediationExtrasBundle.getString("query_info_type")) -> 5
               "requester_type_4".equals(mediationExtrasBundle.getString("query_info_type")) -> 6
               "requester_type_5".equals(mediationExtrasBundle.getString("query_info_type")) -> 7
               "requester_type_6".equals(mediationExtrasBundle.getString("query_info_type")) -> 8
               "requester_type_7".equals(mediationExtrasBundle.getString("query_info_type")) -> 9
               "requester_type_8".equals(mediationExtrasBundle.getString("query_info_type")) -> 10
               else -> 2
           }
       }

       // The class's own loader is set on both the outer bundle and the map_state bundle before
       // reading, so stored Parcelables can be unparcelled. A missing map_state gives null.
       @JvmStatic
       fun getParcelableState(
           key: String,
           bundle: Bundle,
       ): Parcelable? {
           val loader: ClassLoader? = CommonUtils::class.java.classLoader
           z_2.h(loader)
           bundle.classLoader = loader
           val mapStateBundle: Bundle = bundle.getBundle("map_state") ?: return null
           mapStateBundle.classLoader = loader
           return mapStateBundle.getParcelable(key)
       }

      // A new map_state is created when missing. The final putBundle is what stores that new
      // bundle; an existing one is also updated in place.
      @JvmStatic
      fun putParcelableState(
           bundle: Bundle,
           key: String,
           parcelable: Parcelable?,
       ) {
          val loader: ClassLoader? = CommonUtils::class.java.classLoader
           z_2.h(loader)
           bundle.classLoader = loader

           val mapStateBundle = bundle.getBundle("map_state") ?: Bundle()
           mapStateBundle.classLoader = loader
           mapStateBundle.putParcelable(key, parcelable)
           bundle.putBundle("map_state", mapStateBundle)
       }

      // Nothing happens if either bundle is null. Three Parcelable entries are copied through
      // map_state, then two top-level values, and keys absent in the source leave the target's
      // values untouched.
      @JvmStatic
      fun copyMapOptions(bundleFrom: Bundle?, bundleTo: Bundle?) {
           if (bundleFrom == null || bundleTo == null) return

           getParcelableState(
               "MapOptions",
               bundleFrom
           )?.let {
               putParcelableState(bundleTo, "MapOptions", it)
           }
           getParcelableState(
               "StreetViewPanoramaOptions",
               bundleFrom
           )?.let {
               putParcelableState(bundleTo, "StreetViewPanoramaOptions", it)
           }
           getParcelableState("camera",bundleFrom)?.let {
               putParcelableState(bundleTo, "camera", it)
           }
           if (bundleFrom.containsKey("position")) bundleTo.putString(
               "position",
               bundleFrom.getString("position")
           )
           // Because containsKey passed, the false default applies only when the stored value is
           // null or not a boolean.
           if (bundleFrom.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) bundleTo.putBoolean(
               "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
               bundleFrom.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
           )
       }

      // A null or empty value gives "unspecified", requester_type_0 to requester_type_8 become
      // their digit (for example "requester_type_4" becomes "4"), and any other value is returned
      // unchanged.
      @JvmStatic
      fun mapRequesterType(queryInfoType: String?): String? {
          if (TextUtils.isEmpty(queryInfoType)) return "unspecified"
           return when (queryInfoType) {
               "requester_type_0" -> "0"
               "requester_type_1" -> "1"
               "requester_type_2" -> "2"
               "requester_type_3" -> "3"
               "requester_type_4" -> "4"
               "requester_type_5" -> "5"
               "requester_type_6" -> "6"
               "requester_type_7" -> "7"
               "requester_type_8" -> "8"
               else -> queryInfoType
           }
       }

       // A null queryInfo or a null B gives "unspecified", while a bundle lacking the key gives
       // null.
       @JvmStatic
       fun getQueryInfoType(queryInfo: f1_2?): String? {
           if (queryInfo != null) {
               val extras = queryInfo.B
               if (extras != null) {
                   return extras.getString(
                       "query_info_type"
                   )
               }
           }
           return "unspecified"
       }
   }
}
