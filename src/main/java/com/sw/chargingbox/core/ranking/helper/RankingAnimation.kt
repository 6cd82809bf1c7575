/*
 * Spins a view two full turns around its vertical axis in 500 ms, slowing down as it ends. The
 * turn is about the view's own centre, and RankingSvgaHelper starts it on a top-three block when
 * the user's rank rises into it.
 */
package com.sw.chargingbox.core.ranking.helper

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

/**
 * 排行榜头像动画
 */
class RankingAnimation : Animation() {
    private val camera = Camera()
    private var center_X = 0
    private var center_Y = 0

    /**
     * Android calls initialize with the view's size before the first frame, so the pivot is worked
     * out here; a 200x120 view turns about (100, 60).
     */
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        //设置变化的中心点X,Y
        center_X = width / 2
        center_Y = height / 2
        duration = 500
        //设置插入器
        interpolator = DecelerateInterpolator()
    }

    /**
     * Camera rotates about the origin, so the matrix is shifted by minus the centre first and back
     * afterwards, which keeps the view spinning in place; at interpolatedTime 0.5 the angle is
     * 360.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val matrix = t.matrix
        camera.save()
        //Y轴方向旋转
        camera.rotateY(interpolatedTime * 720)
        camera.getMatrix(matrix)
        matrix.preTranslate(-center_X.toFloat(), -center_Y.toFloat())
        matrix.postTranslate(center_X.toFloat(), center_Y.toFloat())
        camera.restore()
    }
}
