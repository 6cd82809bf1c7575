/*
 * Reaches PuzzleComposeActivity through a finished draw. It checks the piece grid, the validity
 * text and the running-round line against the server, and that the last day's countdown stops once
 * the screen is destroyed. Both tests reuse the draw helpers from the piece tests, each on its own
 * product id, so the rounds don't collide.
 */
package com.sw.chargingbox.core.puzzle

import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.piece.drawOnce
import com.sw.chargingbox.core.piece.drawPieceWithOneDraw
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PuzzleComposeActivityTest {

    @Test
    fun theGridShowsTheServersPieceCountsTheirTimeLeftAndTheRunningRound() {
        val draw = drawPieceWithOneDraw(1007)
        val user = TestServer.server.state().user(SpUser.getToken())
        draw.drawOnce(1007)
        draw.binding.svgaPuzzlePiece.performClick()
        val puzzle = follow(draw, PuzzleComposeActivity::class.java)
        val b = puzzle.binding
        // The round line fills in last, so its text marks that the screen has its data.
        waitUntil { b.tvLastQueueInfo.text.isNotEmpty() }
        val counts = user.pieces[1007]!!.counts
        val grid = listOf(b.tvPieceCount1, b.tvPieceCount2, b.tvPieceCount3, b.tvPieceCount4, b.tvPieceCount5,
            b.tvPieceCount6, b.tvPieceCount7, b.tvPieceCount8, b.tvPieceCount9)
        // counts is read at indexes 1 to 9, one per grid cell in order, each shown with a unit
        // suffix.
        assertEquals((1..9).map { "${counts[it]}张" }, grid.map { it.text.toString() })
        assertEquals("有效天数:2天", b.tvLeaveTime.text)
        assertEquals("${user.exchanges.single().num}    进行中", b.tvLastQueueInfo.text)
    }

    @Test
    fun theLastDaysCountdownStopsWhenTheScreenCloses() {
        val draw = drawPieceWithOneDraw(1008)
        draw.drawOnce(1008)
        // Advancing the server clock by two days and one minute puts the pieces into their last
        // day, where the text switches from days to a running countdown.
        TestServer.server.state().advanceClock(2 * 24 * 3600 * 1000L + 60_000)
        draw.binding.svgaPuzzlePiece.performClick()
        // Built by hand so the test holds the controller and can pause, stop and destroy this very
        // screen.
        val screen = Robolectric.buildActivity(PuzzleComposeActivity::class.java, shadowOf(draw).nextStartedActivity).setup()
        val b = screen.get().binding
        waitUntil { b.tvLeaveTime.text.startsWith("剩余时间") }
        screen.pause().stop().destroy()
        val left = b.tvLeaveTime.text.toString()
        // After 1.1 seconds a per-second countdown would have ticked at least once, so unchanged
        // text shows that its timer stopped with the screen.
        settle(1_100)
        assertEquals(left, b.tvLeaveTime.text.toString())
    }
}
