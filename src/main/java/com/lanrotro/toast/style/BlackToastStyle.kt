/*
 * Builds the custom toast view that ToastUtil installs: a centered white TextView with padding on
 * a rounded, nearly opaque black card. It also supplies the gravity and vertical offset ToastUtil
 * applies when the caller gives no gravity of its own.
 */
package com.lanrotro.toast.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * Toast look: white text on a black rounded rectangle, shown near the bottom of the screen.
 */
class BlackToastStyle {

    val gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    /**
     * Sets the toast 64 dp above the bottom edge, which is 160 px at density 2.5.
     */
    fun getYOffset(context: Context): Int = dp(context, 64f)

    fun createView(context: Context): TextView {
        val textView = TextView(context)
        textView.id = android.R.id.message
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val horizontal = dp(context, 24f)
        val vertical = dp(context, 12f)
        textView.setPadding(horizontal, vertical, horizontal, vertical)
        textView.background = GradientDrawable().apply {
            // The alpha byte 0xEC is 236 of 255, so the card is close to opaque.
            setColor(0xEC000000.toInt())
            cornerRadius = dp(context, 10f).toFloat()
        }
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        return textView
    }

    /**
     * Truncates instead of rounding, so 10 dp at density 2.625 gives 26 px.
     */
    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
