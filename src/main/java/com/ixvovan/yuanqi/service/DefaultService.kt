/*
 * Runs a polling loop that every 200 ms reads all lock entries from the database and compares the
 * time of day with each entry's lock window and temporary window. The time is built from the
 * current hour, minute and second. It also asks UsageStatsManager which package came to the
 * foreground. When an entry is active, matches today's weekday and the foreground package is not
 * whitelisted, it puts a full-screen overlay through WindowManager with a countdown and buttons
 * that write new temporary times back to the entry. The overlay view and the countdown timer are
 * single shared slots that must be cleared together. A RemoveWindowEvents on EventBus, or
 * onDestroy, clears both.
 */
package com.ixvovan.yuanqi.service

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.database.table.LockEntity
import com.ixvovan.yuanqi.eventbus.RemoveWindowEvents
import app.util.TimeUtils.instance as TimeUtils
import app.util.VibratorHelper
import app.view.ViewUtils
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DefaultService : Service() {

    companion object {
        /**
         * Static flag set in onCreate and cleared in onDestroy, so other code can tell whether the
         * service is alive without binding to it.
         */
        var isRunning: Boolean = false
    }

    private val TAG: String = "DefaultService"

    private val windowManagerLazy = lazy {
        getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    private val usageStatsManagerLazy = lazy {
        getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }

    private var overlayView: View? = null
    private var countDownTimer: CountDownTimerSupport? = null
    /**
     * Last foreground package seen. It is kept between queries, so a poll with no new foreground
     * event reports the previous app.
     */
    private var lastPkg = ""
    private val handler = Handler()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Seeds the foreground package with this app's own name until a real event arrives.
        lastPkg = packageName
        // Starts the loop; the first check runs 200 ms after creation.
        scheduleCheck()
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Ends the checks, and closes the overlay and its timer.
        handler.removeCallbacksAndMessages(null)
        // Reuses the event handler with a fresh event, so teardown and an external close share one
        // path.
        removeWindow(RemoveWindowEvents())
    }

    /**
     * Re-posts itself after each run until onDestroy. Handler() takes the current thread's looper,
     * and the service is made on the main thread, so checks run there every 200 ms.
     */
    private fun scheduleCheck() {
        handler.postDelayed({
            checkLockEntities()
            scheduleCheck()
        }, 200L)
    }

    /**
     * Shows the overlay for one entry, wires its four postpone buttons and starts the countdown.
     * It is called on every matching poll, so it must be idempotent.
     */
    private fun addWindow(lockEntity: LockEntity) {
        Log.e(TAG, "addWindow: ")
        // While a view is shown this returns at once, so repeated 200 ms polls add the overlay
        // only once.
        if (overlayView?.isShown == true) return
        overlayView = createOverlayView(lockEntity)
        getWindowManager().addView(overlayView, createLayoutParams())

        //临时解锁
        overlayView!!.findViewById<Button>(R.id.bn_stop_temp).setOnClickListener {
            // Reloads the row by id, so the update starts from stored values rather than the copy
            // captured when the overlay was added.
            val data = MyDataBase.mDatabase.lockDao().getById(lockEntity.id.toString())
            val delayMs = 1000L * 5
           var currentTime = TimeUtils.timeToMillisecond(TimeUtils.currentHour,true)+TimeUtils.timeToMillisecond(TimeUtils.currentMin,false)+TimeUtils.secondToMillisecond(
                TimeUtils.currentSecond.toLong()
            )
            // With currentTime 36 000 000 this stores 36 005 000. A positive start stops the main
            // branch of checkLockEntities, and the second branch shows the overlay again once
            // currentTime passes this start.
            data.suspendStartTimeStamp = currentTime + delayMs
            // The end is pushed 5 s past suspendEndTimeStamp, or past lockEndTimeStamp if no
            // temporary end is set yet. For example, lockEndTimeStamp 72 000 000 with
            // suspendEndTimeStamp 0 gives 72 005 000.
            data.suspendEndTimeStamp = if(data.suspendEndTimeStamp <= 0) data.lockEndTimeStamp + delayMs else data.suspendEndTimeStamp + delayMs
            // Saved before the overlay is removed, so the next poll 200 ms later already sees the
            // new window.
            MyDataBase.mDatabase.lockDao().update(data)
            if(overlayView?.isShown == true) {
                // removeOverlay also stops and resets the timer, so a later startCountDown is not
                // blocked by a running one.
                removeOverlay(data)
            }
        }
        //休息30分钟
        overlayView!!.findViewById<Button>(R.id.bn_stop_30min).setOnClickListener {
            val data = MyDataBase.mDatabase.lockDao().getById(lockEntity.id.toString())
            // Same as the 5 s button, with 1800 s (30 minutes).
            val delayMs = 1000L * 1800;
            var currentTime = TimeUtils.timeToMillisecond(TimeUtils.currentHour,true)+TimeUtils.timeToMillisecond(TimeUtils.currentMin,false)+TimeUtils.secondToMillisecond(
                TimeUtils.currentSecond.toLong()
            )
            data.suspendStartTimeStamp = currentTime + delayMs;
            data.suspendEndTimeStamp = if(data.suspendEndTimeStamp <= 0) data.lockEndTimeStamp + delayMs else data.suspendEndTimeStamp + delayMs
            MyDataBase.mDatabase.lockDao().update(data)
            if(overlayView?.isShown == true) {
                removeOverlay(data)
            }
        }
        //休息一小时
        overlayView!!.findViewById<Button>(R.id.bn_stop_1hour).setOnClickListener {
            val data = MyDataBase.mDatabase.lockDao().getById(lockEntity.id.toString())
            // Same as the 5 s button, with 3600 s (one hour).
            val delayMs = 1000L * 3600;
           var currentTime = TimeUtils.timeToMillisecond(TimeUtils.currentHour,true)+TimeUtils.timeToMillisecond(TimeUtils.currentMin,false)+TimeUtils.secondToMillisecond(
                TimeUtils.currentSecond.toLong()
            )
            data.suspendStartTimeStamp = currentTime + delayMs;
            data.suspendEndTimeStamp = if(data.suspendEndTimeStamp <= 0) data.lockEndTimeStamp + delayMs else data.suspendEndTimeStamp + delayMs
            MyDataBase.mDatabase.lockDao().update(data)
            if(overlayView?.isShown == true) {
                removeOverlay(data)
            }
        }
        //休息一天
        overlayView!!.findViewById<Button>(R.id.bn_stop_1day).setOnClickListener {
            val data = MyDataBase.mDatabase.lockDao().getById(lockEntity.id.toString())
            var currentTime = TimeUtils.timeToMillisecond(TimeUtils.currentHour,true)+TimeUtils.timeToMillisecond(TimeUtils.currentMin,false)+TimeUtils.secondToMillisecond(
                TimeUtils.currentSecond.toLong()
            )
            // Both temporary times become lockStartTimeStamp. A positive suspendStartTimeStamp
            // shuts off the main lock branch, which needs suspendStartTimeStamp <= 0, and the
            // window it opens is empty because it starts where it ends.
            data.suspendStartTimeStamp = data.lockStartTimeStamp
            data.suspendEndTimeStamp = data.lockStartTimeStamp
            MyDataBase.mDatabase.lockDao().update(data)
            // Only this button vibrates, and only when endVibrator is 1.
            if(lockEntity.endVibrator == 1){
                VibratorHelper(this).vibrate(1000L * 2)
            }
            if(overlayView?.isShown == true) {
                removeOverlay(data)
            }
        }
        // Reads the row again for the countdown. If a timer is already running, startCountDown
        // leaves it as it is.
        startCountDown(MyDataBase.mDatabase.lockDao().getById(lockEntity.id.toString()))
    }

    private fun createOverlayView(lockEntity: LockEntity): View {
        return ViewUtils.get().getView(this, lockEntity)
    }

    private fun getWindowManager() = windowManagerLazy.value

    private fun getUsageStatsManager() = usageStatsManagerLazy.value

    /**
     * 监听当前栈顶的Activity
     */
    private fun getTopPackageName(): String {
        // Only events from the last 800 ms count. With none, the last known package is returned.
        // The last foreground event found in that span is the one used.
        val time = System.currentTimeMillis()
        // The 800 ms span is longer than the 200 ms poll interval, so consecutive queries overlap
        // and a switch is not missed between polls.
        var usageEvents =
            getUsageStatsManager().queryEvents(time - 800, time)
        // One Event object is reused; getNextEvent overwrites its fields on each step.
        var event: UsageEvents.Event = UsageEvents.Event();
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                //获取栈顶Activity
                lastPkg = if (event.packageName.isNullOrEmpty()) packageName else event.packageName
                Log.e(
                    TAG,
                    "getTapClassName: ${event.packageName}   ${event.packageName.isNullOrEmpty()}"
                )
            }
        }
        return lastPkg
    }

    /**
     * Full-screen overlay parameters. TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps
     * permission, and MATCH_PARENT in both directions makes the window cover the screen.
     */
    private fun createLayoutParams() =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            0, 0,  //xy位置
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,  //弹窗层级
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,  //Flag标志，决定行为
            PixelFormat.RGBA_8888
        ).apply {
            setTheme(R.style.Theme_TestLockPhone)
            gravity = Gravity.START or Gravity.TOP
        }

    /**
     * The view is removed only if shown, because removeView on a detached view throws. The timer
     * is always stopped and reset.
     */
    private fun removeOverlay(lockEntity: LockEntity) {
            if (overlayView?.isShown == true) {
                getWindowManager().removeView(overlayView)
            }
        countDownTimer?.apply {
            stop()
            reset()
        }

    }

    /**
     * Counts down to whichever end applies now and shows the remaining time on the overlay each
     * second.
     */
    private fun startCountDown(lockEntity: LockEntity) {
        // Keeps a single countdown; the next one can start only after removeOverlay or
        // removeWindow resets this one.
        if (countDownTimer?.isRunning() == true) return
        var millis = 0L
        var currentTime = TimeUtils.timeToMillisecond(TimeUtils.currentHour,true)+TimeUtils.timeToMillisecond(TimeUtils.currentMin,false)+TimeUtils.secondToMillisecond(
            TimeUtils.currentSecond.toLong()
        )
        // Inside an active temporary window the countdown runs to suspendEndTimeStamp, and
        // otherwise to lockEndTimeStamp. For example, currentTime 36 000 000 and lockEndTimeStamp
        // 39 600 000 leave 3 600 000 ms, one hour.
        if (lockEntity.suspendStartTimeStamp > 0 && currentTime >= lockEntity.suspendStartTimeStamp && currentTime < lockEntity.suspendEndTimeStamp) {
            millis =
                lockEntity.suspendEndTimeStamp - currentTime
        } else {
            millis =
                lockEntity.lockEndTimeStamp - currentTime
        }
        // At or past the end there is nothing to count. For example, currentTime 40 000 000 with
        // lockEndTimeStamp 39 600 000 gives -400 000, so no timer starts.
        if (millis <= 1) return
        // Ticks every 1000 ms over the computed span.
        countDownTimer = CountDownTimerSupport(millis, 1000)
        countDownTimer?.setOnCountDownListener(object : OnCountDownListener {
            override fun onCancel() {

            }

            // 倒计时结束
            override fun onFinish() {
                // Acts only if the overlay is still shown. The temporary times are then zeroed so
                // the entry starts clean on the next window.
                if (overlayView?.isShown == true) {
                    getWindowManager().removeView(overlayView)
                    if (lockEntity.isLimitUpdate == 0) {
                        lockEntity.isLimitUpdate = 0
                        lockEntity.suspendEndTimeStamp = 0;
                        lockEntity.suspendStartTimeStamp = 0
                        MyDataBase.mDatabase.lockDao().update(lockEntity)
                    }
                    if (lockEntity.endVibrator == 1) {
                        VibratorHelper(this@DefaultService).vibrate(1000L * 2)
                      }
                }
            }

            // 每次计时回调，参数为剩余毫秒数
            override fun onTick(millisUntilFinished: Long) {
                if (overlayView?.isShown == true) {
                    // The remaining ms are narrowed to Int for ms2HMS. That covers about 24 days,
                    // well above one day.
                    overlayView!!.findViewById<TextView>(R.id.tv_time).text =
                        TimeUtils.ms2HMS(millisUntilFinished.toInt())
                }
            }

        })
        countDownTimer?.start()
    }

    /**
     * Runs on the main thread on each poll and decides per entry whether to show, keep or remove
     * the overlay.
     */
    private fun checkLockEntities() {
        // Loads every entry on each poll, so edits saved by the buttons take effect within 200 ms.
        val entities = MyDataBase.mDatabase.lockDao().getAll()
        var currentTime = TimeUtils.timeToMillisecond(TimeUtils.currentHour,true)+TimeUtils.timeToMillisecond(TimeUtils.currentMin,false)+TimeUtils.secondToMillisecond(
            TimeUtils.currentSecond.toLong()
        )
        entities.forEach {
            // The entry is past all four times. For example, lockEndTimeStamp 39 600 000 and
            // suspendEndTimeStamp 39 605 000 at 39 606 000 both count as passed, and an active
            // entry gets its temporary times zeroed for its next window.
            if (currentTime > it.lockStartTimeStamp && currentTime > it.lockEndTimeStamp && currentTime > it.suspendStartTimeStamp && currentTime > it.suspendEndTimeStamp) {
                if (it.isActivate == 1) {
                    if (it.isLimitUpdate == 0) {
                        it.isLimitUpdate = 0;
                    }
                    it.suspendEndTimeStamp = 0
                    it.suspendStartTimeStamp = 0
                    MyDataBase.mDatabase.lockDao().update(it)
                }
            }
            //如果当前 当前时间 在上锁时间 并且 临时关闭开始时间为 默认值 并且 当前状态为运行中
            if (currentTime >= it.lockStartTimeStamp && currentTime < it.lockEndTimeStamp && it.suspendStartTimeStamp <= 0 && it.isActivate == 1 && it.weeks.contains(
                    "${TimeUtils.getCurrentWeek()},"
                )
            ) {
                // Weekday tokens in weeks are comma-terminated, so the check looks for the
                // day followed by a comma.
                if(getTopPackageName().isEmpty())return@forEach
                // Packages listed in whiteListApp, the system "android" package and the internal
                // resolver package remove the overlay instead of showing it.
                if (it.whiteListApp.contains("${getTopPackageName()},") || getTopPackageName() == "android" || getTopPackageName().contains("com.huawei.android.internal.app")) {
                    // A whitelisted foreground app closes the overlay and resets its timer.
                    // Switching back to a blocked app brings it back on a later poll.
                    removeOverlay(it)
                } else {
                    // The foreground app is not whitelisted, so the overlay is shown. addWindow
                    // ignores the call if it is already up.
                    if (it.suspendStartTimeStamp > 0 && currentTime >= it.suspendStartTimeStamp && currentTime < it.lockEndTimeStamp) {
                        addWindow(it)
                    } else if (it.suspendStartTimeStamp <= 0) addWindow(it)
                }
            } else {
                //如果 临时解锁开始时间大于等于1 并且 当前时间大于临时开始时间 并且 当前时间小于 临时结束时间 并且 当前状态为运行中
                if (it.suspendStartTimeStamp >= 1 && currentTime > it.suspendStartTimeStamp && currentTime < it.suspendEndTimeStamp && it.isActivate == 1 && it.weeks.contains(
                        "${TimeUtils.getCurrentWeek()},"
                    ) && getTopPackageName().isNotEmpty()
                ) {
                    // Second branch: inside a temporary window set by a postpone button, with the
                    // same weekday and whitelist rules as the main branch.
                    if (it.whiteListApp.contains("${getTopPackageName()},") || getTopPackageName() == "android" || getTopPackageName().contains("com.huawei.android.internal.app")) {
                        removeOverlay(it)
                    } else {
                        // Shows the overlay again for the rest of the temporary window, for
                        // example from 36 005 000 up to lockEndTimeStamp plus 5000 after the 5 s
                        // button.
                        if (it.suspendStartTimeStamp > 0 && currentTime >= it.suspendStartTimeStamp && currentTime < it.suspendEndTimeStamp) {
                            addWindow(it)
                        } else if (it.suspendStartTimeStamp <= 0){
                            addWindow(it)
                        }
                    }
                }

            }

        }
    }
    /**
     * Delivered on the main thread, where the view was added. onDestroy also calls this directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeWindow(removeWindowEvents: RemoveWindowEvents) {
        // Guarded like removeOverlay, because the view may already be gone after onFinish or a
        // button press.
        if (overlayView?.isShown == true) {
            getWindowManager().removeView(overlayView)
        }
        countDownTimer?.apply {
            stop()
            reset()
        }
    }

}
