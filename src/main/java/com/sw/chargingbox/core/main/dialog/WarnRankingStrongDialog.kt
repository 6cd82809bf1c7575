/*
 * Shows a dialog for a TowerPopBean with a product image, a title chosen by the bean's ranking
 * position, an info-flow ad, and confirm and close buttons that report to an optional Listener.
 * initView fills the views and dismisses at once when the bean is null. The close button gets no
 * click handler until CountDownHelper's three-second countdown calls finish, which runs
 * initAction. The confirm button is wired in initListener. The overrides return false for
 * cancelable, cancel-on-outside-touch and back handling.
 */
package com.sw.chargingbox.core.main.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.core.main.bean.TowerPopBean
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.CountDownHelper
import com.sw.chargingbox.util.ImageUtils

class WarnRankingStrongDialog(val bean: TowerPopBean?) : BaseDialogFragment() {

    private var ivProduct: ImageView? = null
    private var ivTitle: ImageView? = null
    private var tvClose: TextView? = null
    private var tvConfirm: TextView? = null

    private var viewAd: FrameLayout? = null

    private var listener: Listener? = null

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_warn_ranking_strong
    }

    override fun initView() {
        ivProduct = view?.findViewById(R.id.iv_product)
        ivTitle = view?.findViewById(R.id.iv_title)
        tvClose = view?.findViewById(R.id.tv_close)
        viewAd = view?.findViewById(R.id.view_ad)
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        if (bean != null) {
            // A bean named "60点券" shows a bundled mipmap instead of the bean's own image URL.
            if ("60点券" == bean.name) {
                ImageUtils.loadCornersImage(ivProduct!!, R.mipmap.ic_sign_in_money, 8)
            } else {
                ImageUtils.loadCornersImage(ivProduct!!, bean.img, 8)
            }
        } else {
            // Returning here keeps the title, countdown and ad code below from running against a
            // null bean.
            dismissAllowingStateLoss()
            return
        }

        // Positions above 10 get ic_can_floor_title, and 10 or below get ic_out_ten_title:
        // position 11 takes the first branch and position 10 the second.
        if (bean.position > 10) {
            ivTitle?.setImageResource(R.mipmap.ic_can_floor_title)
        } else {
            ivTitle?.setImageResource(R.mipmap.ic_out_ten_title)
        }

        // The close button only becomes clickable once the countdown has finished
        CountDownHelper.countDown3Second(tvClose!!, "关闭", object : CountDownHelper.Listener {
            override fun finish() {
                initAction()
            }
        })

        InfoFlowAdHelper.initAd(requireActivity(), viewAd)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    /**
     * Called only from the countdown's finish callback, so the close button does nothing during
     * the countdown.
     */
    private fun initAction() {
        tvClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun setWidth(): Float {
        return 0.8F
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
     * Returns this so the listener can be set in the same expression that builds the dialog.
     */
    fun setListener(listener: Listener?): WarnRankingStrongDialog {
        this.listener = listener
        return this
    }

}
