package com.ixvovan.yuanqi.bean

/**
 * One day of the week list; weekName is the name stored in the rules (一 … 日).
 */
class WeekSelectItem(val weekName: String, var isSelected: Boolean = false)
