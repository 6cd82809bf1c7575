package com.sw.chargingbox.view.marquee

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Vertical text marquee: shows one line at a time and scrolls the next one up from below every
 * few seconds. A tap on a line reports its position in the list and its view.
 */
class MyMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        setFlipInterval(INTERVAL)
        setInAnimation(slide(1f, 0f))
        setOutAnimation(slide(0f, -1f))
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Replaces the lines with list and starts scrolling (a single line stays still).
     */
    fun startWithList(list: List<String>) {
        stopFlipping()
        removeAllViews()
        list.forEachIndexed { position, text ->
            val textView = TextView(context).apply {
                this.text = text
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setOnClickListener { onItemClickListener?.onItemClick(position, this) }
            }
            addView(textView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (list.size > 1) startFlipping()
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = ANIM_DURATION }

    companion object {
        private const val INTERVAL = 3000
        private const val ANIM_DURATION = 500L
    }
}
