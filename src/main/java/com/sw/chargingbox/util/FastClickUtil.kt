/*
 * Debounces clicks using one shared last-click time and view id for the whole app.
 */
package com.sw.chargingbox.util

object FastClickUtil {
    private var lastClickTime: Long = 0
    private var lastClickID: Int = 0
    private const val DEBOUNCE = 1000

    /**
     * viewId, 用于判断是否是同一个按钮，同一个按钮在1秒内不能被连续点击2次
     */
    @JvmStatic
    fun isFastClick(viewId: Int): Boolean {
        val time = System.currentTimeMillis()
        val timeDelta = time - lastClickTime
        // A repeat on the same id 1 to 999 ms later is rejected without updating the state, e.g.
        // clicks at 0 and 500 ms reject the second; a delta of 0 passes.
        if (1L <= timeDelta && timeDelta < DEBOUNCE && lastClickID == viewId) {
            return true
        }
        lastClickTime = time
        lastClickID = viewId
        return false
    }
}
