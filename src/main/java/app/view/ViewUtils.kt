/*
 * Builds a full-window view for a lock entry and fills a six-column grid with the apps in the
 * entry's white list; tapping an item launches that app. getView must run first, because it sets
 * lockEntity and mBinding, which initRecyclerView and initAppsSelect read. App icons and labels
 * load on the IO dispatcher, and the result is handed to the grid on the main thread.
 */
package app.view

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixvovan.yuanqi.database.table.LockEntity
import app.databinding.LayoutFullWindowBinding
import com.ixvovan.yuanqi.bean.AppEntity
import app.util.VibratorHelper
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ixvovan.yuanqi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewUtils {

    private val TAG = "ViewUtils"
    private lateinit var lockEntity: LockEntity

    @SuppressLint("WrongConstant")
    private fun getAppInfo(context: Context, pkgName: String): ApplicationInfo {
        // Throws NameNotFoundException for a package that is not installed; initAppsSelect catches
        // it.
        return context.packageManager.getApplicationInfo(
            pkgName,
            PackageManager.GET_ACTIVITIES
        )
    }

    private fun gotoPackageApp(context: Context, pkgName: String) {
        val pm = context.packageManager
        // Finds the package's launcher activities and returns quietly when it has none.
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        resolveIntent.setPackage(pkgName)
        val apps = pm.queryIntentActivities(resolveIntent, 0)
        if (apps.size == 0) return
        // Only the first matching activity is launched.
        val ri = apps.iterator().next()
        if (ri != null) {
            val className = ri.activityInfo.name
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)

            // Needed because the context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = ComponentName(pkgName, className)
            PendingIntent.getActivity(context, 0, intent, 0).send()
        }
    }

    // Loads icon and label of each comma-separated package in the background, then shows them.
    private fun initAppsSelect(context: Context, apps: String) {
        // A list without a comma shows nothing. For example, "com.a" gives an empty grid, but
        // "com.a," gives one item, because split yields "com.a" and an empty piece that is
        // skipped.
        if (apps.isNotEmpty() && apps.contains(",")) {
            GlobalScope.launch(Dispatchers.IO) {
                val data = ArrayList<AppEntity>()
                Log.e(TAG, "Apps: $apps")
                apps.split(",").forEach {
                    if (it.isNotEmpty()) {
                        // An app uninstalled since it was chosen is left out.
                        try {
                            val drawable = getAppInfo(context, it).loadIcon(context.packageManager)
                            val title = getAppInfo(context, it).loadLabel(context.packageManager).toString()
                            data.add(AppEntity(it, drawable, title))
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                }
                // The models are set on the main thread because they update the RecyclerView.
                withContext(Dispatchers.Main) {
                    mBinding.recyclerView.models = data
                }
            }
        } else {
            mBinding.recyclerView.models = emptyList()
        }
    }


    private lateinit var mView: View
    private lateinit var mBinding: LayoutFullWindowBinding

    fun getView(context: Context, lockEntity: LockEntity): View {
        this.lockEntity = lockEntity
        mView = LayoutInflater.from(context).inflate(R.layout.layout_full_window, null)
        // bind returns null if the inflated layout is not a data-binding layout, and the !! then
        // throws.
        mBinding = DataBindingUtil.bind<LayoutFullWindowBinding>(mView)!!
        initRecyclerView(context)
        return mView
    }


    fun initRecyclerView(context: Context) {
       if (mBinding != null) {
           // When startVibrator is 1, VibratorHelper.vibrate is called once with 2000 before the
           // grid is set up.
           if (lockEntity.startVibrator == 1) {
               VibratorHelper(context).vibrate(2000)
           }
           // Each AppEntity uses item_apps, and a click on R.id.item opens that model's package.
           mBinding.recyclerView.grid(6).setup {
               addType<AppEntity>(R.layout.item_apps)
               onClick(R.id.item) {
                   gotoPackageApp(context, getModel<AppEntity>().packageName)
               }
           }
           initAppsSelect(context, lockEntity.whiteListApp)
       }
    }


    companion object {

        // Returns the stored instance, or a new one that is not stored.
        private var instance: ViewUtils? = null
            get() {
                if (field == null) {
                    return ViewUtils()
                }
                return field
            }

        /**
         * The !! cannot throw, because the instance getter replaces null with a new object.
         * Nothing here assigns instance, so each call returns a separate ViewUtils.
         */
        fun get(): ViewUtils {
            return instance!!
        }

    }
}
