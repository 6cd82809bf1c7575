package com.lanrotro.advertisement.widgets.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.lanrotro.advertisement.R

/**
 * Modal "loading" spinner on a black rounded card (layout dialog_loading), over a window that
 * does not dim what lies beneath. Touching outside does not close it; back does.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        findViewById<TextView>(R.id.tv_loading)?.text = "加载中..."
        setCanceledOnTouchOutside(false)
        window?.setDimAmount(0f)
    }
}
