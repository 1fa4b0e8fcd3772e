/*
 * Starts the app's libraries once, in the main process only, and pins the font scale to 1. It also
 * tracks live activities and the foreground/background state through lifecycle callbacks it
 * registers on itself. onCreate publishes the instance in mContext first, then initializes only
 * when the current process name equals the application id. Activities enter an insertion-ordered
 * set when created and leave it when destroyed; that set backs currentActivity, the bulk-finish
 * helpers and exitApp. The started and stopped callbacks move a counter, and the app is marked as
 * backgrounded when that counter reaches zero.
 */
package com.melbeno.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Process
import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.multidex.MultiDex

import com.liulishuo.filedownloader.FileDownloader

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.melbeno.app.config.KeyConfig
import com.melbeno.app.ui.activity.ErrorActivity
import com.melbeno.app.ui.login.activity.StartActivity
import com.melbeno.app.utils.BugUtil
import com.melbeno.app.utils.CameraOrPicturesManager
import com.melbeno.app.utils.ChannelUtil
import com.melbeno.app.utils.CrashReportUtil
import com.melbeno.app.utils.DensityUtils
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.logging.Logger
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash

import java.util.LinkedHashSet

import kotlin.system.exitProcess

import me.jessyan.autosize.AutoSize

/**
 * 实现 Activity 界面监视器
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var mContext: MyApplication

        fun isBackground(): Boolean = mContext.isBackground

        fun isBackground(isBackground: Boolean) {
            mContext.isBackground = isBackground
        }
    }

    /**
     * Insertion order makes the last element the most recently created activity still alive;
     * adding the same activity twice has no effect.
     */
    private val mAllActivities = LinkedHashSet<Activity>()

    // 已启动的 Activity 数量
    private var countActivity: Int = 0

    // 代表应用是否处于后台模式
    private var isBackground = false

    private var mCompositeDisposable: io.reactivex.disposables.CompositeDisposable? = null

    override fun onCreate() {
        super.onCreate()
        mContext = this
        MultiDex.install(this)
        initFontScale()
        Logger.setDebug(BuildConfig.BUILD_TYPE == "debug")

        // Other processes of the app also reach this point; the check keeps library setup to the
        // process named after the application id.
        val processName = DensityUtils.getProcessName(Process.myPid())
        if (processName == BuildConfig.APPLICATION_ID) {
            // 初始化公用的模块
            intCommonService()

            //腾讯的Buggly 关闭 Watchdog
            disableWatchDog()

            // When this check fails, crash reporting and analytics are skipped here;
            // delayedInitialization can start them later.
            if (UserUtil.getExplain()) {
                // 初始化 Bugly 与友盟
                initBugly()
                // Analytics start only for an application id without underscores, a non-debug
                // build and the pro environment.
                if (!BuildConfig.APPLICATION_ID.contains("_") && BuildConfig.BUILD_TYPE != "debug" && BuildConfig.APP_ENVIRON == "pro") {
                    initUMeng()
                }
            }

            // 如果是测试环境，那么就需要显示具体的进程内容
            if ("debug" === BuildConfig.BUILD_TYPE) {
                ToastUtil.showGlobalToast(DensityUtils.getProcessName(Process.myPid()))
            }
        }
    }

    private fun intCommonService() {
        // Registering itself is what feeds the activity set and the start/stop counter; without
        // it, both stay empty.
        registerActivityLifecycleCallbacks(this)
        initARouter()
        AutoSize.initCompatMultiProcess(this)
        FileDownloader.setupOnApplicationOnCreate(this)
        initCrash()
    }

    fun delayedInitialization() {
        initBugly()
        // Applies the same id and build-type checks as onCreate, without the environment check.
        if (!BuildConfig.APPLICATION_ID.contains("_") && BuildConfig.BUILD_TYPE != "debug") {
            initUMeng()
        }
    }

    private fun initFontScale() {
        val res: Resources = resources!!
        val configuration = res.configuration
        // A user font scale such as 1.3 is reset to 1, so text sizes ignore the system font
        // setting; getResources and createConfigurationContext repeat this for later lookups.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }

    private fun initARouter() {
        com.alibaba.android.arouter.launcher.ARouter.init(this)
    }

    private fun initBugly() {
        // 开启Bugly
        CrashReportUtil.initCrashReport(this, KeyConfig.buglyKey, false)

        //腾讯Bugly 设置渠道
        val bugChel = if (TextUtils.isEmpty(ChannelUtil.getChannel(mContext))) "home_5a5y" else ChannelUtil.getChannel(mContext)
        // The channel falls back to a fixed name when the lookup returns empty, before it is
        // passed to the crash reporter.
        CrashReportUtil.setAppChannel(this, bugChel)
    }

    private fun initCrash() {
        // Sets up the crash screen: a crash shows ErrorActivity without details, its restart
        // button opens StartActivity, and there is a 2000 ms minimum interval between handled
        // crashes.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(false)
                .showRestartButton(true)
                .trackActivities(false)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.melbeno_app)
                .errorActivity(ErrorActivity::class.java)
                .restartActivity(StartActivity::class.java)
                .apply()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The counter goes from 0 to 1 when the first activity starts; if the app had been marked
        // as background, this is its return to the foreground.
        countActivity++
        if (countActivity == 1 && isBackground) { //Lifecycle onStart
            // 应用从后台进入前台
            Logger.i("MyApplication", "onActivityStarted: " + "应用进入前台")
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // When switching between activities, the next one starts before the previous one stops, so
        // the count only reaches zero once no started activity remains.
        countActivity--
        if (countActivity <= 0) { //Lifecycle onStop
            if (!isBackground) {
                Logger.i("MyApplication", "onActivityStarted: " + "应用进入后台")
                isBackground = true
            }
        }
        // Runs on every activity stop; the null check inside destroyCompositeDisposable makes
        // repeated calls do nothing.
        destroyCompositeDisposable()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    /**********自定义控制  */
    fun addActivity(act: Activity) {
        mAllActivities.add(act)
    }

    fun removeActivity(act: Activity) {
        if (mAllActivities.contains(act)) {
            mAllActivities.remove(act)
        }
    }

    /**
     * Finishes every tracked activity whose class differs from the given one's, so all instances
     * of that class survive, not just the one passed in.
     */
    fun removeAllActivity(currActivity: Activity) {
        synchronized(mAllActivities) {
            for (activity: Activity in mAllActivities) {
                if (activity.javaClass != currActivity.javaClass) {
                    activity.finish()
                }
            }
        }
    }

    fun removeAllActivity(clazz: Class<*>) {
        synchronized(mAllActivities) {
            for (activity: Activity in mAllActivities) {
                if (activity.javaClass != clazz) {
                    activity.finish()
                }
            }
        }
    }

    @Suppress("unused")
    fun exitApp() {
        CameraOrPicturesManager.instance.destroy(this)
        synchronized(mAllActivities) {
            for (activity: Activity in mAllActivities) {
                activity.finish()
            }
        }

        // Finishing the activities does not end the process, so the process is killed explicitly
        // after they are asked to finish.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    fun activityEmpty(): Boolean {
        return mAllActivities.isEmpty()
    }

    /**
     * last() throws NoSuchElementException when the set is empty; activityEmpty can be checked
     * first.
     */
    val currentActivity: Activity
        get() = mAllActivities.last()
    /**********自定义控制  */

    /**
     * 销毁所有由 RxJava 发射的任务
     */
    private fun destroyCompositeDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            mCompositeDisposable = null
        }
    }

    override fun onTerminate() {
        Logger.i("==========================================================")
        super.onTerminate()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy()
        destroyCompositeDisposable()
    }

    /**
     * 设置字体大小
     */
    override fun getResources(): Resources? {
        // Runs on every resource lookup and resets fontScale to 1 whenever a configuration change
        // has altered it.
        val res = super.getResources()
        if (res != null && res.configuration.fontScale != 1f) {
            val config = res.configuration
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    /**
     * 设置字体大小
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        if (overrideConfiguration.fontScale != 1f)
            overrideConfiguration.fontScale = 1f
        return super.createConfigurationContext(overrideConfiguration)
    }

    private fun disableWatchDog() {
        BugUtil.disableWatchDog()
    }

    private fun initUMeng() {
        UMCrash.initConfig(bundleOf("enablePaLog" to false))
        UMConfigure.init(this, KeyConfig.uMengKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null)

        //日志开闭
        if (BuildConfig.APPLICATION_ID.contains("_")) {
            UMConfigure.setLogEnabled(true)
        }

        // 全局关闭程序异常捕获
        MobclickAgent.setCatchUncaughtExceptions(false)

        // The callback's return value is attached to crash reports: a JSON-style string with the
        // current user, tenant and organization fields, where userId and tenantUserId are written
        // without quotes and the other fields are quoted.
        UMCrash.registerUMCrashCallback {
            //Session自定义字段
            val errorMsg = "{\"userId\":" + UserUtil.getUserId(mContext) + "," +
            "\"userName\":\"" + UserUtil.getUserName(mContext) + "\"," +
            "\"tenantName\":\"" + UserUtil.getTenantUserName(mContext) + "\"," +
            "\"tenantUserId\":" + UserUtil.getTenantUserId(mContext) + ", " +
            "\"nameAb\":\"" + UserUtil.getNameAb(mContext) + "\"," +
            "\"organizationId\":\"" + UserUtil.getOrganizationId(mContext) + "\"," +
            "\"organizationName\":\"" + UserUtil.getClinic(mContext) + "\"}"
            errorMsg
        }

        // 页面统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
    }
}
