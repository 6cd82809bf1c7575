/*
 * Plays a full-width SVGA animation in a dialog and closes it when the animation finishes or when
 * the animation view is tapped. initView starts playback. initListener installs a key filter, an
 * SVGACallback whose onFinished dismisses, and a click handler. The Listener's onFinish is called
 * from onDestroy rather than from those handlers, so it is delivered however the dialog closed,
 * including by back or outside touch, which these overrides allow.
 */
package com.sw.chargingbox.core.ranking.dialog

import android.view.KeyEvent
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.listener.OnFastClickListener

class SvgaFloorUpDialog : BaseDialogFragment() {
    private var svgaFloorUp: SVGAImageView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_svga_floor_up
    }

    override fun initView() {
        svgaFloorUp = view?.findViewById(R.id.svga_floor_up)
        // Playback starts here, while the callback that dismisses on finish is attached in
        // initListener.
        svgaFloorUp?.startAnimation()
    }

    override fun initListener() {
        // Consume every key except back
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode != KeyEvent.KEYCODE_BACK }
        // Only onFinished acts; pause, repeat and step events are ignored.
        svgaFloorUp?.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                dismissAllowingStateLoss()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        // A tap ends the dialog before the animation finishes, and the listener still hears about
        // it through onDestroy.
        svgaFloorUp?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    private var listener: Listener? = null

    interface Listener {
        fun onFinish()
    }

    fun setListener(listener: Listener): SvgaFloorUpDialog {
        this.listener = listener
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // This reads listener at destruction time, so a listener set at any point before then
        // receives onFinish.
        listener?.onFinish()
    }
}
