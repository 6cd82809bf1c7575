/*
 * Click listener that ignores null views and repeat clicks on the same view id inside
 * FastClickUtil's one-second window, and forwards every other click to onViewClick.
 */
package com.sw.chargingbox.listener

import android.view.View
import com.sw.chargingbox.util.FastClickUtil

abstract class OnFastClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v != null) {
            if (FastClickUtil.isFastClick(v.id)) return

            onViewClick(v)
        }
    }

    abstract fun onViewClick(view: View)
}
