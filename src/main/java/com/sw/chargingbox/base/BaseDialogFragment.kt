/*
 * Base dialog fragment that applies a shared dialog style, a transparent background and the cancel
 * rules from BaseDialogView in onCreateView, then sizes and positions the window in onStart.
 * Subclasses supply the layout and the init hooks, and may override gravity, dim amount, width
 * fraction and window animation. The init hooks run in onActivityCreated, after the view exists.
 */
package com.sw.chargingbox.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sw.chargingbox.R
import com.sw.chargingbox.util.ScreenUtil

/**
 * <p>
 * DialogFragment基类
 */
abstract class BaseDialogFragment : DialogFragment(), BaseDialogView {

    private var mContext: Context? = null
    private var mRootView: View? = null

    /**
     * Defaults are centred gravity, 88 percent of the display width and 60 percent background dim.
     */
    private val DEFAULT_DIALOG_GRAVITY = Gravity.CENTER
    private val DEFAULT_WIDTH = 0.88f
    private val DEFAULT_DIA_AMOUNT = 0.6f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so it applies to that dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(setCancelable())
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        if (!getCanBack()) {
            // Returning true for the back key consumes both its down and up events, so back never
            // dismisses the dialog; other keys pass through.
            dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        // The first inflated view is kept and returned again when the view is recreated, taken
        // out of the earlier dialog's window first.
        if (mRootView == null) {
            mRootView = createView(inflater, container, savedInstanceState)
        }
        (mRootView?.parent as? ViewGroup)?.removeView(mRootView)
        mContext = mRootView?.context
        return mRootView
    }

    /**创建View*/
    open fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
        initResponseListener()
    }

    @SuppressLint("ResourceAsColor")
    override fun onStart() {
        super.onStart()
        val mWindow = dialog?.window
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The full-height layout set here is then replaced by the width and height written to the
        // attributes below.
        mWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtil.getScreenHeight() - ScreenUtil.getStatusBarHeight())
        )
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val params = mWindow?.attributes
        params?.gravity = setGravity()
        params?.dimAmount = setDimAmount()// Dialog背景透明程度
        params?.windowAnimations = setWindowAnimations()
        // Width is a fraction of the display width; for example, 1080 pixels times 0.88 gives 950
        // after truncation.
        params?.width = (dm.widthPixels * setWidth()).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow?.attributes = params
    }

    protected open fun setGravity(): Int {
        return DEFAULT_DIALOG_GRAVITY
    }

    protected open fun setDimAmount(): Float {
        return DEFAULT_DIA_AMOUNT
    }

    protected open fun setWidth(): Float {
        return DEFAULT_WIDTH
    }

    /**
     * Subclasses return a style resource to animate the window; the base returns 0.
     */
    protected open fun setWindowAnimations(): Int {
        return 0
    }

}
