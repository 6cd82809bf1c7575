/*
 * Drives the piece-draw screen against the test server. drawPieceWithOneDraw opens a round with
 * three floors built, taps its go-draw animation and waits until the screen shows one draw left.
 * drawOnce spends that draw and waits for the server's draw count for the product to reach zero.
 * The test chains the two, then checks the spent draw on screen and on the server, that a toast
 * comes instead of the result dialog, and that the last-queue line leads back into that round's
 * RankingActivity.
 */
package com.sw.chargingbox.core.piece

import android.view.View
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.piece.activity.DrawPieceActivity
import com.sw.chargingbox.core.piece.dialog.SvgaDrawResultDialog
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.core.ranking.openRanking
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A round of [pid] with three floors built (the third earns a draw); its "go draw" opened. */
internal fun drawPieceWithOneDraw(pid: Int): DrawPieceActivity {
    val main = startApp()
    // openRound returns the round id that openRanking opens; with three floors built, the server
    // holds one draw for pid.
    val ranking = openRanking(main, TestServer.openRound(SpUser.getToken(), pid, 3), pid)
    waitUntil { ranking.binding.svgaGoDraw.visibility == View.VISIBLE }
    ranking.binding.svgaGoDraw.performClick()
    val draw = follow(ranking, DrawPieceActivity::class.java)
    // Waiting on the exact text makes sure the count has arrived from the server, so callers start
    // from a known count of one.
    waitUntil { draw.binding.tvDrawCount.text == "剩余抽奖次数:1" }
    return draw
}

/** Taps draw and lets the server's answer and the result animation run out. */
internal fun DrawPieceActivity.drawOnce(pid: Int) {
    // The user record is taken before the tap, so the wait below watches the same state object
    // that the draw request changes.
    val user = TestServer.server.state().user(SpUser.getToken())
    binding.flGoDraw.performClick()
    settle(1_000)
    waitUntil { user.draws[pid] == 0 }
    // The draw count reaches zero before the animation ends, so a second settle lets the result
    // animation finish.
    settle(1_500)
}

@RunWith(RobolectricTestRunner::class)
class DrawPieceActivityTest {

    @Test
    fun aDrawSpendsTheServersDrawGivesPiecesAndThenPointsBackToTheRound() {
        val draw = drawPieceWithOneDraw(1005)
        val user = TestServer.server.state().user(SpUser.getToken())
        draw.drawOnce(1005)
        assertEquals("剩余抽奖次数:0", draw.binding.tvDrawCount.text)
        assertTrue(user.pieces[1005]!!.total() > 0)
        assertEquals("碎片弹窗", ShadowToast.getTextOfLatestToast())
        assertNull(draw.shownDialog(SvgaDrawResultDialog::class.java))

        // none left: the message, and the last queue leads back to its round
        assertEquals(View.VISIBLE, draw.binding.tvLastQueueInfo.visibility)
        // The round just opened is the user's only exchange, so single() both picks it and checks
        // that there is exactly one.
        assertEquals(user.exchanges.single().num, draw.binding.tvLastQueueInfo.text)
        draw.binding.flGoDraw.performClick()
        assertEquals("没有抽奖次数了，快去垒楼吧！！", ShadowToast.getTextOfLatestToast())
        draw.binding.tvLastQueueInfo.performClick()
        // nextStartedActivity takes the intent the tap just started, which must name
        // RankingActivity and carry this round's id.
        val round = shadowOf(draw).nextStartedActivity
        assertEquals(RankingActivity::class.java.name, round.component!!.className)
        assertEquals(user.exchanges.single().id, round.getIntExtra("RANKING_KEY_ID", -1))
    }
}
