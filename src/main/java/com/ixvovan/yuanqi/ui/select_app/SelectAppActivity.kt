/*
 * Lets the user tick apps from the installed package list and returns their package names as one
 * comma-separated string, starting from a selection in the same format passed in the launching
 * intent. onCreate reads that selection and sets up the list, then initData loads the packages off
 * the main thread and hands them back on it. searchApp only changes which rows are shown, while
 * saving walks the full mAppList. The isChecked flag on each AppEntity is the state the rows, the
 * filter and the result all share.
 */
package com.ixvovan.yuanqi.ui.select_app

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.bean.AppEntity
import app.databinding.ActivitySelectAppBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectAppActivity : AppCompatActivity() {
    companion object {
        var KEY_SELECT_APPS = "KEY_SELECT_APPS"
    }

    private val TAG = "SelectAppActivity"

    private lateinit var mBinding: ActivitySelectAppBinding

    /**
     * Result built on each save, with a comma after every package name, for example
     * "com.a,com.b,".
     */
    private var mSelectApps = ""

    /**
     * Selection from the intent, in the same trailing-comma format as the result.
     */
    private var mPreselectedApps = ""

    /**
     * Full unfiltered list, empty until initData finishes, so a search before then shows no rows.
     */
    private var mAppList = mutableListOf<AppEntity>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_app)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = "选择白名单"
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        intent?.let {
            mPreselectedApps = it.getStringExtra(KEY_SELECT_APPS).toString()
        }
        mBinding.recyclerView.linear().setup {
            addType<AppEntity>(R.layout.item_apps_select)
            // Flips both the checkbox view and the model flag so they stay in step; save reads
            // only the model flag.
            onClick(R.id.item) {
                findView<CheckBox>(R.id.cb_select).toggle()
                getModel<AppEntity>().isChecked = !getModel<AppEntity>().isChecked
            }
        }

        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.select_menu, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu!!.findItem(R.id.action_search).actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.isSubmitButtonEnabled = true
        searchView.isQueryRefinementEnabled = true
        // Filtering runs on every text change; submit does nothing more than that.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchApp(newText)
                return false
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_save -> {
                // Cleared first so a second save doesn't append to the previous result.
                mSelectApps = ""
                // The full list, so ticked apps that a search hides are kept too.
                for (bean in mAppList) {
                    if (bean.isChecked) {
                        mSelectApps += "${bean.packageName},"
                    }
                }
                val intent = Intent()
                intent.putExtra("data", mSelectApps)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initData() {
        GlobalScope.launch(Dispatchers.IO) {
            val appList = mutableListOf<AppEntity>()

            // If a lookup throws, the stack trace is printed and the entries added before it are
            // still shown.
            runCatching {
                val packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
                for (packageInfo in packageInfoList) {
                    val packageName = packageInfo.packageName
                    val appIcon = packageInfo.applicationInfo.loadIcon(packageManager)
                    val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    // The name is matched together with its trailing comma, so with a selection of
                    // "com.a,com.b," the package com.a starts ticked.
                    appList.add(AppEntity(packageName, appIcon, appName, mPreselectedApps.isNotEmpty() && mPreselectedApps.contains("${packageName},")))
                }
            }.onFailure { it.printStackTrace() }

            // The views and mAppList change only on the main thread, which is also where searchApp
            // reads the list.
            withContext(Dispatchers.Main) {
                mBinding.progressBar.visibility = View.GONE
                mBinding.recyclerView.bindingAdapter.models = appList
                mAppList = appList
            }
        }
    }

    private fun searchApp(search: String?) {
        // An empty or cleared query shows the full list again.
        if (search.isNullOrEmpty()) {
            mBinding.recyclerView.models = mAppList
            return
        }
        val tempList = mutableListOf<AppEntity>()
        for (bean in mAppList) {
            // Case-sensitive substring match on the app label; the filtered rows share their
            // AppEntity objects with mAppList, so ticks made while filtering are kept.
            if (bean.name.contains(search)) tempList.add(bean)
        }
        mBinding.recyclerView.models = tempList
    }
}
