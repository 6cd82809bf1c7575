package com.sw.chargingbox.base

/**
 * <p>
 * DialogFragment视图基类
 */
interface BaseDialogView {

    /**设置布局ID*/
    fun getLayout(): Int

    /**初始化控件*/
    fun initView()

    /**初始化事件*/
    fun initListener()

    /**初始化响应式接收事件*/
    fun initResponseListener()

    /**设置返回键是否可关闭该对话框*/
    fun getCanBack(): Boolean

    /**设置是否可取消*/
    fun setCancelable(): Boolean

    /**设置点击外部区域是否可取消该对话框*/
    fun setCanceledOnTouchOutside(): Boolean
}
