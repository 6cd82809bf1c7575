package com.sw.chargingbox.base

/**
 * @desc：流程view
 */
interface IPrepareView {
    /**获得布局*/
    fun getLayout(): Int

    /**初始化Intent数据 可能来自别的Activity传进来的值*/
    fun initIntentData()

    /**初始化数据 如Adapter*/
    fun initData()

    /**初始化控件 如ListView等*/
    fun initView()

    /**初始化事件 如ListView点击事件等*/
    fun initListener()

    /**初始化响应式 如LiveData等*/
    fun initResponseListener()

}
