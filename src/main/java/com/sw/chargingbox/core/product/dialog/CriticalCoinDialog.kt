/*
 * Shows a non-cancelable dialog that plays an SVGA animation from assets with the coin amount
 * drawn into it. initView finds the views and starts an asynchronous parse. Only when parsing
 * completes is the "+coin" text attached to the animation's "number" element and playback started.
 * The user closes it with the confirm button.
 */
package com.sw.chargingbox.core.product.dialog

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * 得到临界金币
 */
class CriticalCoinDialog(
    var coin: Int
) : BaseDialogFragment() {

    /**
     * Nullable because they are assigned in initView, after the view exists.
     */
    private var svgaCoin: SVGAImageView? = null
    private var tvConfirm: TextView? = null


    override fun getLayout(): Int {
        return R.layout.dialog_critical_coin
    }

    override fun initView() {
        svgaCoin = view?.findViewById(R.id.svga_coin)
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        val svgaParse = SVGAParser(context)
        svgaParse.decodeFromAssets("bg_critical_coin.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val svgaDynamicEntity = SVGADynamicEntity()
                // A coin value of 30 becomes "+30", and the white span covers every character.
                val contentStr = "+$coin"
                val styledText = SpannableStringBuilder(contentStr)
                styledText.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.white)),
                    0,
                    styledText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val textPaint = TextPaint()
                //设置字体大小
                textPaint.textSize = 80f
                //设置字体是否为粗体
                textPaint.isFakeBoldText = true
                // The key "number" selects which element of the animation has its text replaced by
                // this layout.
                svgaDynamicEntity.setDynamicText(
                    StaticLayout(
                        styledText, 0, styledText.length, textPaint,
                        styledText.length, Layout.Alignment.ALIGN_CENTER, 1f, 1f, false
                    ), "number"
                )

                val svgaDrawable = SVGADrawable(videoItem, svgaDynamicEntity)
                svgaCoin?.setImageDrawable(svgaDrawable)
                // SVGAImageView treats 0 loops as repeating without end.
                svgaCoin?.loops = 0
                svgaCoin?.startAnimation()
            }

            // Parse failures are ignored: no animation plays, but the confirm button still works.
            override fun onError() {
            }
        })
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss lets the dismiss go through even after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 0.9f
    }

    /**
     * With cancel, outside touch and back all refused, the user leaves through the confirm button.
     */
    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }
}
