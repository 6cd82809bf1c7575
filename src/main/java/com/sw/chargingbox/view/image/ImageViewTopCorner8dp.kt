/*
 * An image view that clips its drawing to a rectangle whose top two corners are rounded by 8dp and
 * whose bottom corners stay square.
 */
package com.sw.chargingbox.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.sw.chargingbox.util.DpAndPx

class ImageViewTopCorner8dp : AppCompatImageView {

    /**
     * Passing a null context throws a NullPointerException at the !! operator.
     */
    constructor(context: Context?): super(context!!)

    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context!!, attrs, defStyleAttr)

    /**
     * The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
     * the top corners are rounded.
     */
    private val rids = floatArrayOf(
        DpAndPx.dip2px(8f).toFloat(),
        DpAndPx.dip2px(8f).toFloat(),
        DpAndPx.dip2px(8f).toFloat(),
        DpAndPx.dip2px(8f).toFloat(),
        0f,
        0f,
        0f,
        0f)

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw from the current size, so it follows resizing.
        val path = Path()
        val w = this.width
        val h = this.height
        path.addRoundRect(RectF(0F, 0F, w * 1.0F, h * 1.0F), rids, Path.Direction.CW)
        // Clipping before super.onDraw cuts the image itself to the shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
