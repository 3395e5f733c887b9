/*
 * Builds the screen for creating or editing one app-limit rule that is stored as a LimitEntity.
 * Opened through start with an id, it loads that row and fills the views; with an empty id it
 * starts a new entity from default times. The app grid gets its packages back from
 * SelectAppActivity, and the weekday row is toggled in place. The time pickers write straight into
 * dataBean. Saving checks the inputs, then either inserts the row or updates it, and an update
 * outside the entity's update window is only written after the user forces it in a dialog.
 */
package com.ixvovan.yuanqi.ui.limit

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixvovan.yuanqi.bean.AddBean
import com.ixvovan.yuanqi.bean.AppEntity
import com.ixvovan.yuanqi.bean.WeekSelectItem
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity
import app.databinding.ActivityLimitConfigBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixvovan.yuanqi.database.table.LimitEntity
import app.util.TimeUtils.instance as TimeUtils

class LimitConfigActivity : AppCompatActivity() {
    // 常量与静态启动方法（companion object）
    companion object {
        /**
         * Extra key under which start passes the row id, and which onCreate reads back.
         */
        val KEY_ID: String = "KEY_ID"
        @JvmStatic
        fun start(context: Context, id: String) {
            // An empty id passed here makes onCreate create a new entity instead of loading one.
            context.startActivity(Intent(context, LimitConfigActivity::class.java).putExtra(KEY_ID, id))
        }
    }

    // 数据绑定与业务数据
    lateinit var mBinding: ActivityLimitConfigBinding
    /**
     * Bound to the layout as its view model and changed directly by the pickers and by save. It is
     * assigned in both onCreate branches, and restoreWeekSelection still checks isInitialized
     * before reading it.
     */
    private lateinit var dataBean: LimitEntity

    // 私有字段
    private val tag = "LimitConfigActivity"
    /**
     * Receives the package list chosen in SelectAppActivity from its "data" extra. A missing extra
     * becomes the string "null", which has no comma, so initAppsSelect shows only the add tile.
     */
    private val intentResult = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { data ->
                initAppsSelect(data.getStringExtra("data").toString())
            }
        }
    }
    /**
     * Stays empty for a new rule. A non-empty value switches save from insert to update with the
     * time-window check.
     */
    private var id: String = ""

    // 时间戳字段（用于默认值）
    private var limitStartTimeStamp = TimeUtils.timeToMillisecond(8, true) + TimeUtils.timeToMillisecond(0, false)
    /**
     * Default times used only when a new entity is built. The true flag is passed for the hour
     * part and false for the minute part, the same way every picker callback sums its values.
     */
    private var limitEndTimeStamp = TimeUtils.timeToMillisecond(21, true) + TimeUtils.timeToMillisecond(0, false)
    private var limitUseTimeStamp = TimeUtils.timeToMillisecond(2, true) + TimeUtils.timeToMillisecond(0, false)
    private var updateStartTimeStamp = TimeUtils.timeToMillisecond(8, true) + TimeUtils.timeToMillisecond(0, false)
    private var updateEndTimeStamp = TimeUtils.timeToMillisecond(9, true) + TimeUtils.timeToMillisecond(0, false)

    // 辅助：收集已选应用包名
    private fun collectSelectedApps(): String {
        // Builds "pkg1,pkg2," with a trailing comma and skips the AddBean tile. It returns "" when
        // no app is chosen, which the save check relies on.
        var packages = ""
        // Reads the live adapter models, so the result reflects the grid as it is now, including
        // apps returned by the selector.
        mBinding.recyclerViewApps.bindingAdapter.models?.forEach {
            if (it is AppEntity) {
                packages += (it.packageName + ",")
            }
        }
        return packages
    }

    @SuppressLint("WrongConstant")
    private fun getAppInfo(packageName: String): ApplicationInfo {
        // Throws NameNotFoundException for a package that is not installed, and initAppsSelect
        // relies on that.
        return getPackageManager().getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES)
    }

    private fun getSelectedWeeks(): String {
        // Gives names joined in display order with a trailing comma, e.g. "一,三,", or "" when no
        // day is toggled. The save check treats "" as nothing chosen.
        var weeks = ""
        mBinding.recyclerViewWeeks.bindingAdapter.models?.forEach {
            val week = it as WeekSelectItem
            if (week.isSelected) weeks += (week.weekName + ",")
        }
        return weeks
    }

    private fun initAppsRv() {
        // Six-column grid holding AppEntity tiles plus one AddBean tile that opens the selector.
        mBinding.recyclerViewApps.grid(6)
            .setup {
                addType<AppEntity>(R.layout.item_apps)
                addType<AddBean>(R.layout.item_add)
                onClick(R.id.item_add) {
                    // 打开应用选择页，并带上当前已选的包名
                    intentResult.launch(
                        Intent(this@LimitConfigActivity, SelectAppActivity::class.java)
                            .putExtra(SelectAppActivity.KEY_SELECT_APPS, collectSelectedApps())
                    )
                }
            }
            .models = mutableListOf<AddBean>().apply {
                // Starts with only the add tile. Chosen apps are added later by initAppsSelect.
                repeat(1) {
                    add(AddBean())
                }
            }
    }

    private fun initAppsSelect(packages:String) {
        // Needs at least one comma, so a stored list such as "a.b,c.d," loads, while a lone
        // package with no comma is shown as empty.
        if (packages.isNotEmpty() && packages.contains(",")) {
            // Package lookups and icon loading run off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                var appItems = arrayListOf<AppEntity>()
                Log.e(tag, "Apps: $packages")
                // Splitting "a.b,c.d," gives "a.b", "c.d" and "", and the trailing empty piece is
                // skipped by the check below.
                packages.split(",").forEach {
                    if (it.isNotEmpty()) {
                        // getApplicationInfo throws NameNotFoundException for a package that is
                        // not installed; such an app is left out.
                        try {
                            val icon =
                                getAppInfo(it).loadIcon(packageManager)
                            val appName =
                                getAppInfo(it).loadLabel(packageManager)
                                    .toString()
                            appItems.add(AppEntity(it, icon, appName))
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                }
                // Views are only touched on the main thread. The AddBean is appended after the
                // apps so the add tile stays last.
                withContext(Dispatchers.Main) {
                    // Replaces the whole model list, so tiles from an earlier selection do not
                    // pile up.
                    mBinding.recyclerViewApps.models = appItems
                    mBinding.recyclerViewApps.addModels(listOf(AddBean()))
                }
            }
        }else {
            // The empty case still puts back the add tile so the user can open the selector again.
            mBinding.recyclerViewApps.models = emptyList()
            mBinding.recyclerViewApps.addModels(listOf(AddBean()))
        }
    }

    private fun initWeeksRv() {
        mBinding.recyclerViewWeeks.linear(RecyclerView.HORIZONTAL)
            .setup {
                addType<WeekSelectItem>(R.layout.item_weeks)
                onClick(R.id.item) {
                    // Flips only the clicked day. The order of this list is the order
                    // getSelectedWeeks writes.
                    getModel<WeekSelectItem>().isSelected = !getModel<WeekSelectItem>().isSelected
                    notifyDataSetChanged()
                }
            }
            .models = listOf(
                WeekSelectItem("一"),
                WeekSelectItem("二"),
                WeekSelectItem("三"),
                WeekSelectItem("四"),
                WeekSelectItem("五"),
                WeekSelectItem("六"),
                WeekSelectItem("日")
            )
    }

    // TimePicker 通用方法
    private fun showTimePicker(onTimeSet: (Int, Int) -> Unit) {
        // The dialog opens at the current hour and minute. Only those two calendar fields are
        // passed on.
        val calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)

        // Uses the 24-hour clock, so hour runs 0–23 and callbacks get it without an AM/PM flag.
        val timePickerDialog = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                onTimeSet(hour, minute)
            }, hour, minute, true
        )
        timePickerDialog.show();
    }

    // 恢复星期选中状态
    private fun restoreWeekSelection() {
        // Matches by substring, so stored weeks "一,五," select the items 一 and 五. It only sets days
        // on and never clears them.
        if (::dataBean.isInitialized && dataBean.weeks.isNotEmpty() && dataBean.weeks.contains(",")) {
            mBinding.recyclerViewWeeks.bindingAdapter.models?.forEach {
                if (dataBean.weeks.contains((it as WeekSelectItem).weekName)) {
                    it.isSelected = true
                }
            }
            // The items are changed in place, so the adapter has to be told to redraw.
            mBinding.recyclerViewWeeks.bindingAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout reads its fields from the view model set below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_limit_config)
        supportActionBar?.apply {
            title = "限制应用"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Both lists have to be set up before the id branch, because initAppsSelect and
        // restoreWeekSelection work on their adapters.
        initAppsRv()
        initWeeksRv()
        intent?.let {
            id = it.getStringExtra(KEY_ID).toString()
            if (id.isNotEmpty()) {
                Log.e(tag, "onCreate: 有ID")
                // 根据id从数据库中获取数据
                val limitEntity = MyDataBase.getInstance().limitDao().getById(id)
                // 给变量赋值
                dataBean = limitEntity
                mBinding.setViewModel(limitEntity)
                limitEntity.let {
                    // Uses the stored comma list the same way as a selector result.
                    initAppsSelect(it.whiteListApp)
                    restoreWeekSelection()
                    it.limitStartTimeStamp = it.limitStartTimeStamp
                    it.limitEndTimeStamp = it.limitEndTimeStamp
                    it.limitUseTimeStamp = it.limitUseTimeStamp
                    it.updateStartTimeStamp = it.updateStartTimeStamp
                    it.updateEndTimeStamp = it.updateEndTimeStamp
                }
            }else {
                // 如果没有ID，则为新增
                dataBean = LimitEntity(
                    limitStartTimeStamp = limitStartTimeStamp,
                    limitEndTimeStamp = limitEndTimeStamp,
                    limitUseTimeStamp = limitUseTimeStamp,
                    updateStartTimeStamp = updateStartTimeStamp,
                    updateEndTimeStamp = updateEndTimeStamp,
                )
                // A new rule starts with the default times, which the pickers can then change.
                mBinding.setViewModel(dataBean)
            }
        }

        // Each picker sets both the label and the matching entity field, so the change takes
        // effect only through save.
        mBinding.limitStartTextView.setOnClickListener {
            showTimePicker { hour, min ->
                mBinding.limitStartTextView.text = "${hour}:${min}"
                // Converts with the same hour-plus-minute sum as the defaults, e.g. 8:30 is
                // timeToMillisecond(8, true) plus timeToMillisecond(30, false).
                dataBean.limitStartTimeStamp = TimeUtils.timeToMillisecond(hour.toLong(), true) + TimeUtils.timeToMillisecond(min.toLong(), false)
            }
        }

        mBinding.limitEndTextView.setOnClickListener {
            showTimePicker { hour, min ->
                mBinding.limitEndTextView.text = "${hour}:${min}"
                dataBean.limitEndTimeStamp = TimeUtils.timeToMillisecond(hour.toLong(), true) + TimeUtils.timeToMillisecond(min.toLong(), false)
            }
        }
        mBinding.limitUseTextView.setOnClickListener {
            showTimePicker { hour, min ->
                mBinding.limitUseTextView.text = "${hour}:${min}"
                dataBean.limitUseTimeStamp = TimeUtils.timeToMillisecond(hour.toLong(), true) + TimeUtils.timeToMillisecond(min.toLong(), false)
            }
        }
        mBinding.updateStartTextView.setOnClickListener {
            showTimePicker { hour, min ->
                mBinding.updateStartTextView.text = "${hour}:${min}"
                dataBean.updateStartTimeStamp = TimeUtils.timeToMillisecond(hour.toLong(), true) + TimeUtils.timeToMillisecond(min.toLong(), false)
            }
        }
        mBinding.updateEndTextView.setOnClickListener {
            showTimePicker { hour, min ->
                mBinding.updateEndTextView.text = "${hour}:${min}"
                dataBean.updateEndTimeStamp = TimeUtils.timeToMillisecond(hour.toLong(), true) + TimeUtils.timeToMillisecond(min.toLong(), false)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Supplies action_save, which onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.bar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the screen without saving.
            android.R.id.home -> {
                finish()
            }

            R.id.action_save -> {
                // The checks run in this order and stop at the first failure, leaving the screen
                // open with a toast.
                if (mBinding.editText.text.toString().isEmpty()) {
                    Toast.makeText(this, "请输入任务名称", Toast.LENGTH_LONG).show()
                    return true
                }
                // "" means only the add tile is in the grid.
                if (collectSelectedApps().isEmpty() || collectSelectedApps() == ",") {
                    Toast.makeText(this, "请选择限制的APP", Toast.LENGTH_LONG).show()
                    return true
                }
                if (getSelectedWeeks().isEmpty() || getSelectedWeeks() == ",") {
                    Toast.makeText(this, "请设置星期", Toast.LENGTH_LONG).show()
                    return true
                }
                // Copies the form into dataBean only after all checks pass, so a rejected save
                // leaves the entity as it was.
                dataBean.name = mBinding.editText.text.toString() // 任务名称
                dataBean.weeks = getSelectedWeeks()
                dataBean.whiteListApp = collectSelectedApps()

                // 有id则修改，否则添加
                if (id.isNotEmpty()) {
                    // 当前时间>=更新开始时间 && 当前时间<=更新结束时间
                    // 当前小时数
                    val currentHour = TimeUtils.getCurrentHour()
                    // The current time of day is built from the same hour and minute parts as the
                    // stored stamps, plus seconds, so the two can be compared.
                    val currentHourStamp: Long =
                        TimeUtils.timeToMillisecond(currentHour, true)
                    // 当前分钟数
                    val currentMinute = TimeUtils.getCurrentMin()
                    val currentMinuteStamp: Long =
                        TimeUtils.timeToMillisecond(currentMinute, false)
                    // 当前秒数
                    val currentSecond =
                        TimeUtils.getCurrentSecond().toLong()
                    val currentSecondStamp: Long =
                        TimeUtils.secondToMillisecond(currentSecond)
                    // 当前时间的时间戳
                    val currentTimeStamp = currentHourStamp + currentMinuteStamp + currentSecondStamp
                    // Both ends count as inside. With a window of 8:00–9:00, a save at 8:30:15
                    // updates at once, while one at 9:00:01 goes to the dialog.
                    if (currentTimeStamp >= dataBean.updateStartTimeStamp && currentTimeStamp <= dataBean.updateEndTimeStamp) {
                        // After this the code falls through to finish below.
                        MyDataBase.getInstance().limitDao().update(dataBean)
                    } else {
                        Toast.makeText(this, "不在修改时间段内", Toast.LENGTH_LONG).show()
                        // The edits stay in dataBean in memory. Cancel writes nothing and keeps
                        // the screen open.
                        val dialog =
                            AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("不在修改时间段内")
                                .setNegativeButton("取消", fun(d: DialogInterface, _: Int) {

                                })
                                .setPositiveButton("强制修改", fun(d: DialogInterface, _: Int) {
                                    // 强制修改数据
                                    MyDataBase.getInstance().limitDao().update(dataBean)
                                    // Finishing happens here because the outer code has already
                                    // returned by the time the user chooses.
                                    finish()
                                })
                                .create()
                        dialog.show()
                        // Returns without finishing, so the activity stays until the dialog is
                        // answered.
                        return true
                    }
                } else {
                    // 添加数据
                    MyDataBase.getInstance().limitDao().save(dataBean)
                }
                // Reached after a direct update or a new insert.
                finish()
            }
        }
        // Also reached after finish for home and for a completed save.
        return super.onOptionsItemSelected(item)
    }



}
