/*
 * Sets up process-wide services when the application starts: debug flag, preferences, MMKV
 * storage, logging, network monitoring, activity tracking, the Retrofit API, a background startup
 * task, Umeng pre-init and ad pre-init. The one-time block runs only while
 * ToastUtils.isInitialized is false and sets that flag last, so an exception partway through
 * leaves it false. Privacy setup and the foreground/background observers sit outside that guard
 * and run on every onCreate.
 */
package com.cyvalio.yebtjsq

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import callbacks.DispatchFunction0
import callbacks.DispatchFunction1
import callbacks.AppDispatchFunction0
import net.dorraro.NetworkStatus.NetworkStateCallback
import appstate.ActivityLifecycleTracker
import net.dorraro.NetworkStatus
import com.dream.baselib.base.BaseApplication
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.LiveDataObserver
import com.dream.baselib.utils.SpUtils
import com.dream.common.StartupTask
import com.dream.common.adn.AdManager
import com.dream.common.api.ApiService
import com.dream.common.manager.ApiManager
import com.dream.common.privacy.PrivacyManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import app.device.util.DeviceInfoUtils
import policy.PolicyLinksStore
import toast.ToastUtils

class App : BaseApplication() {
    companion object {
        /**
         * HomeActivity sets this after showing its popup, and as a companion field it only resets
         * when the process restarts.
         */
        var homeInitialized = false
    }

    override fun onCreate() {
        super.onCreate()
        // 统一配置传递
        val isDebug = resources.getBoolean(R.bool.config_is_debug)
        ToastUtils.isDebug = isDebug

        Log.d("ConfigInit", "commonlib-version: ${resources.getString(R.string.commonlib_version)}")
        //只在未初始化时执行
        if (!ToastUtils.isInitialized) {
            // 初始化全局上下文
            AppGlobals.globalContext = this

            // 初始化SharedPreferences
            val sharedPreferences = getSharedPreferences(
                "sp_preferences",
                Context.MODE_PRIVATE
            )
            DeviceInfoUtils.sharedPreferences = sharedPreferences
            DeviceInfoUtils.logDebug("SpUtil初始化完成")

            // Guarded so an existing SpUtils.mmkv instance is kept rather than replaced.
            if (SpUtils.mmkv == null) {
                MMKV.initialize(this)
                SpUtils.mmkv = MMKV.defaultMMKV()
            }

            // 初始化Logger
            Logger.addLogAdapter(AndroidLogAdapter())
            // Disk logging is added only in debug builds, while the Android adapter is always
            // added.
            if (isDebug) {
                Logger.addLogAdapter(DiskLogAdapter())
            }
            DeviceInfoUtils.loggingEnabled = isDebug

            // 初始化NetworkStatus
            // 在这里初始化 connectivityManager（需要 this 上下文）
            NetworkStatus.connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // This must be assigned before registration, because the registration call
            // dereferences it with !! and would throw if it were null.
            NetworkStatus.listener = NetworkStateCallback() // 注册网络监听
            // Only networks that have internet capability and that the system has validated match
            // this request.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
            NetworkStatus.connectivityManager?.registerNetworkCallback(request,
                NetworkStatus.listener!!
            )
            // The network is checked once here so the log line below reports a status straight
            // after registration.
            NetworkStatus.checkNetwork()
            DeviceInfoUtils.logDebug("NetworkManager初始化完成，网络状态: ${NetworkStatus.connected.get()}")

            // 注册 Activity 生命周期跟踪
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
            DeviceInfoUtils.logDebug("AppManager初始化完成")

            // 创建 ApiService 并设置到 ApiManager
            // 初始化网络模块
            NetworkClient.init(ToastUtils.isDebug, DispatchFunction1(3))
            // This must follow NetworkClient.init, since it reads retrofit to build the ApiService
            // implementation.
            ApiManager.apiService = NetworkClient.retrofit.create(ApiService::class.java)

            // 在后台执行启动任务
            AppGlobals.launchInBackground(StartupTask(null))

            // 初始化友盟
            UMConfigure.setLogEnabled(isDebug)
            UMConfigure.preInit(
                this,
                PolicyLinksStore.getMetaData(this, "UMENG_KEY"),
                PolicyLinksStore.getChannel(this)
            )

            // 初始化广告SDK
            AdManager.createAdvertiser()
            AdManager.preInit(this)

            //最后设置完成标志
            ToastUtils.isInitialized = true
        }
        
        // 初始化隐私合规管理器
        PrivacyManager.init(null, AppDispatchFunction0(11))
        // 监听应用前后台变化
        val onForeground = DispatchFunction0(this, 6)
        val onBackground = AppDispatchFunction0(12)
        // observeForever has no lifecycle owner, so both observers stay attached until they are
        // removed.
        LiveEventBus.get<Any?>("app_foreground").observeForever(LiveDataObserver(onForeground, 0))
        LiveEventBus.get<Any?>("app_background").observeForever(LiveDataObserver(onBackground, 1))
    }
}
