/*
 * A non-dismissable prompt with HTML content, a confirm button and an optional cancel button, plus
 * an info-flow ad. Text and flags come from constructor properties, which initView copies into the
 * views once. Because back and outside touches are disabled, a button press is the only way to
 * close it, and each button closes the dialog before notifying Listener.
 */
package com.sw.chargingbox.core.ranking.dialog

import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor, which would
 * leave all texts empty and showExit false.
 */
class RankingDetainmentDialog(
    var content: String = "",
    var confirm: String = "",
    var cancel: String = "",
    var showExit: Boolean = false
) : BaseDialogFragment() {

    private var tvContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var viewAd: FrameLayout? = null

    private var listener: Listener? = null

    override fun getLayout(): Int = R.layout.dialog_ranking_detainment

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        viewAd = view?.findViewById(R.id.view_ad)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)

        // content is parsed as HTML, so tags in it style the text rather than appear literally.
        tvContent?.text = Html.fromHtml(content)
        tvConfirm?.text = confirm
        tvCancel?.text = cancel

        activity?.let {
            InfoFlowAdHelper.initAd(it, viewAd)
        }

        // When showExit is false the cancel button is hidden, leaving confirm as the only way out,
        // since the overrides below block back and outside touches.
        if(!showExit){
            tvCancel?.visibility = View.GONE
        }

    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog does not stack it over this one.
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

    override fun setWidth(): Float = 0.9f

    /**
     * These three overrides together make the dialog modal: no cancel, no outside-touch dismissal
     * and no back handling.
     */
    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false

    /**
     * Returns this for chaining; with no listener set, both buttons just close the dialog.
     */
    fun setListener(listener: Listener): RankingDetainmentDialog {
        this.listener = listener
        return this
    }

    interface Listener{

        fun onConfirm()

        fun onCancel()
    }
}
