/*
 * Shows a coin-reward dialog that the user can't dismiss by back, outside taps or cancel, so its
 * two buttons are the only way out. The content string is rendered as HTML into the tip text, and
 * the coin count appears with a leading plus sign. An info-flow ad is loaded into the ad frame
 * when an activity is attached. Each button dismisses the dialog and then calls the optional
 * Listener given to the chainable setListener.
 */
package com.sw.chargingbox.core.product.dialog

import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.listener.OnFastClickListener

class GetCriticalCoinDialog(var content: String, var coin: Int) : BaseDialogFragment() {

    interface Listener{
        fun onCancel()
        fun onConfirm()
    }

    private var listener: Listener? = null

    private var ivCoin: ImageView? = null
    private var tvCoin: TextView? = null

    private var tvTip: TextView? = null

    private var viewAd: FrameLayout? = null


    private var tvConfirm: TextView?= null
    private var tvCancel: TextView?= null

    override fun getLayout() = R.layout.dialog_get_critical_coin

    override fun initView() {
        ivCoin = view?.findViewById(R.id.iv_coin)
        tvCoin = view?.findViewById(R.id.tv_coin)
        tvTip = view?.findViewById(R.id.tv_tip)
        viewAd = view?.findViewById(R.id.view_ad)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)

        // Html.fromHtml turns markup inside content into formatting instead of literal text.
        tvTip?.text = Html.fromHtml("${content}")
        // For example, coin 50 is shown as "+50".
        tvCoin?.text = "+${coin}"

        activity?.let {
            InfoFlowAdHelper.initAd(it, viewAd)
        }

    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog is dismissed before the listener runs, and the state-loss-tolerant
                // variant lets this work even after state is saved.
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

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack() = false


    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener: Listener): GetCriticalCoinDialog {
        this.listener = listener
        return this
    }

}
