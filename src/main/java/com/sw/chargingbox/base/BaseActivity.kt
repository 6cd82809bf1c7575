/*
 * Base activity that locks portrait orientation and runs a fixed sequence of setup hooks in
 * onCreate, so subclasses only supply the layout and the hook bodies. The toolbar and its title
 * view are found by resource name. The loading dialog is created once per activity and cancelled
 * in onDestroy, and event bus registration follows useEventBus in both onCreate and onDestroy.
 */
package com.sw.chargingbox.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanrotro.advertisement.widgets.loading.LoadingDialog
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.util.statusbar.StatusBarHelper

abstract class BaseActivity : AppCompatActivity(), IBaseView, IPrepareView {

    private var mTvToolbarTitle: TextView? = null
    private var mDialog: LoadingDialog? = null

    /**
     * The layout is set first because the toolbar, title and status bar steps look up views in it,
     * and the dialog exists before any data or view hook might call showLoading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**强制竖屏*/
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentViews()
        mDialog = LoadingDialog(this)
        initEventBus()
        initToolBar()
        initStatusBar()
        initIntentData()
        setupPresenterOrViewModel()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    override fun initEventBus() {
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    /**设置布局*/
    open fun setContentViews() {
        setContentView(getLayout())
    }

    /**创建p层*/
    open fun setupPresenterOrViewModel() {}

    /**初始化标题栏*/
    open fun initToolBar() {
        getToolBar()?.apply {
            setNavigationOnClickListener {
                finish()
            }
        }
        // If the layout has no view with this name, the title view stays null and initTitle has no
        // effect.
        mTvToolbarTitle = findViewById(getIdentifier("toolbar_title"))
    }

    /**设置标题栏文字*/
    open fun initTitle(title: String) {
        // An empty title leaves the current text in place.
        if (!TextUtils.isEmpty(title)) {
            mTvToolbarTitle?.text = title
        }
    }

    /**toolBar*/
    fun getToolBar(): Toolbar? {
        return findViewById(getIdentifier("toolbar"))
    }

    /**titleBar*/
    fun getTitleBarTitleView(): TextView? {
        return mTvToolbarTitle
    }

    /**initStatusBarColor*/
    open fun initStatusBar() {
        StatusBarHelper.initGradientStatusBar(this, getToolBar())
    }

    /**按名称查找控件ID*/
    fun getIdentifier(id: String): Int {
        // Looks the name up as an id resource in this app's package; an unknown name yields 0.
        return resources.getIdentifier(id, "id", packageName)
    }

    override fun onDestroy() {
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        // The dialog is cancelled, also when the activity is finishing (hideLoading does nothing
        // then), and the reference is dropped.
        if (mDialog != null) {
            mDialog?.cancel()
            mDialog = null
        }
        super.onDestroy()
    }

    override fun showLoading() {
        // While the activity is finishing, show requests are ignored, so no dialog is opened on a
        // closing window.
        if (isFinishing) return
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        if (isFinishing) return
        mDialog?.show()
    }

    override fun hideLoading() {
        if (isFinishing) return
        mDialog?.cancel()
    }

    @SuppressLint("ShowToast")
    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    @SuppressLint("ShowToast")
    override fun showToast(msg: Int) {
        ToastUtil.show(resources.getString(msg))
    }

    override fun <T : TextView> getString(t: T): String {
        // Removes leading and trailing characters at or below a space, so two spaces, then ab,
        // then a newline becomes just ab.
        return t.text.toString().trim { it <= ' ' }
    }

    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }

    override fun onResume() {
        super.onResume()
    }

}
