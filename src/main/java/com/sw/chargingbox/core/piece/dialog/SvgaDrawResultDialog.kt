/*
 * Plays one SVGA animation from the app's assets in a full-width, non-cancellable dialog, and
 * closes the dialog when the animation ends. initView picks one of two image views by the asset
 * path and decodes the animation into it. initListener sets the same finish callback on both
 * views, but this only takes effect if initView has already found them, because the fields are
 * nullable and set with ?. When the animation finishes, the callback notifies the optional
 * Listener and then dismisses the dialog. setListener returns the dialog itself, so it can be
 * chained before the dialog is shown.
 */
package com.sw.chargingbox.core.piece.dialog

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment

class SvgaDrawResultDialog(val svgaPath:String):BaseDialogFragment() {

    private var svgaDrawResultGet:SVGAImageView?=null
    private var svgaDrawResultBox:SVGAImageView?=null

    private var listener:Listener?=null
    override fun getLayout(): Int {
        return R.layout.dialog_svga_draw_result
    }

    override fun initView() {
        svgaDrawResultGet =view?.findViewById(R.id.svga_draw_result_get)
        svgaDrawResultBox = view?.findViewById(R.id.svga_draw_result_box)

        // Only the exact path immediate_get.svga goes to the get view; any other path goes to the
        // box view. If decoding fails, onError does nothing, so no view is shown and no finish
        // callback ever fires.
        if(!TextUtils.isEmpty(svgaPath) && svgaPath== "immediate_get.svga"){
            SVGAParser(requireActivity()).decodeFromAssets(svgaPath,object : SVGAParser.ParseCompletion{
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    svgaDrawResultGet?.setVideoItem(svgaVideoEntity)
                    svgaDrawResultGet?.loops = 1
                    svgaDrawResultGet?.visibility = View.VISIBLE
                    // loops = 1 makes the animation play once. stepToFrame(0, true) starts it from
                    // the first frame, and reaching the natural end triggers onFinished.
                    svgaDrawResultGet?.stepToFrame(0,true)
                }

                override fun onError() {

                }

            },null)
        }else{
            SVGAParser(requireActivity()).decodeFromAssets(svgaPath,object : SVGAParser.ParseCompletion{
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    svgaDrawResultBox?.setVideoItem(svgaVideoEntity)
                    svgaDrawResultBox?.loops = 1
                    svgaDrawResultBox?.visibility = View.VISIBLE
                    svgaDrawResultBox?.stepToFrame(0,true)
                }

                override fun onError() {

                }

            },null)
        }
    }

    override fun initListener() {
        // The back key returns false, so it is not consumed and the dialog's own handling applies.
        // Every other key returns true, so it is consumed and ignored.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                false
            } else
                true
        }

        svgaDrawResultGet?.callback = object : SVGACallback {
            /**
             * 动画播放一个周期回调
             */
            override fun onRepeat() {
            }

            /**
             * 动画正常播放完成的时候回调，调用stop 并不会回调
             */
            override fun onFinished() {
                // The listener is notified before the dialog is dismissed.
                // dismissAllowingStateLoss lets the dialog close even if the host's state has
                // already been saved.
                listener?.onFinish()
                dismissAllowingStateLoss()
            }

            override fun onPause() {
            }

            /**
             * 回调SVGA执行时的百分比 以及执行到第几帧数
             */
            override fun onStep(frame: Int, percentage: Double) {
            }

        }

        svgaDrawResultBox?.callback = object : SVGACallback {
            /**
             * 动画播放一个周期回调
             */
            override fun onRepeat() {
            }

            /**
             * 动画正常播放完成的时候回调，调用stop 并不会回调
             */
            override fun onFinished() {
                listener?.onFinish()
                dismissAllowingStateLoss()
            }

            override fun onPause() {
            }

            /**
             * 回调SVGA执行时的百分比 以及执行到第几帧数
             */
            override fun onStep(frame: Int, percentage: Double) {
            }

        }

    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 1f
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
     * The listener stays null until this is called; while it is null, onFinished only dismisses
     * the dialog.
     */
    fun setListener(listener: Listener):SvgaDrawResultDialog{
        this.listener = listener
        return this
    }

    interface Listener{
        fun onFinish()
    }
}
