package com.ixvovan.yuanqi.bean

import android.graphics.drawable.Drawable

/**
 * An installed app as the pickers and the app tiles show it.
 */
class AppEntity(val packageName: String, val icon: Drawable, val name: String, var isChecked: Boolean = false)
