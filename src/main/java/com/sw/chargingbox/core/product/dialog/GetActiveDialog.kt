/*
 * Shows a non-cancelable dialog with a tip, a main message and an optional second message, all
 * rendered from HTML, above an info-flow ad. Each of the two buttons dismisses the dialog and then
 * calls the matching Listener method. setListener returns the dialog so it can be chained before
 * showing.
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
 * 激活状态弹框
 */
class GetActiveDialog(
    var tip: String,
    var content: String,
    var content1: String
) : BaseDialogFragment() {

    /**
     * Stays null unless setListener is called, in which case clicks only dismiss.
     */
    private var listener: Listener? = null
    private var tvTip: TextView? = null
    private var tvContent: TextView? = null
    private var tvContent1: TextView? = null
    private var viewAd: FrameLayout? = null
    private var tvGetActive: TextView? = null
    private var tvGetCoin: TextView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_get_active
    }

    override fun initView() {
        tvTip = view?.findViewById(R.id.tv_tip)
        tvContent = view?.findViewById(R.id.tv_content)
        tvContent1 = view?.findViewById(R.id.tv_content_1)
        viewAd = view?.findViewById(R.id.view_ad)
        tvGetActive = view?.findViewById(R.id.tv_get_active)
        tvGetCoin = view?.findViewById(R.id.tv_get_coin)

        tvContent?.text = Html.fromHtml(content)
        tvTip?.text = Html.fromHtml(tip)
        // An empty content1 hides its view instead of showing a blank line.
        if (TextUtils.isEmpty(content1)) {
            tvContent1?.visibility = View.GONE
        } else {
            tvContent1?.text = Html.fromHtml(content1)
        }

        //初始化信息流广告
        activity?.let { InfoFlowAdHelper.initAd(it, viewAd) }
    }

    override fun initListener() {
        tvGetActive?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismissal comes first, so the listener runs with the dialog already closing.
                dismissAllowingStateLoss()
                listener?.onGetActive()
            }
        })

        tvGetCoin?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onGetCoin()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    /**
     * Receives the button choice: onGetActive for the active button, onGetCoin for the coin
     * button.
     */
    interface Listener {
        /**
         * 获得激活状态
         */
        fun onGetActive()

        /**
         * 获得激励金币
         */
        fun onGetCoin()
    }

    fun setListener(listener: Listener): GetActiveDialog {
        this.listener = listener
        return this
    }
}
