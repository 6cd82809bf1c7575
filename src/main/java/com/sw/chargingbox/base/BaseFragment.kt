/*
 * Base fragment that caches its root view across view recreations and runs the same setup hooks as
 * the activity base, in onActivityCreated once the host activity exists. A loading dialog bound to
 * the fragment's context backs showLoading and hideLoading. Event bus registration follows
 * useEventBus in onActivityCreated and onDestroy.
 */
package com.sw.chargingbox.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrotro.advertisement.widgets.loading.LoadingDialog
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.event.EventBusHelper

/**
 * 普通Fragment基类
 */
abstract class BaseFragment : Fragment(), IBaseView, IPrepareView {

    /**根View*/
    var mRootView: View? = null
    private var mContext: Context? = null
    private var mDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first inflated view is kept and returned again whenever the view is recreated.
        if (mRootView == null) {
            mRootView = createView(inflater, container, savedInstanceState)
        }
        mContext = mRootView?.context
        return mRootView
    }

    /**创建View*/
    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any dialog from an earlier call is cancelled before a new one replaces it, so only the
        // latest dialog is held.
        mDialog?.cancel()
        mDialog = LoadingDialog(requireContext())
        initEventBus()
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

    /**创建p层*/
    open fun setupPresenterOrViewModel() {}

    /**
     * Cleanup happens in onDestroy rather than onDestroyView, so the dialog and the registration
     * last as long as the fragment instance.
     */
    override fun onDestroy() {
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }

        if (mDialog != null) {
            mDialog?.cancel()
            mDialog = null
        }
        super.onDestroy()
    }

    override fun showLoading() {
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        mDialog?.show()
    }

    override fun hideLoading() {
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
        return t.text.toString().trim { it <= ' ' }
    }

    fun startActivity(mClass: Class<*>) {
        // mContext is set in onCreateView, so calling this before the view is created throws.
        mContext!!.startActivity(Intent(mContext, mClass))
    }

    fun getActContext(): Activity? = activity
}
