/*
 * Shows a ranking result dialog with the rank, a coin reward, a rush card reward or both, an ad
 * container and a confirm button. initView binds the views from the layout, picks which reward
 * rows to show from bean, and starts the ad. initListener wires the confirm button, which closes
 * the dialog and then notifies the optional Listener set through the chainable setListener. The
 * cancel, outside-touch and back overrides all return false, so confirm is the exit this class
 * provides.
 */
package com.sw.chargingbox.core.ranking.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.core.ranking.bean.RankingResultBean
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * bean defaults to an empty RankingResultBean, so the dialog can be built without arguments. It is
 * only read in initView, so it must be set before the view is created.
 */
class RankingOutTenResultDialog(var bean: RankingResultBean = RankingResultBean()) : BaseDialogFragment() {
    private var tvRank: TextView? = null
    private var ivCoin: ImageView? = null
    private var tvCoin: TextView? = null
    private var ivRushCard: ImageView? = null
    private var tvRushCard: TextView? = null
    private var tvConfirm: TextView? = null
    private var viewAd: FrameLayout? = null

    override fun getLayout(): Int {
        return R.layout.dialog_ranking_out_ten_result
    }

    override fun initView() {
        tvRank = view?.findViewById(R.id.tv_rank)
        ivCoin = view?.findViewById(R.id.iv_coin)
        tvCoin = view?.findViewById(R.id.tv_coin)
        ivRushCard = view?.findViewById(R.id.iv_rush_card)
        tvRushCard = view?.findViewById(R.id.tv_rush_card)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        viewAd = view?.findViewById(R.id.view_ad)

        tvRank?.text = "名次：${bean.ranking}"
        // Three cases. With count=50 and a card, both rows show "金币*50" and "冲刺卡*1". With count=0
        // and a card, only the card row shows. Without a card, only the coin row shows, and it
        // displays count even when that is 0.
        if (bean.count > 0 && bean.hasSpringCard) {
            tvCoin?.visibility = View.VISIBLE
            ivCoin?.visibility = View.VISIBLE
            tvRushCard?.visibility = View.VISIBLE
            ivRushCard?.visibility = View.VISIBLE
            tvCoin?.text = "金币*${bean.count}"
            // The card quantity is fixed at 1 rather than read from bean.
            tvRushCard?.text = "冲刺卡*1"
        } else if (bean.hasSpringCard) {
            tvCoin?.visibility = View.GONE
            ivCoin?.visibility = View.GONE
            tvRushCard?.visibility = View.VISIBLE
            ivRushCard?.visibility = View.VISIBLE
            tvRushCard?.text = "冲刺卡*1"
        } else {
            tvCoin?.visibility = View.VISIBLE
            ivCoin?.visibility = View.VISIBLE
            tvRushCard?.visibility = View.GONE
            ivRushCard?.visibility = View.GONE
            tvCoin?.text = "金币*${bean.count}"
        }

        // activity?.let skips the ad setup when the fragment has no activity; otherwise the
        // activity and the ad container go to InfoFlowAdHelper.initAd.
        activity?.let { InfoFlowAdHelper.initAd(it, viewAd) }
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog is dismissed before onConfirm runs, so the callback can safely open
                // the next dialog.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 0.90f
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
     * This may be null, so confirm still closes the dialog when no listener was set.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    fun setListener(listener: Listener): RankingOutTenResultDialog {
        this.listener = listener
        return this
    }
}
