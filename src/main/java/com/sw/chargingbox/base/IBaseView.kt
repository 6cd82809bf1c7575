/*
 * Common view contract for loading, toast and text helpers; event bus use stays off unless
 * useEventBus is overridden to return true.
 */
package com.sw.chargingbox.base

import android.widget.TextView

/**
 * 所有View的基本视图
 */
interface IBaseView {

    fun useEventBus(): Boolean{
        return false
    }

    fun initEventBus()

    /**显示加载*/
    fun showLoading()

    /**显示加载*/
    fun showLoading(msg: String)

    /**关闭加载*/
    fun hideLoading()

    fun showToast(msg: String)

    fun showToast(msg: Int)

    /**获取text中的string*/
    fun <T : TextView> getString(t: T): String

}
