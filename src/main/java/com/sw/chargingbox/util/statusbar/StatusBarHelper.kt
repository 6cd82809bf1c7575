/*
 * Makes the status bar transparent with dark icons through ImmersionBar, then pushes a toolbar's
 * content below that bar. The toolbar is resized on its first global layout, once its measured
 * height is known. Separately, getStatusBarHeight reads the framework's own status bar dimen. When
 * the app's value is larger, it rescales that dimen by the ratio of system density to app density.
 */
package com.sw.chargingbox.util.statusbar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseActivity
import com.sw.chargingbox.util.DpAndPx

/**
 * 沉浸式状态栏使用帮助类
 */
object StatusBarHelper {

    /**
     * 设置透明状态栏，并让titleBar让出状态栏的位置
     */
    fun initGradientStatusBar(activity: BaseActivity, titleBar: Toolbar?) {
        ImmersionBar.with(activity)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
        // The padding comes after the bar is made transparent, because the toolbar now draws
        // underneath the status bar.
        setPadding(activity, titleBar)
    }


    /**
     * toolbar设置
     */
    private fun setPadding(activity: Activity, titleBar: View?) {

        // With a null toolbar only the status bar styling above takes effect.
        if (titleBar == null) {
            return
        }
        /**
         * 动态给高度
         */
        val layoutParams = titleBar.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        val vto2 = titleBar.viewTreeObserver
        vto2.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so the height grows only once. titleBar.height
                // already includes any earlier growth, so each later layout would add the status
                // bar height again.
                titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: with a 72px status bar, a 168px toolbar and dp2px(3f) returning 9, the
                // height becomes 249px and the top padding 81px.
                layoutParams.height =
                    ImmersionBar.getStatusBarHeight(activity) + titleBar.height + DpAndPx.dp2px(3f)
                titleBar.setPadding(0,
                    ImmersionBar.getStatusBarHeight(activity) + DpAndPx.dp2px(3f), 0, 0)
            }
        })

    }


    fun getStatusBarHeight(activity: Activity): Int {
        return getInternalDimensionSize(activity, StatusBarConst.STATUS_BAR_HEIGHT)
    }


    /**
     * 获取内部的尺寸，就是没有放在dimens.xml中而是直接在源码中定义的x，y.
     */
    private fun getInternalDimensionSize(context: Context, key: String): Int {
        var result = 0
        try {
            // The lookup uses only the framework package; an id of 0 means the dimen is absent,
            // and the result stays 0.
            val resourceId = Resources.getSystem().getIdentifier(key, "dimen", "android")
            if (resourceId > 0) {
                val sizeOne = context.resources.getDimensionPixelSize(resourceId)
                var sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId)

                // Example: at app density 3.0 and system density 2.0, sizeOne 72 gives f = 72 * 2
                // / 3 = 48, so the result is 48. Halves round away from zero.
                if (sizeTwo < sizeOne) {//按两者密度的比例换算当前的尺寸，四舍五入
                    val densityOne = context.resources.displayMetrics.density //当前条件的密度
                    val densityTwo = Resources.getSystem().displayMetrics.density //标准值的密度

                    val f = sizeOne * densityTwo / densityOne
                    sizeTwo = if (f >= 0) {
                        (f + 0.5f).toInt()
                    } else {
                        (f - 0.5f).toInt()
                    }

                }
                // When the system value is not smaller, it is returned unchanged.
                result = sizeTwo
            }
        } catch (nfe: Resources.NotFoundException) {
            result = 0
        }

        return result
    }


}
