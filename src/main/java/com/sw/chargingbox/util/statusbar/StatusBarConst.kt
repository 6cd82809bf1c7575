/*
 * Holds the system dimen resource name used to look up the status bar height.
 */
package com.sw.chargingbox.util.statusbar

object StatusBarConst {
    /**
     * 系统中状态栏高度对应的dimen资源名
     */
    val STATUS_BAR_HEIGHT = "status_bar_height"
}
