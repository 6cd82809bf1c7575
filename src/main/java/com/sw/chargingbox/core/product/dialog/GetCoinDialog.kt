/*
 * Shows a non-cancelable dialog with an HTML message, an optional second HTML message and an
 * info-flow ad, closed by its cancel or confirm button. Either button dismisses first and then
 * calls onCancel or onConfirm on the listener set through setListener. setListener returns the
 * dialog for chaining.
 */
package com.sw.chargingbox.core.product.dialog

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * 获得金币弹框
 */
class GetCoinDialog(
    var content: String,
    var content1: String
) : BaseDialogFragment() {

    /**
     * Null until setListener runs, and without it both buttons just dismiss.
     */
    private var listener: Listener? = null
    private var tvContent: TextView? = null
    private var tvContent1: TextView? = null
    private var viewAd: FrameLayout? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_get_coin
    }

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvContent1 = view?.findViewById(R.id.tv_content_1)
        viewAd = view?.findViewById(R.id.view_ad)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)

        tvContent?.text = Html.fromHtml(content)
        // content is always rendered, while an empty content1 hides its view.
        if (TextUtils.isEmpty(content1)) {
            tvContent1?.visibility = View.GONE
        } else {
            tvContent1?.text = Html.fromHtml(content1)
        }

        //初始化信息流广告
        activity?.let { InfoFlowAdHelper.initAd(it, viewAd) }
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss avoids failing when the host state is already saved,
                // and the callback follows the dismiss.
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 0.9f
    }

    /**
     * Cancel, outside touch and back are all refused, leaving the two buttons as the exit.
     */
    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    interface Listener {
        /**
         * 取消
         */
        fun onCancel()

        /**
         * 确认
         */
        fun onConfirm()
    }

    fun setListener(listener: Listener): GetCoinDialog {
        this.listener = listener
        return this
    }
}
