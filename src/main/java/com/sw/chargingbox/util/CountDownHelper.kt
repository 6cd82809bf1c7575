/*
 * Runs a three-second countdown in a TextView. It shows whole seconds on each tick, then shows the
 * closing text and calls the optional finish listener.
 */
package com.sw.chargingbox.util

import android.widget.TextView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

object CountDownHelper {
    /**
     * One lazily created timer (3000 ms total, 1000 ms ticks) is shared by all calls, so each call
     * replaces the listener set by the previous one.
     */
    private val timer: CountDownTimerSupport by lazy {
        CountDownTimerSupport(3000, 1000)
    }

    @JvmStatic
    fun countDown3Second(textView: TextView, closeStr: String, listener: Listener?) {
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 2400 ms left shows "2S".
                textView.text = String.format("%dS", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                textView.text = closeStr
                listener?.finish()
            }

            override fun onCancel() {

            }

        })
        timer.start()
    }

    interface Listener {
        fun finish()
    }
}
