/*
 * Runs in the background and every 200 ms finds the app most recently moved to the foreground,
 * then applies that app's first stored limit rule. While a rule is active and time remains, each
 * on-screen tick adds 200 ms to the rule's saved useTime and shows a small overlay with the time
 * left. Once useTime passes the allowance, a full-screen overlay replaces it, with buttons that go
 * to the home screen or open MainSetActivity. The field lastPkg is written by the usage-event scan
 * and read by handleLimit in the same tick, and both overlay views are kept and reused across
 * ticks.
 */
package com.ixvovan.yuanqi.service

import android.annotation.SuppressLint
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.ui.main.MainSetActivity
import app.util.TimeUtils.instance as TimeUtils
import java.util.TreeMap

class LimitService : Service() {

    private val TAG = "LimitService";
    private var tickCount = 0;
    private var mView: View? = null
    private var mViewTips: View? = null
    /**
     * Empty until a foreground event is seen; handleLimit does nothing while it is empty, and
     * otherwise it keeps the last known package between ticks.
     */
    private var lastPkg: String = ""
    private val handler = Handler()

    companion object {
        // Set in onCreate and cleared in onDestroy, so other code can check whether the service is
        // alive.
        var isRunning = false
    }

    override fun onBind(intent: Intent): IBinder? {
        return null;
    }

    override fun onCreate() {
        super.onCreate();
        isRunning = true;
        // postLoop only schedules the first tick; it runs on this same looper after onCreate
        // returns, so mView is inflated by then.
        postLoop();
        mView = LayoutInflater.from(this).inflate(R.layout.layout_limit_window, null)
    }

    private fun postLoop() {
        // Each tick posts the next one 200 ms later on the main looper; the delay must stay equal
        // to the 200 added to useTime per tick.
        handler.postDelayed(this::tick, 200);
    }

    /**
     * lastPkg is refreshed before handleLimit reads it, and the next tick is posted only after
     * both finish.
     */
    private fun tick() {
        getRecentPackageName();
        handleLimit()
        postLoop();
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        // Ends the ticks and takes both windows down.
        handler.removeCallbacksAndMessages(null)
        if (mView != null && mView!!.isShown) {
            mWindowManager.removeView(mView)
        }
        deleteTipsWindow()
    }

    /**
     * Wrap-content overlay placed 150 dp down from the top-left. It takes no focus and is not
     * touch-modal, so touches outside it reach the app beneath.
     */
    private fun createTimeLeftLayoutParams(): WindowManager.LayoutParams {
        var params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            0,
            dpToPx(this, 150),
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            PixelFormat.RGBA_8888
        ).apply {
            gravity = Gravity.START or Gravity.TOP
        }
        setTheme(R.style.Theme_TestLockPhone)
        return params;
    }


    /**
     * Full-screen overlay without FLAG_NOT_FOCUSABLE, so it can take focus and covers the whole
     * app beneath it.
     */
    private fun createFullScreenLayoutParams(): WindowManager.LayoutParams {
        var params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            0,
            0,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            PixelFormat.RGBA_8888
        ).apply {
            gravity = Gravity.START or Gravity.TOP
        }
        setTheme(R.style.Theme_TestLockPhone)
        return params;
    }

    /**
     * The lookup is deferred because a field initializer would run before the service has its base
     * context.
     */
    private val mWindowManagerDelegate = lazy {
        getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    private val mWindowManager: WindowManager by mWindowManagerDelegate

    @SuppressLint("WrongConstant")
    private fun getAppInfo(context: Context, pkgName: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(
            pkgName,
            PackageManager.GET_ACTIVITIES
        )
    }

    private fun getCurrentPackageName(): String {
        val end = System.currentTimeMillis()
        val usageEvents = usm.queryEvents(0, end)
        val event = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                lastPkg = if (event.packageName.isNullOrEmpty()) {
                    packageName
                } else {
                    event.packageName
                }
                return lastPkg;
            }
        }
        return lastPkg;
    }

    /**
     * Reads the last hour of usage events and keeps the newest MOVE_TO_FOREGROUND package; if
     * there is none, lastPkg is left as it was.
     */
    private fun getRecentPackageName(): String {
        val time = System.currentTimeMillis()
        // 查询最近一个小时的数据
        val usageEvents = usm
            .queryEvents(time - 1000 * 60 * 60, time)
        // The TreeMap orders events by timestamp, and an event with the same timestamp as an
        // earlier one replaces it.
        val results = TreeMap<Long, UsageEvents.Event>()
        while (usageEvents.hasNextEvent()) {
            // Each event needs its own object because the map keeps references to them; reusing
            // one object would leave every entry the same.
            val event = UsageEvents.Event()
            if (usageEvents.getNextEvent(event)) {
                // 获取按时间顺序的数据
                results[event.timeStamp] = event
            } else {
                Log.e(TAG, " usageEvents is unavailable")
            }
        }

        if (!results.isEmpty()) {
            var lastPackage = lastPkg

            // 获取最后一个应用事件
            for (timeStamp in results
                .navigableKeySet()) {
                val usageEvent = results[timeStamp]
                if (usageEvent!!.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    lastPackage = ComponentName(usageEvent.packageName, "").packageName
                }
            }
            lastPkg = lastPackage;
        }
        return lastPkg;
    }

    private val usmDelegate = lazy {
        getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }

    private val usm: UsageStatsManager by usmDelegate

    private fun handleLimit() {
        // Nothing is known about the foreground app yet.
        if (lastPkg.isNullOrEmpty()) {
            return;
        }
        val limitEntities = MyDataBase.getInstance().limitDao().getAppsSearch(lastPkg);
        // With no rules for this app, a visible countdown and the tips window are both taken down.
        if (limitEntities.size > 0) {
        } else {
            //关闭悬浮窗
            if (mView != null && mView!!.isShown) {
                mWindowManager.removeView(mView)
                deleteTipsWindow()
                return;
            }
        }
        // The current hour, minute and second are combined into one value in milliseconds that is
        // compared with the rule's start and end.
        val cHour = TimeUtils.getCurrentHour();
        val cMin = TimeUtils.getCurrentMin();
        val cSecond = TimeUtils.getCurrentSecond();
        val cHourToLong = TimeUtils.timeToMillisecond(cHour, true);
        val cMinToLong = TimeUtils.timeToMillisecond(cMin, false);
        val cSecondToLong = TimeUtils.secondToMillisecond(cSecond.toLong())
        val nowTime = (cHourToLong + cMinToLong + cSecondToLong);
        for (limit in limitEntities) {
            // weeks and whiteListApp are comma-separated strings matched by substring with a
            // trailing comma; for example, weeks "1,3,5," contains "3," on day 3.
            var weekM = TimeUtils.getCurrentWeek().toString() + ","
            //判断是否限制的应用
            if (limit.weeks.contains(weekM) && nowTime > limit.limitStartTimeStamp && nowTime < limit.limitEndTimeStamp
                && limit.whiteListApp.contains(lastPkg + ",")
            ) {
                // The test is strictly greater, so with an allowance of 60000 and a useTime of
                // 60000 the countdown still shows; the next on-screen tick raises useTime to 60200
                // and brings up the full-screen tips.
                if (limit.useTime > limit.limitUseTimeStamp) {//超时限制，显示悬浮窗
                    showTipsWindow()
                    if (mView != null && mView!!.isShown) {
                        mWindowManager.removeView(mView)
                    }
                } else {
                    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                    if (powerManager.isScreenOn) {
                        // Adds the 200 ms tick interval, so useTime counts on-screen milliseconds
                        // and stops while the screen is off.
                        limit.useTime = limit.useTime + 200;
                        MyDataBase.getInstance().limitDao().update(limit);
                    }
                    var tv_time = mView!!.findViewById<TextView>(R.id.tv_time)
                    // Shows the time left after this tick, e.g. limitUseTimeStamp 60000 and useTime
                    // 59600 leave 400 ms.
                    tv_time.text = "[" + limit.name + "]" + "   " +
                            TimeUtils.ms2HMS((limit.limitUseTimeStamp - limit.useTime).toInt())

                    if (mView != null && !mView!!.isShown) {
                        mWindowManager.addView(mView, createTimeLeftLayoutParams())
                    }
                }
            } else if (limit.useTime < 1L) {
            } else {
                limit.useTime = 0L
                MyDataBase.getInstance().limitDao().update(limit)
            }
            // only the first rule of the package is checked
            break
        }
    }

    /**
     * Exceptions from removeView are ignored, so calling this when the tips view was never added
     * or is already removed has no effect.
     */
    fun deleteTipsWindow() {
        try {
            if (mViewTips != null) {
                mWindowManager.removeView(mViewTips)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * For example, 150 dp at density 2.0 gives 300 px; the fraction is truncated.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.applicationContext.resources
                .displayMetrics
        ).toInt()
    }

    /**
     * The tips view is inflated once and reused, and it is added only when not already shown, so
     * calling this on every tick adds it once.
     */
    fun showTipsWindow() {
        if (mViewTips == null) {
            mViewTips =
                LayoutInflater.from(this).inflate(R.layout.layout_limit_tips_window, null)
        }
        if (mViewTips != null && !mViewTips!!.isShown) {
            mWindowManager.addView(mViewTips, createFullScreenLayoutParams())
            // Both click listeners are set again each time the view is added.
            mViewTips!!.findViewById<Button>(R.id.bn_back_home)
                .setOnClickListener {
                    // lastPkg becomes this app's own package, which it keeps until the next tick
                    // finds a newer foreground event.
                    lastPkg = packageName
                    val launcherIntent = Intent(Intent.ACTION_MAIN)
                    launcherIntent.addCategory(Intent.CATEGORY_HOME)
                    launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(launcherIntent)
                    if (mViewTips != null && mViewTips!!.isShown) {
                        mWindowManager.removeView(mViewTips)
                    }
                }
            mViewTips!!.findViewById<Button>(R.id.bn_relieve)
                .setOnClickListener {
                    lastPkg = packageName
                    val launcherIntent = Intent(this,MainSetActivity::class.java)
                    launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(launcherIntent)
                    if (mViewTips != null && mViewTips!!.isShown) {
                        mWindowManager.removeView(mViewTips)
                    }
                }
        }
    }


}
