/*
 * Shows a non-cancelable confirmation before leaving the app, with two buttons that notify an
 * OppositeListener and then dismiss. The exit button fires onCancel and the think-again button
 * fires onConfirm, so a caller handles the exit choice in onCancel. setCanBack and setListener
 * return the dialog for chaining.
 */
package com.sw.chargingbox.dialog

import android.view.View
import android.widget.TextView

import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.interface_.OppositeListener
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * @Description:退出app弹窗
 */
class ExitAppTipDialog : BaseDialogFragment() {

    /**
     * Null until initView binds them; initListener skips wiring any that stay null.
     */
    private var tvExitApp: TextView? = null
    private var tvThinkAgain: TextView? = null


    /**
     * Stays false unless setCanBack(true) is called, and is read through getCanBack.
     */
    private var canBack = false
    private var listener: OppositeListener? = null

    override fun setWidth(): Float = 0.85f

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = canBack

    override fun getLayout(): Int = R.layout.dialog_exit_app_tip

    override fun initView() {
        tvExitApp = view?.findViewById(R.id.tv_exit_app)
        tvThinkAgain = view?.findViewById(R.id.tv_think_again)
    }

    override fun initListener() {
        // Exit choice: reports onCancel, then calls dismissAllowingStateLoss, which does not throw
        // if the host's state is already saved.
        tvExitApp?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })

        // Stay choice: reports onConfirm and closes the dialog.
        tvThinkAgain?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    fun setCanBack(canBack: Boolean): ExitAppTipDialog {
        this.canBack = canBack
        return this
    }

    /**
     * Keeps one listener; calling it again replaces the previous one.
     */
    fun setListener(listener: OppositeListener): ExitAppTipDialog {
        this.listener = listener
        return this
    }

}
