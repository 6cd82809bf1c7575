/*
 * Asks the user whether to use a rush card, with a confirm area, an exit text and an ad container.
 * initView binds the three views and starts the ad. initListener attaches click handlers that
 * dismiss the dialog and then report onConfirm or onCancel to the Listener set through the
 * chainable setListener. Both choices close the dialog, and with no listener set a click only
 * dismisses it.
 */
package com.sw.chargingbox.core.ranking.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.listener.OnFastClickListener

class RankingUseRushCardDialog : BaseDialogFragment() {

    private var rlConfirm: RelativeLayout? = null
    private var tvCancel: TextView? = null
    private var viewAd: FrameLayout? = null

    override fun getLayout(): Int {
        return R.layout.dialog_ranking_use_rush_card
    }

    override fun initView() {
        rlConfirm = view?.findViewById(R.id.rl_confirm)
        viewAd = view?.findViewById(R.id.view_ad)
        // The tv_exit view is stored as tvCancel, so tapping the exit text reports onCancel.
        tvCancel = view?.findViewById(R.id.tv_exit)

        activity?.let { InfoFlowAdHelper.initAd(it, viewAd) }
    }

    override fun initListener() {
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismissal comes before the callback in both handlers, so the listener acts after
                // the dialog is already closing.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 0.90f
    }

    /**
     * Cancel, outside touch and back all return false here, leaving the two buttons as the exits
     * this class defines.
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

    private var listener: Listener? = null

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    fun setListener(listener: Listener): RankingUseRushCardDialog {
        this.listener = listener
        return this
    }
}
