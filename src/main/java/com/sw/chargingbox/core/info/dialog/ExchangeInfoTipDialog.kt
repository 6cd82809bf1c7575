/*
 * Collects a free-text note in a full-width dialog pinned to the bottom edge, with cancel and
 * outside-touch cancel both turned off, and passes the entered text to a caller-supplied listener
 * when confirm is tapped. initView fills the view fields that initListener then wires up. Every
 * access is null-safe, so if initListener ran before initView, no handler would be attached.
 */
package com.sw.chargingbox.core.info.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.interface_.SingleParameterListener
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * 信息详情提示弹窗
 *
 */
class ExchangeInfoTipDialog : BaseDialogFragment() {

    /**
     * Stays null until setListener is called; confirm then still dismisses the dialog but delivers
     * nothing.
     */
    private var listener: SingleParameterListener<String>? = null
    private var tvConfirm: TextView? = null
    private var etTipContent: EditText? = null
    private var tvCount: TextView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_exchange_info_tip
    }

    override fun initView() {
        tvConfirm = getView()?.findViewById(R.id.tv_confirm)
        etTipContent = getView()?.findViewById(R.id.et_tip_content)
        tvCount = view?.findViewById(R.id.tv_count)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Sends the whole current text, which may be empty; no trimming or length check
                // happens here.
                listener?.onConfirm(etTipContent?.text.toString())
                // Dismisses even if the host has already saved its instance state.
                dismissAllowingStateLoss()
            }
        })
        etTipContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvCount?.let {
                    // Recomputed on every edit, so deletions lower it too; for example, 37
                    // characters shows "37/100".
                    it.text = "${s?.length}/100"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initResponseListener() {
    }

    override fun setWidth(): Float {
        return 1.0f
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

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 点击回调监听
     */
    fun setListener(listener: SingleParameterListener<String>): ExchangeInfoTipDialog {
        // Returns the dialog itself, so the listener can be set in the same expression that
        // creates it.
        this.listener = listener
        return this
    }
}
