package com.sw.chargingbox.util

import android.content.Context
import android.content.res.Resources

/**
 * Unit conversions at the system display density (no Context needed).
 */
object DpAndPx {

    /**
     * dp to px, rounded: 8 dp at density 3 gives 24 px.
     */
    @JvmStatic
    fun dip2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dpValue: Float): Int = dip2px(dpValue)

    /**
     * A text size in sp designed for a screen designWidth dp wide, scaled to this screen's width:
     * 16 sp designed for 360 dp gives 16 on a 360 dp screen and 18 on a 405 dp screen.
     */
    @JvmStatic
    fun sp2pt(context: Context, spValue: Float, designWidth: Float = 360f): Float {
        val dm = context.resources.displayMetrics
        return spValue * (dm.widthPixels / dm.density) / designWidth
    }

    /**
     * v1 / v2 as a decimal: div(1080, 540) is 2.0.
     */
    @JvmStatic
    fun div(v1: Int, v2: Int): Double = v1.toDouble() / v2
}
