/*
 * Provides the screen for creating or editing a lock task. When an id extra is present, onCreate
 * loads the stored LockEntity and restores the name (through data binding), the chosen apps, the
 * weekdays and the start and end times. The save menu item then checks the input and either
 * inserts or updates the record. The app grid always ends with an add tile that opens
 * SelectAppActivity, and the comma-joined package names it returns rebuild the grid off the main
 * thread. Start and end times are millisecond values made by TimeUtils from the hour and minute,
 * with -1 meaning unset.
 */
package com.ixvovan.yuanqi.ui.lock_config

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.database.table.LockEntity
import app.databinding.ActivityLockConfigBinding
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity
import com.ixvovan.yuanqi.bean.AddBean
import com.ixvovan.yuanqi.bean.AppEntity
import com.ixvovan.yuanqi.bean.WeekSelectItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.TimeUtils.instance as TimeUtils
import java.util.ArrayList
import java.util.Calendar

class LockConfigActivity : AppCompatActivity() {
    /**
     * Tag used for every Log call in this screen.
     */
    private val  TAG = "LockConfigActivity"

    companion object {
        /**
         * Intent extra that carries the id of the lock to edit; onCreate reads it to decide
         * between edit and create.
         */
        val KEY_ID = "KEY_ID"

        @JvmStatic
        fun start(context: Context, id: String) {
            // Opens this screen for the lock with the given id, which onCreate then looks up in
            // the database.
            context.startActivity(Intent(context, LockConfigActivity::class.java).putExtra(KEY_ID, id))
        }
    }

    //页面binding
    lateinit var mBinding: ActivityLockConfigBinding

    //传递过来的数据
    private var dataBean: LockEntity? = null

    // 任务id
    private var lockId = ""

    // 落实到毫秒的开始时间
    private var startTimeStamp = -1L

    // 落实到毫秒的结束时间
    private var endTimeStamp = -1L

    /**
     * 选择的app包
     */
    private fun getSelectedApps(): String {
        // Joins every chosen package with a trailing comma, so apps a and b give "a,b,". The
        // AddBean tile fails the type check and is skipped, and an empty grid gives "".
        var packages = ""
        mBinding.recyclerViewApps.bindingAdapter.models?.forEach {
            if (it is AppEntity) {
                packages = packages + it.packageName + ","
            }
        }
        return packages
    }

    @SuppressLint("WrongConstant")
    private fun getAppInfo(packageName: String): ApplicationInfo {
        // Throws NameNotFoundException for a package that is not installed; initAppsSelect catches
        // it per package.
        return packageManager.getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES)
    }

    /**
     * 选择的天数
     */
    private fun getSelectedWeeks(): String {
        // Same trailing-comma format, so Monday and Friday selected give "一,五,". With none
        // selected the result is "", which the save check rejects only when repeat is on.
        var weeks = ""
        mBinding.recyclerViewWeeks.bindingAdapter.models?.forEach {
            // The week list holds only WeekSelectItem items, so this cast holds for every model.
            val week = it as WeekSelectItem
            if (week.isSelected) {
                weeks = weeks + week.weekName + ","
            }
        }
        return weeks
    }

    /**
     * 初始化应用列表的RecyclerView
     */
    private fun initAppsRv() {
        // Grid of six columns holding two item types. The add tile passes the current selection to
        // SelectAppActivity so it can show what is already chosen.
        mBinding.recyclerViewApps.grid(6).setup {
            addType<AppEntity>(R.layout.item_apps)
            addType<AddBean>(R.layout.item_add)
            onClick(R.id.item_add) {
                val intent = Intent(this@LockConfigActivity, SelectAppActivity::class.java)
                    .putExtra(SelectAppActivity.KEY_SELECT_APPS, getSelectedApps())
                // The result comes back through intentResult into handleActivityResult.
                intentResult.launch(intent)
            }
        }.models = ArrayList<Any>(1).apply {
            // A fresh grid holds only the add tile until apps are chosen or restored.
            repeat(1) {
                add(AddBean())
            }
        }
    }

    /**
     * 初始化app.根据选择的app的包名进行列表设置
     */
    private fun initAppsSelect(packages: String) {
        // Only a string containing a comma is parsed; any other value resets the grid to just the
        // add tile.
        if (packages.isNotEmpty() && packages.contains(",")) {
            // Icons and labels are loaded on the IO dispatcher, and the finished list is handed to
            // the main thread below.
            lifecycleScope.launch(Dispatchers.IO) {
                Log.e(TAG, "Apps: " + packages)
                //临时创建一个用于储存AppBean的集合
                val appList = ArrayList<AppEntity>()
                //循环分割包名,拼接成完整的app信息
                packages.split(",").forEach {
                    // The trailing comma makes split return an empty last element, so "a,b," gives
                    // "a", "b", "" and the empty one is skipped here.
                    if (it.isNotEmpty()) {
                        // An app uninstalled since it was chosen is left out.
                        try {
                            var icon: Drawable = getAppInfo(it).loadIcon(packageManager)
                            val name: String = getAppInfo(it).loadLabel(packageManager).toString()
                            appList.add(AppEntity(it, icon, name))
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                }
                //下面进行UI线程设置
                withContext(Dispatchers.Main) {
                    // Replacing the models drops the old add tile, so a new one is appended to
                    // keep it in the last position.
                    mBinding.recyclerViewApps.models = appList
                    mBinding.recyclerViewApps.addModels(listOf(AddBean()))
                }
            }
        } else {
            mBinding.recyclerViewApps.models = listOf()
            mBinding.recyclerViewApps.addModels(listOf(AddBean()))
        }
    }

    /**
     * 初始化选择星期天数的RecyclerView
     */
    private fun initWeeksRv() {
        // Horizontal row of the seven weekday toggles; a click flips isSelected on the clicked
        // item.
        mBinding.recyclerViewWeeks.linear(RecyclerView.HORIZONTAL).setup {
            addType<WeekSelectItem>(R.layout.item_weeks)
            onClick(R.id.item) {
                getModel<WeekSelectItem>().let {
                    it.isSelected = !it.isSelected
                }
                // Redraws the list so each item layout reflects its changed isSelected flag.
                notifyDataSetChanged()
            }
        }.models = listOf(
            WeekSelectItem("一"),
            WeekSelectItem("二"),
            WeekSelectItem("三"),
            WeekSelectItem("四"),
            WeekSelectItem("五"),
            WeekSelectItem("六"),
            WeekSelectItem("日"),
        )
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val intentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    /**
     * 接受选择的apps的返回数据
     */
    private fun handleActivityResult(result: ActivityResult) {
        // A cancelled pick leaves the current grid unchanged.
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // 处理数据
            if (data != null) {
                // A missing "data" extra becomes the text "null", which has no comma, so the grid
                // resets to the add tile.
                initAppsSelect(data.getStringExtra("data").toString())
            }
        }
    }

    /**
     * 第一项点击
     */
    private fun onStartTimeClick(view: View) {
        showTimePicker {
                hour,min->
            mBinding.tvStartTime.text="${hour}:${min}"
            // The label shows the raw numbers, so 9 and 5 display as "9:5", while the stored value
            // is the sum of the TimeUtils hour and minute conversions.
            startTimeStamp = TimeUtils.timeToMillisecond(hour.toLong(), true) + TimeUtils.timeToMillisecond(min.toLong(), false)
        }
    }

    /**
     * 第二项点击
     */
    private fun onEndTimeClick(view: View) {
        showTimePicker {
                hour,min->
            mBinding.tvEndTime.text="${hour}:${min}"
            // Same conversion as the start time, stored in endTimeStamp for the save checks.
            endTimeStamp = TimeUtils.timeToMillisecond(hour.toLong(), true) + TimeUtils.timeToMillisecond(min.toLong(), false)

        }
    }

    /**
     * 第二项开关
     */
    private fun onWeekSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only hides the weekday list: selections are kept, but save ignores them while the switch
        // is off.
        mBinding.recyclerViewWeeks.isVisible = isChecked
    }

    /**
     * 显示小时与分钟选择
     */
    private fun showTimePicker(block:(Int,Int)->Unit){
        // The dialog is seeded with the current hour and minute and shows a 24-hour clock.
        val calendar =Calendar.getInstance()

        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

          // block receives the hour and minute only when the user confirms the dialog.
          TimePickerDialog(this,{
                _, hour, min ->
block(hour,min)
          }, currentHour, currentMinute, true).show()
    }

    /**
     * 恢复保存的星期数据
     */
    private fun restoreWeeks(){
        // Marks each weekday whose name appears in the stored string, so "一,三," selects Monday and
        // Wednesday. It must run after initWeeksRv has filled the models, and it only acts when
        // the string contains a comma.
        dataBean?.let { lock->
            if (lock.weeks.isNotEmpty()){
                if (lock.weeks.contains(",")){
                    mBinding.recyclerViewWeeks.bindingAdapter.models?.forEach {
                        val week = it as WeekSelectItem
                        if (lock.weeks.contains(week.weekName)){
                            week.isSelected = true
                        }
                    }
                    mBinding.recyclerViewWeeks.bindingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything touches mBinding, because every helper reads the lists through
        // it.
        mBinding = DataBindingUtil.setContentView<ActivityLockConfigBinding>(this, R.layout.activity_lock_config)
        supportActionBar?.run {
            title = "锁机设置"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Both lists are set up before the edit data is restored, because restoreWeeks and
        // initAppsSelect write into them.
        initWeeksRv()
        initAppsRv()
        intent?.let {
            // A non-empty id means editing an existing lock; otherwise the screen starts blank
            // with both times unset.
            if (it.getStringExtra(KEY_ID).toString().length > 0) {
                //页面标志文本
                lockId = it.getStringExtra(KEY_ID).toString()
                //从数据库进行查询
                val lockEntity = MyDataBase.getInstance().lockDao().getById(lockId)
                this.dataBean = lockEntity
                // The layout's binding fills the fields from the loaded entity.
                this.mBinding.viewModel = lockEntity
                //初始化app列表
                initAppsSelect(lockEntity.whiteListApp)
                //恢复星期数状态
                restoreWeeks()
                //恢复时间戳数据
                startTimeStamp = lockEntity.lockStartTimeStamp
                // Restoring both timestamps lets save pass its unset checks without the user
                // picking the times again.
                endTimeStamp = lockEntity.lockEndTimeStamp

                //显示formatted时间信息
                mBinding.tvStartTime.text = TimeUtils.ms2HM(startTimeStamp.toInt())
                // ms2HM formats the stored millisecond values for the two labels; toInt narrows
                // the Long first.
                mBinding.tvEndTime.text = TimeUtils.ms2HM(endTimeStamp.toInt())
            }
        }
        //点击开始时间
        mBinding.tvStartTime.setOnClickListener {onStartTimeClick(it)}
        mBinding.tvEndTime.setOnClickListener {onEndTimeClick(it)}

        //第二项是否显示星期选择
        mBinding.recyclerViewWeeks.isVisible = mBinding.repeatSwitch.isChecked
        mBinding.repeatSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onWeekSwitchChanged(buttonView, isChecked) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the menu that provides the save item handled below.
        menuInflater.inflate(R.menu.bar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The checks run in order (name, start time, end time, weekdays), and each failure
            // shows a toast and returns true so the screen stays open.
            R.id.action_save -> {
                //保存menu
                //检查
                //任务名称
                if (mBinding.editText.text.toString().isEmpty()) {
                    Toast.makeText(this, "请输入任务名称", Toast.LENGTH_LONG).show()
                    return true
                }
                //开始时间
                if (startTimeStamp < 0L) {
                    Toast.makeText(this, "请设置开始时间", Toast.LENGTH_LONG).show()
                    return true
                }
                //结束时间
                if (endTimeStamp < 0) {
                    Toast.makeText(this, "请设置结束时间", Toast.LENGTH_LONG).show()
                    return true
                }
                //选择星期时间
                if (getSelectedWeeks().isEmpty() || "," == getSelectedWeeks()) {
                    if (mBinding.repeatSwitch.isChecked) {
                        Toast.makeText(this, "请设置星期", Toast.LENGTH_LONG).show()
                        return true
                    }
                }
                // A new lock gets id 0L, while an edit re-reads the record by lockId to reuse its
                // id. With repeat off, all seven days are stored.
                val lockData = LockEntity(if (lockId.isEmpty()) 0L else MyDataBase.getInstance().lockDao().getById(lockId).id,
                    mBinding.editText.text.toString(),
                    startTimeStamp, endTimeStamp,
                    0L, 0L, if (mBinding.repeatSwitch.isChecked) 1 else 0,
                    if (mBinding.repeatSwitch.isChecked) getSelectedWeeks() else "日,一,二,三,四,五,六,",
                    if (mBinding.activateSwitch.isChecked) 1 else 0, if (mBinding.limitUpdateSwitch.isChecked) 1 else 0,
                    getSelectedApps(),0L,
                    if (mBinding.startVibratorSwitch.isChecked) 1 else 0,
                    if (mBinding.endVibratorSwitch.isChecked) 1 else 0
                )
                // An empty lockId means the screen was opened without an id, so a new row is
                // inserted.
                if(lockId.isEmpty()) {
                    MyDataBase.getInstance().lockDao().insert(lockData)
                }else{
                    // Clock time now in the same units as lockStartTimeStamp, built from the current
                    // hour, minute and second parts so it can be subtracted from the stored start.
                    val curTimeStamp = TimeUtils.timeToMillisecond(TimeUtils.getCurrentHour(),true) + TimeUtils.timeToMillisecond(TimeUtils.getCurrentMin(),false)+TimeUtils.secondToMillisecond(TimeUtils.getCurrentSecond().toLong())
                    Log.e(TAG, "onOptionsItemSelected: ${  dataBean!!.isActivate}"+"   "+curTimeStamp + "   " + dataBean!!.lockStartTimeStamp + "  " + TimeUtils.timeToMillisecond(1, true) )
                    // Only a lock with isActivate 1 is guarded: saving is refused when its stored
                    // start is after now by at most one hour, e.g. start 9:00 and now 8:30 is
                    // refused, while now 9:10 gives a negative gap and is allowed.
                    if (dataBean!!.isActivate == 1){//开始前一个小时内无法修改
                        // Refuses edits to an active lock whose stored start is at most one hour
                        // after now. For example, a start of 9:00 with now 8:30 gives a positive
                        // gap within the hour and is refused, while now 9:10 gives a negative gap
                        // and is allowed.
                        if (dataBean!!.lockStartTimeStamp - curTimeStamp <= TimeUtils.timeToMillisecond(1, true) && dataBean!!.lockStartTimeStamp - curTimeStamp > 0){
                            Toast.makeText(this, "开始前一小时不允许修改", Toast.LENGTH_LONG).show()
                            return true
                        }
                    }
                    // Updates the existing row, which keeps its id from the lookup above.
                    MyDataBase.getInstance().lockDao().update(lockData)
                }
                // Closes the screen only after a successful insert or update.
                finish()
            }
            android.R.id.home -> {
                //返回
                finish()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Handled items also fall through here after finish() has been called.
        return super.onOptionsItemSelected(item)
    }
}
