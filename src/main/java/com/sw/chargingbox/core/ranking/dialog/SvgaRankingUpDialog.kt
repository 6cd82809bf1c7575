/*
 * Plays the floor_up.svga asset once in a dialog, with two circle-cropped avatars and six text
 * slots filled from the constructor strings, then notifies a listener and closes itself. initView
 * starts a worker thread that blocks on two Glide loads, then moves to the UI thread to decode the
 * asset, attach the avatars and texts through an SVGADynamicEntity, and start a single play.
 * initListener attaches the SVGACallback whose onFinished ends the flow. initListener reads
 * svgaRankingUp, so it only attaches that callback if initView has already assigned the view.
 */
package com.sw.chargingbox.core.ranking.dialog

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.msdk.adapter.util.ThreadHelper
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import java.io.File
import java.util.concurrent.ExecutionException

/**
 * Each "my"/"other" pair describes the two users shown side by side; every value is drawn as
 * given, with no formatting applied here.
 */
class SvgaRankingUpDialog(
        val myUrl: String,
        val otherUrl: String,
        val myRanking: String,
        val otherRanking: String,
        val myName: String,
        val otherName: String,
        val myCount: String,
        val otherCount: String
) : BaseDialogFragment() {
    /**
     * Stays null if the layout has no view with this id; every use goes through ?., so nothing
     * plays in that case.
     */
    private var svgaRankingUp: SVGAImageView? = null
    override fun getLayout(): Int {
        return R.layout.dialog_svga_ranking_up
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun initView() {
        svgaRankingUp = view?.findViewById(R.id.svga_ranking_up)
        // Avatars are loaded synchronously, so this runs off the main thread
        Thread {
            try {
                // submit().get() blocks this worker thread until the bitmap is ready, and a failed
                // load surfaces as the ExecutionException caught below. The two avatars load one
                // after the other, and CircleCrop makes each bitmap round before it reaches the
                // animation.
                val myAvatar = Glide.with(this@SvgaRankingUpDialog.requireActivity())
                        .asBitmap()
                        .load(myUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .submit()
                        .get()
                val otherAvatar = Glide.with(this@SvgaRankingUpDialog.requireActivity())
                        .asBitmap()
                        .load(otherUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .submit()
                        .get()
                // Decoding and every change to the view happen on the UI thread, using the two
                // bitmaps captured from the worker.
                ThreadHelper.runOnUiThread {
                    // floor_up.svga is read from the app's assets, and the finished entity arrives
                    // in onComplete below.
                    SVGAParser(this@SvgaRankingUpDialog.requireActivity()).decodeFromAssets("floor_up.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            // The string keys name the image and text slots inside floor_up.svga;
                            // each key must match a slot name in that asset for its replacement to
                            // show.
                            val dynamicEntity = SVGADynamicEntity()
                            dynamicEntity.setDynamicImage(myAvatar, "avatarone")
                            dynamicEntity.setDynamicImage(otherAvatar, "avatartwo")
                            val myRankingSpan = SpannableStringBuilder(myRanking)
                            // Every text slot gets one colour span over its whole length: my name
                            // and my count are white, and both rankings and the other name and
                            // count are black.
                            myRankingSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, myRankingSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            // Each slot gets its own TextPaint, all set to 14px fake-bold text.
                            val mTextPaint = TextPaint()
                            mTextPaint.let {
                                it.textSize = 14f
                                it.isFakeBoldText = true
                            }
                            // myRanking fills the "rankone" slot, centred, and otherRanking below
                            // fills "ranktwo" the same way.
                            dynamicEntity.setDynamicText(StaticLayout(myRankingSpan, 0, myRankingSpan.length, mTextPaint, myRankingSpan.length, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false), "rankone")
                            val otherRankingSpan = SpannableStringBuilder(otherRanking)
                            otherRankingSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, otherRankingSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            val mTextPaint2 = TextPaint()
                            mTextPaint2.let {
                                it.textSize = 14f
                                it.isFakeBoldText = true
                            }
                            val staticLayout = StaticLayout(otherRankingSpan, 0, otherRankingSpan.length, mTextPaint2, otherRankingSpan.length, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false)
                            dynamicEntity.setDynamicText(staticLayout, "ranktwo")
                            // The local val shadows the constructor property; inside its own
                            // initializer, myName still refers to the property, because the local
                            // is not yet in scope. The same holds for otherName, myCount and
                            // otherCount below.
                            val myName = SpannableStringBuilder(myName)
                            myName.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 0, myName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            val mTextPaint3 = TextPaint()
                            mTextPaint3.let {
                                it.textSize = 14f
                                it.isFakeBoldText = true
                            }
                            // Both names are left-aligned (ALIGN_NORMAL), while the rankings and
                            // counts are centred.
                            dynamicEntity.setDynamicText(StaticLayout(myName, 0, myName.length, mTextPaint3, myName.length, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false), "nameone")
                            val otherName = SpannableStringBuilder(otherName)
                            otherName.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, otherName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            val mTextPaint4 = TextPaint()
                            mTextPaint4.let {
                                it.textSize = 14f
                                it.isFakeBoldText = true
                            }
                            dynamicEntity.setDynamicText(StaticLayout(otherName, 0, otherName.length, mTextPaint4, otherName.length, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false), "nametwo")
                            val myCount = SpannableStringBuilder(myCount)
                            myCount.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 0, myCount.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            val mTextPaint5 = TextPaint()
                            mTextPaint5.let {
                                it.textSize = 14f
                                it.isFakeBoldText = true
                            }
                            // The counts go to the "flloorone" and "floortwo" slots, keys spelled
                            // as the asset expects them.
                            dynamicEntity.setDynamicText(StaticLayout(myCount, 0, myCount.length, mTextPaint5, myCount.length, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false), "flloorone")
                            val otherCount = SpannableStringBuilder(otherCount)
                            otherCount.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, otherCount.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            val mTextPaint6 = TextPaint()
                            mTextPaint6.let {
                                it.textSize = 14f
                                it.isFakeBoldText = true
                            }
                            dynamicEntity.setDynamicText(StaticLayout(otherCount, 0, otherCount.length, mTextPaint6, otherCount.length, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false), "floortwo")

                            // The drawable combines the decoded animation with the replacements.
                            // loops = 1 makes it play a single pass, so onFinished in initListener
                            // fires once, after that pass.
                            val drawable = SVGADrawable(svgaVideoEntity, dynamicEntity)
                            svgaRankingUp?.setImageDrawable(drawable)
                            svgaRankingUp?.loops = 1
                            svgaRankingUp?.startAnimation()
                        }

                        override fun onError() {
                        }
                    }, object : SVGAParser.PlayCallback {
                        override fun onPlay(file: List<File>) {
                        }
                    })
                }
            } catch (e: ExecutionException) {
                e.printStackTrace()
                // An avatar that cannot load leaves nothing to play, so the dialog closes.
                ThreadHelper.runOnUiThread { dismissAllowingStateLoss() }
            } catch (e: InterruptedException) {
                // An interruption while waiting is only logged; unlike a failed load, it does not
                // dismiss the dialog.
                e.printStackTrace()
            }
        }.start()
    }

    override fun initListener() {
        // Consumes every key except back
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode != KeyEvent.KEYCODE_BACK
        }

        // This ends the dialog's flow: the finish of the one play is forwarded to the listener, if
        // one has been set by then, and the dialog, which the user cannot close, closes itself.
        svgaRankingUp?.callback = object : SVGACallback {
            override fun onFinished() {
                listener?.onFinish()
                dismissAllowingStateLoss()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        }
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setListener(listener: Listener): SvgaRankingUpDialog {
        this.listener = listener
        return this
    }

    /**
     * Null until setListener is called; onFinished then skips the notification.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onFinish()
    }

    /**
     * The dialog cannot be cancelled, closed by an outside touch or closed with back, so it closes
     * only through onFinished or a failed avatar load.
     */
    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false
}
