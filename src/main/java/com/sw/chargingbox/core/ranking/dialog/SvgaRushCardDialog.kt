/*
 * Plays a two-stage card animation in a dialog the user cannot close. initView starts the view's
 * first animation; when it finishes, the callback calls initResult, which decodes card_rush.svga
 * with the new position and the gained count and plays it once. The end of that second play
 * dismisses the dialog. resultPlayed is the only state telling the two stages apart. The listener
 * is notified from onDestroy, so it fires whenever the fragment is destroyed, not just after the
 * second play.
 */
package com.sw.chargingbox.core.ranking.dialog

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.core.ranking.bean.RankingBean

/**
 * Only newRankingBean's jumpInfo.position and both beans' jumpInfo.count are read.
 */
class SvgaRushCardDialog(var oldRankingBean: RankingBean, var newRankingBean: RankingBean) : BaseDialogFragment() {
    private var svgaRushCard: SVGAImageView? = null
    /**
     * Stays false during the first play and is set to true just before the result starts, so that
     * the result's onFinished dismisses instead of loading the result again.
     */
    private var resultPlayed = false

    override fun getLayout(): Int {
        return R.layout.dialog_svga_rush_card
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun initView() {
        svgaRushCard = view?.findViewById(R.id.svga_card_rush)
        // No drawable is set here, so the first stage plays whatever the view already holds from
        // the layout.
        svgaRushCard?.startAnimation()
    }

    override fun initResponseListener() {

    }

    override fun initListener() {
        // Consumes every key except back
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode != KeyEvent.KEYCODE_BACK
        }

        // This callback stays attached: the intro's end loads the result card, and the result
        // card's end closes the dialog.
        svgaRushCard?.callback = object : SVGACallback {
            override fun onFinished() {
                if (resultPlayed) dismissAllowingStateLoss() else initResult()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        }
    }

    private fun initResult() {
        // The decoded result replaces the first drawable on the same view, so the callback set in
        // initListener also receives this play's onFinished.
        SVGAParser(context).decodeFromAssets("card_rush.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val dynamicEntity = SVGADynamicEntity()
                val number = SpannableStringBuilder(newRankingBean.jumpInfo?.position?.toString())
                number.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 0, number.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val numberTextPaint = TextPaint()
                numberTextPaint.let {
                    it.textSize = 60f
                    // Shadow with radius 3 and a 2px offset right and down, in black at alpha 0x7F
                    // (about half opacity), to keep the white digits readable.
                    it.setShadowLayer(3f, 2f, 2f, 0x7F000000)
                    it.isFakeBoldText = true
                }
                dynamicEntity.setDynamicText(StaticLayout(number, 0, number.length, numberTextPaint, number.length, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false), "number")
                // Both beans must carry jumpInfo.count, or !! throws. The value is the gain
                // between the snapshots; for example, an old count of 5 and a new count of 8 show
                // "3".
                val addedCount = newRankingBean.jumpInfo?.count!! - oldRankingBean.jumpInfo?.count!!
                val floor = SpannableStringBuilder(addedCount.toString())
                floor.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 0, floor.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val floorTextPaint = TextPaint()
                floorTextPaint.let {
                    it.textSize = 20f
                    it.setShadowLayer(3f, 2f, 2f, 0x7F000000)
                    it.isFakeBoldText = true
                }
                dynamicEntity.setDynamicText(StaticLayout(floor, 0, floor.length, floorTextPaint, floor.length, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false), "floor")

                val drawable = SVGADrawable(videoItem, dynamicEntity)
                svgaRushCard?.setImageDrawable(drawable)
                svgaRushCard?.loops = 1
                // Set before startAnimation so that the onFinished of this play already sees true.
                resultPlayed = true
                svgaRushCard?.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    fun setListener(listener: Listener): SvgaRushCardDialog {
        this.listener = listener
        return this
    }

    private var listener: Listener? = null

    interface Listener {
        fun onFinish()
    }

    /**
     * The notification is tied to destruction, so it covers the normal dismissal and any other
     * teardown alike.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener?.onFinish()
    }

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false
}
