/*
 * Stand-in for Drake's Interval timer (com.drake.interval), which Maven Central does not serve.
 * IntervalStatus: the state of an Interval.
 */
package com.drake.interval

enum class IntervalStatus {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE
}
