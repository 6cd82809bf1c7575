package com.sw.chargingbox.core.puzzle

import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.piece.drawOnce
import com.sw.chargingbox.core.piece.drawPieceWithOneDraw
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        waitUntil { b.tvLastQueueInfo.text.isNotEmpty() }
        val counts = user.pieces[1007]!!.counts
        val grid = listOf(b.tvPieceCount1, b.tvPieceCount2, b.tvPieceCount3, b.tvPieceCount4, b.tvPieceCount5,
            b.tvPieceCount6, b.tvPieceCount7, b.tvPieceCount8, b.tvPieceCount9)
        assertEquals((1..9).map { "${counts[it]}张" }, grid.map { it.text.toString() })
        assertEquals("有效天数:2天", b.tvLeaveTime.text)
        assertEquals("${user.exchanges.single().num}    进行中", b.tvLastQueueInfo.text)
    }
}
