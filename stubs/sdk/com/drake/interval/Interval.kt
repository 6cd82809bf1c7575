/*
 * Stand-in for Drake's Interval timer (com.drake.interval), which Maven Central does not serve.
 * Interval: a real repeating timer on the main Looper (a Handler). start() resets count to 0
 * and ticks at once, then once every period; each tick runs the subscribers with the current
 * count and then adds one to it. stop() ends it, pause()/resume() hold and continue it (keeping
 * the time left to the next tick), and onlyResumed(owner) pauses it on ON_PAUSE, resumes it on
 * ON_RESUME and stops it on ON_DESTROY.
 */
package com.drake.interval

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

open class Interval(period: Long, unit: TimeUnit) {

    private val periodMs: Long = unit.toMillis(period).coerceAtLeast(1)
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private var nextTickAt = 0L
    private var remainingOnPause = 0L

    /** Ticks counted since start(); the value handed to the current tick's subscribers. */
    var count: Long = 0

    var state: IntervalStatus = IntervalStatus.STATE_IDLE
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (state != IntervalStatus.STATE_ACTIVE) return
            nextTickAt = SystemClock.uptimeMillis() + periodMs
            handler.postAtTime(this, nextTickAt)
            val current = count
            for (block in subscribers.toList()) {
                block(this@Interval, current)
            }
            count++
        }
    }

    /** Adds a block run on every tick, with this Interval as receiver and the count as argument. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    /** Starts (or restarts) from count 0, ticking at once. */
    fun start(): Interval {
        handler.removeCallbacks(tick)
        count = 0
        state = IntervalStatus.STATE_ACTIVE
        nextTickAt = SystemClock.uptimeMillis()
        handler.post(tick)
        return this
    }

    fun stop() {
        handler.removeCallbacks(tick)
        state = IntervalStatus.STATE_IDLE
    }

    fun pause() {
        if (state != IntervalStatus.STATE_ACTIVE) return
        handler.removeCallbacks(tick)
        remainingOnPause = (nextTickAt - SystemClock.uptimeMillis()).coerceIn(0, periodMs)
        state = IntervalStatus.STATE_PAUSE
    }

    fun resume() {
        if (state != IntervalStatus.STATE_PAUSE) return
        state = IntervalStatus.STATE_ACTIVE
        nextTickAt = SystemClock.uptimeMillis() + remainingOnPause
        handler.postAtTime(tick, nextTickAt)
    }

    /** Runs only while owner is resumed: pauses on ON_PAUSE, resumes on ON_RESUME, stops on ON_DESTROY. */
    fun onlyResumed(owner: LifecycleOwner): Interval {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> pause()
                    Lifecycle.Event.ON_RESUME -> resume()
                    Lifecycle.Event.ON_DESTROY -> {
                        stop()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> Unit
                }
            }
        })
        return this
    }
}
