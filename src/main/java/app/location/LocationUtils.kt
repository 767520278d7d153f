/*
 * Gets the device position for a BackPressActivity and turns it into Coordinates with cleaned
 * address entries. fetchLocationInfo runs the permission, location-service and network checks in
 * turn, each of which may show a dialog and launch a request held by the activity's entry in
 * configs; only the first two can stop the flow. getAllProviderLocations then starts
 * requestCurrentLocation for every provider at once, and reverseGeocode maps the chosen fix to
 * addresses. getConfig throws unless a LocationPermissions whose activity is that same instance
 * was added to configs before any dialog path runs.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import app.activity.BackPressActivity
import app.sync2.SyncJob
import app.sorting.PriorityComparator
import fenvaro.weather.app.weather_12.R
import app.location.PermissionDialog as A1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LocationUtils {
    // 在调用线程上直接执行回调
    val directExecutor = java.util.concurrent.Executor { it.run() }
    
    // 定位配置集合
    val configs: HashSet<app.location.LocationPermissions> = hashSetOf()
    
    /**
     * Builds an AddressInfo whose city is locality, then subAdminArea, then an empty string, and
     * whose region, country and code fall back to empty strings when missing.
     */
    @JvmStatic fun toPlaceInfo(address: android.location.Address): app.location.AddressInfo {
        val city=address.locality ?: address.subAdminArea ?: ""
        val region=address.adminArea ?: ""
        val country=address.countryName ?: ""
        val code=address.countryCode ?: ""
        // The display name is the first candidate that passes cleanAddressPart: featureName and
        // thoroughfare need a run of four counted characters, subLocality and locality usually
        // only two, and city is the final fallback.
        val featureOk=cleanAddressPart(address.featureName, allowChinese = true)
            ?: cleanAddressPart(address.thoroughfare, allowChinese = true)
            ?: cleanAddressPart(address.subLocality, allowChinese = false)
            ?: cleanAddressPart(address.locality, allowChinese = false)
            ?: city
        return app.location.AddressInfo(
            address,
            featureOk,
            city,
            region,
            country,
            code
        )
    }

    /**
     * Returns the original value, spaces included, once its whitespace-stripped form has a run of
     * count characters that are not digits, Arabic-Indic digits or the listed punctuation; null,
     * blank or fragment-only input gives null.
     */
    fun cleanAddressPart(value: String?, allowChinese: Boolean): String? {
        if (value.isNullOrBlank()) return null
        val no_space=value.replace("\\s".toRegex(), "")

        val smallmark_luanma = ",.'\"-"
        // Text containing 丁目 or 道路 gets the stricter threshold of 4 even when allowChinese is
        // false. For example, with a threshold of 2, "12-A" resets on 1, 2 and -, reaches only 1
        // at A and yields null, while "Main St" reaches 2 at 'a' and returns "Main St".
        val count = if (allowChinese || no_space.contains("丁目") || no_space.contains("道路")) 4 else 2
        var continueLetterCount = 0
        no_space.forEach { c ->
            // 数字、标点和空白会中断连续文字的计数
            if (c.isDigit() || c in '\u0660'..'\u0669' || c in smallmark_luanma || Character.isWhitespace(c)) {
                continueLetterCount = 0
                // Acts as continue, so the run starts over after a separator.
                return@forEach
            }
            continueLetterCount++
            if (continueLetterCount >= count) {
                // forEach is inline, so this label leaves cleanAddressPart itself with the
                // unstripped value, not just the lambda.
                return@cleanAddressPart value
            }
        }
        return null
    }

    @SuppressLint("MissingPermission")
    @JvmStatic suspend fun requestCurrentLocation(appCompatActivity: BackPressActivity, provider: String): android.location.Location? {
        val locationManager = appCompatActivity.getSystemService(android.location.LocationManager::class.java)
        if (locationManager == null || !locationManager.isProviderEnabled(provider)
            || !hasLocationPermission(appCompatActivity)
        ) return null

        // The last known fix is the fallback result; the listener overwrites it with whatever it
        // receives, null included.
        var returnLocation: android.location.Location? = locationManager.getLastKnownLocation(provider)
        val resultLock = SyncJob()
        val cancellationSignal = CancellationSignal()
        val locationListener: (android.location.Location?) -> Unit = { result ->
            returnLocation = result
            resultLock.finish()
        }

        if (Build.VERSION.SDK_INT >= 30) {
            K.e_2.a(locationManager, provider, cancellationSignal, directExecutor, locationListener)
        } else {
            cancellationSignal.throwIfCanceled()

            val currentLocation: android.location.Location? = locationManager.getLastKnownLocation(provider)
            // A cached fix is used directly only if it is under 10000 ms old, both values being on
            // the boot-based realtime clock. For example, a fix stamped 5,000,000,000 ns read at
            // elapsedRealtime 12,000 ms is 7,000 ms old and is used.
            if (currentLocation != null && (SystemClock.elapsedRealtime() - java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(currentLocation.elapsedRealtimeNanos)) < 10000L) {
                locationListener(currentLocation)
            } else {
                val safeListener = K.f_2(locationManager, locationListener)
                // Updates are asked for with no minimum interval or distance and delivered on the
                // main looper; cancelling the signal later invokes the listener K.c_2 builds from
                // safeListener.
                locationManager.requestLocationUpdates(provider, 0L, 0f, safeListener, Looper.getMainLooper())
                cancellationSignal.setOnCancelListener(K.c_2(safeListener))

                // After 30000 ms a runnable calls onLocationChanged with null on safeListener, so
                // a silent provider does not keep this request open.
                val timeoutMs: Long = 30000L

                // The check of d and the storing of the runnable in e happen under safeListener's
                // monitor, and no timeout is posted when d is already set.
                synchronized(safeListener) {
                    if (safeListener.d) return@synchronized
                    val runnable = Runnable { safeListener.onLocationChanged(null as android.location.Location?) }
                    safeListener.e = runnable
                    safeListener.b.postDelayed(runnable, timeoutMs)
                }

            }
        }

        // A second run on resultLock is launched in the activity's lifecycleScope; it is cancelled
        // in the finally block below.
        val jobAnywhere =appCompatActivity.lifecycleScope.launch { // Launch the coroutine
            resultLock.run() // Run the sync job
        }

        // The finally block runs on a normal result as well as on cancellation or an exception
        // from run, so the signal is cancelled and the launched job stopped either way.
        try {
            resultLock.run()
        } finally {
            cancellationSignal.cancel() // Cancel the cancellation signal
            jobAnywhere.cancel() // Cancel the coroutine
        }
        return returnLocation
    }

    /**
     * Either coarse or fine permission is enough for this to be true.
     */
    fun hasLocationPermission(activity: BackPressActivity): Boolean =
        activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isAnyProviderEnabled(activity: BackPressActivity): Boolean {
        val locationManager = activity.getSystemService(LocationManager::class.java) ?: return false
        return locationManager.allProviders.any { locationManager.isProviderEnabled(it) }
    }
    
    /**
     * Only checks that an active network exists, without looking at its capabilities.
     */
    fun isNetworkAvailable(activity: BackPressActivity): Boolean {
        val activeNetwork = activity.getSystemService(ConnectivityManager::class.java)?.activeNetwork
        return activeNetwork != null
    }

    /**
     * 查找当前Activity对应的定位配置
     */
    @JvmStatic fun getConfig(activity: BackPressActivity): app.location.LocationPermissions =
        configs.firstOrNull { it.activity === activity }
            ?: throw IllegalStateException("需要先在onCreate()调用setupLocationConfig()")
    
    /**
     * 检查是否有已开启的位置服务，必要时引导用户开启
     */
    @JvmStatic suspend fun checkFineLocationPermission(
        activity: BackPressActivity,
        autoAsk: Boolean
    ): Boolean {
        // Succeeds at once when any provider is enabled; with autoAsk false nothing is shown.
        if (isAnyProviderEnabled(activity)) return true
        if(!autoAsk) return false
        // The "***" placeholder in the message is replaced by the app's label.
        val text2 = activity.getString(R.string.lc_permission_location_setting)
            .replace("***", activity.applicationInfo.loadLabel(activity.packageManager).toString())
        val text1 = activity.getString(R.string.app_permission_location_message)
        val ok=A1_2.C(activity, "lottie/utils/location", "ic_utils_location_permission_dialog_icon.json",
            text2, text1, 1)
        // When the dialog returns false, the provider state is still re-read rather than assumed
        // off.
        if(!ok) return isAnyProviderEnabled(activity)

        // The settings request comes from the activity's config, so getConfig throws here if setup
        // was skipped.
        getConfig(activity).locationSettingsRequest.request()
        return isAnyProviderEnabled(activity)
    }
    
    /**
     * 检查网络连接，必要时引导用户开启
     */
    @JvmStatic suspend fun checkBackgroundLocationPermission(
        activity: BackPressActivity,
        autoAsk: Boolean
    ): Boolean {
        // 检查网络连接
        val checkBackgroundPermission = isNetworkAvailable(activity)
        // Same pattern as checkFineLocationPermission, but the condition is an active network and
        // the request is wirelessSettingsRequest.
        if(checkBackgroundPermission) return true
        if(!autoAsk) return false
        val text2 = activity.getString(R.string.lc_permission_location_background)
            .replace("***", activity.applicationInfo.loadLabel(activity.packageManager).toString())
        val text1 = activity.getString(R.string.app_permission_location_message)
        val ok=A1_2.C(activity, "lottie/utils/location", "ic_utils_location_permission_dialog_icon.json",
            text2, text1, 1)
        if(!ok) return isNetworkAvailable(activity)
        getConfig(activity).wirelessSettingsRequest.request()
        return isNetworkAvailable(activity)
    }

    /**
     * 检查定位权限，必要时请求
     */
    @JvmStatic suspend fun checkCoarseLocationPermission(
        activity: BackPressActivity,
        autoAsk: Boolean
    ): Boolean {
        if (hasLocationPermission(activity)) return true
        if(!autoAsk) return false
        val text=activity.applicationInfo.loadLabel(activity.packageManager).toString()
        val text2 = activity.getString(R.string.lc_permission_location_rationale)
            .replace("***", text)
        val text1 = activity.getString(R.string.app_permission_location_grant)
        val ok=A1_2.C(activity, "lottie/utils/location", "ic_utils_location_permission_dialog_icon.json",
            text2, text1, 1)
        // Unlike the two other checks, a false dialog result ends with false without re-checking.
        if(!ok) return false

        // The start time lets the code below tell a request that returned almost at once from one
        // the user answered.
        val startAnyTime=System.currentTimeMillis()
        val haInfo=getConfig(activity)
        haInfo.locationPermissionRequest.request()

        if (hasLocationPermission(activity)) return true
        // If a rationale should still be shown, the denial was not permanent, so false is returned
        // without opening app settings.
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) ||
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) return false

        // 权限请求立即返回说明已被永久拒绝，转到应用设置
        if (System.currentTimeMillis() - startAnyTime > 750) return false

        // Reached only when the request came back within 750 ms with permission still missing and
        // no rationale wanted; e.g. an answer after 300 ms opens app settings, while one after
        // 2000 ms has already returned false.
        getConfig(activity).appSettingsRequest.request()

        return hasLocationPermission(activity)
    }
    
    /**
     * 获取所有提供者的位置
     * 遍历所有位置提供者，获取每个提供者的位置
     */
    @JvmStatic suspend fun getAllProviderLocations(activity: BackPressActivity): android.location.Location? {
        val locationManager = activity.getSystemService(LocationManager::class.java) ?: return null
        
        // 获取所有提供者
        val enabledProviders = locationManager.allProviders ?: return null

        // Sorting with PriorityComparator(19) fixes each provider's index, which later decides
        // which non-null fix wins.
        enabledProviders.sortWith(PriorityComparator(19))

        // One slot per provider index, filled by that provider's coroutine.
        val myLocations = Array(enabledProviders.size) { _: Int -> null as android.location.Location? }
        val buttonLock = SyncJob()
        val resultLock = SyncJob()

        // 启动所有位置请求
        val kArray = enabledProviders.mapIndexed { index, providerName ->
            activity.lifecycleScope.launch {
                myLocations[index] = requestCurrentLocation(activity, providerName)
                // Only a non-null fix finishes buttonLock; a null result leaves it to the other
                // providers or the joinAll job.
                if (myLocations[index] != null) buttonLock.finish()
            }
        }

        // resultLock is finished either by the first non-null fix through buttonLock or, when none
        // arrives, after every provider job completes.
        val jobClass2 = activity.lifecycleScope.launch {
            buttonLock.run()
            resultLock.finish()
        }
        
        val jobClass3=activity.lifecycleScope.launch {
            kArray.joinAll()
            resultLock.finish()
        }
        
        try {
            resultLock.run()
        } finally {
            // Remaining provider requests are cancelled once a result is in or the wait is
            // interrupted.
            kArray.forEach { it.cancel() }
            jobClass2.cancel()
            jobClass3.cancel()
        }
        
        // Picks by sorted index among the fixes stored so far, not by arrival: if the second
        // provider answers first and the first had already stored a fix, the first provider's fix
        // is returned.
        return myLocations.filterNotNull().firstOrNull()
    }
    
    /**
     * 根据经纬度获取地址信息
     */
    @JvmStatic suspend fun reverseGeocode(activity: BackPressActivity, location: android.location.Location): app.location.Coordinates {
        val create = android.location.Geocoder(activity)

        // The geocoder lookup through AddressDecoderHelper runs on Dispatchers.IO, and the list it
        // returns may be null.
        val addresses: List<android.location.Address>? = withContext(Dispatchers.IO) {
            AddressDecoderHelper(create,location).requestLocationUpdates()
        }
        
        // 读取原始地址字段
        addresses?.forEach { address: android.location.Address ->
            address.getCountryCode()
            address.getCountryName() 
            address.getAdminArea()
            address.getSubAdminArea()
            address.getLocality()
            address.getSubLocality()
            address.getThoroughfare()
            address.getSubThoroughfare()
            address.featureName
        }
        
        // 转换为AddressInfo并去重
        val processedPlaces = addresses?.map { toPlaceInfo(it) }
            ?.let { places: List<app.location.AddressInfo> -> 
                // 去重相同名称的地址
                places.distinctBy { it.name }
            }
        
        // processedPlaces is null when no list came back; otherwise addresses are kept one per
        // AddressInfo name, the first of each, so two entries named "Main St" leave one.
        return app.location.Coordinates(
            location.latitude,
            location.longitude,
            processedPlaces,
        )
    }
    
    /**
     * 获取定位信息的主要入口函数
     * 
     * 执行步骤：
     * 1. 检查定位权限 (ACCESS_COARSE_LOCATION 或 ACCESS_FINE_LOCATION)
     * 2. 检查位置服务是否开启
     * 3. 检查网络连接
     * 4. 获取所有可用位置提供者的位置
     * 5. 将经纬度转换为地址信息
     * 
     * @param appCompatActivity 活动上下文
     * @param autoAsk 是否自动询问权限，如果为false则仅检查权限而不请求
     * @return Coordinates 包含经纬度和地址信息，null表示失败
     */
    @JvmStatic suspend fun fetchLocationInfo(appCompatActivity: BackPressActivity, autoAsk: Boolean): app.location.Coordinates? {
        // 1. 检查定位权限
        if (!checkCoarseLocationPermission(appCompatActivity, autoAsk)) return null
        
        // 2. 检查位置服务
        if (!checkFineLocationPermission(appCompatActivity, autoAsk)) return null
        
        // 3. 检查网络连接
        checkBackgroundLocationPermission(appCompatActivity, autoAsk)
        
        // 在所有权限准备就绪后，获取系统定位
        // 4. 获取位置
        val location = getAllProviderLocations(appCompatActivity) ?: return null
        
        // 5. 反向地理编码
        return reverseGeocode(appCompatActivity, location)
    }
}
