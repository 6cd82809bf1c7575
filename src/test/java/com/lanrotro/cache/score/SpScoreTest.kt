/*
 * Works on SpScore's stored score directly. Each check saves a start value, adds once, and reads
 * back the gain, so the assertions give the range of gains that follows each shown start value.
 */
package com.lanrotro.cache.score

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpScoreTest {

    /**
     * The gain is the stored score after one addRandomScore minus the value saved just before it.
     */
    private fun gainFrom(start: Int): Int {
        SpScore.saveScore(start)
        SpScore.addRandomScore()
        return SpScore.getScore() - start
    }

    @Test
    fun randomScoreFollowsTheTiers() {
        assertEquals(500, gainFrom(0))
        assertEquals(500, gainFrom(1000))
        // The gains are random, so thirty rounds sample each range, where a single round could
        // pass by chance.
        repeat(30) {
            assertTrue(gainFrom(1001) in 100..249)
            // the bounds are exclusive: 2000 is already in the next tier
            assertTrue(gainFrom(2000) in 100..229)
            assertTrue(gainFrom(9499) in 10..59)
            assertTrue(gainFrom(20000) in 10..39)
        }
    }

    @Test
    fun addScoreAddsToTheStoredScore() {
        SpScore.saveScore(70)
        SpScore.addScore(30)
        assertEquals(100, SpScore.getScore())
    }
}
