package com.sw.chargingbox.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.sw.chargingbox.interface_.SingleListener

object AnimationUtil {

    @JvmStatic
    fun shakeClockIn(): Animation {
        // Stretches Y from 1 to 1.1 about the bottom-right corner, three swings per 3100 ms,
        // repeating forever.
        return ScaleAnimation(
                1f, 1f,  // Start and end values for the X axis scaling
                1f, 1.1f,  // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 1f,  // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            interpolator = CycleInterpolator(3f)
            duration = 3100
            repeatCount = -1
        }
    }

    /**
     * The listener is attached after startAnimation and is told only through onAnimationEnd.
     */
    @JvmStatic
    fun btnPress(view: View, listener: SingleListener?) {
        val scaleAnimation = ScaleAnimation(
                1.0f, 1.0f,  // Start and end values for the X axis scaling
                0.9f, 1.0f,  // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f,  // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation.apply {
            interpolator = CycleInterpolator(0f)
            duration = 500
            repeatCount = 0
        }
        view.startAnimation(scaleAnimation)
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                listener?.onConfirm()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    @JvmStatic
    fun btnAnimation(): Animation {
        // Y scales between 0.95 and 1 about the bottom centre; fillAfter keeps the last frame once
        // stopped.
        return ScaleAnimation(
                1f, 1f,  // Start and end values for the X axis scaling
                0.95f, 1f,  // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f,  // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            interpolator = CycleInterpolator(3f)
            duration = 2000
            repeatCount = -1
            fillAfter = true
        }
    }

    @JvmStatic
    fun shakeBall(): Animation {
        // Moves vertically between -5 and 5 pixels, three swings per 8000 ms, without end.
        return TranslateAnimation(
                0f, 0f,
                -5f, 5f
        ).apply {
            interpolator = CycleInterpolator(3f)
            repeatCount = -1
            duration = 8000
        }
    }
}
