package com.ixvovan.yuanqi.bean

/**
 * The add tile at the end of an app grid.
 */
class AddBean
