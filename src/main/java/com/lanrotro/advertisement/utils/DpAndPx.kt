package com.lanrotro.advertisement.utils

import android.content.Context

object DpAndPx {

    /**
     * dp to px for the given context's density, rounded: 40 dp at density 3 gives 120 px.
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
