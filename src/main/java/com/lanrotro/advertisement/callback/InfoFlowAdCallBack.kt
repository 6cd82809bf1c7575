/*
 * Adds a hook to the base callbacks that receives the rendered info-flow ad view.
 */
package com.lanrotro.advertisement.callback

import android.view.View

/**
 * 信息流广告回调
 *
 */

interface InfoFlowAdCallBack : BaseAdCallBack {
    fun onRenderSuccess(view: View)
}
