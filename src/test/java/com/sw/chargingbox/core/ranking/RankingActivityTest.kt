/*
 * Covers RankingActivity, a round's floor-building screen, against the test server. openRanking
 * starts it the way the app does and waits for the first answer. round and standing read the
 * server's own view of a round, so each test can compare the screen with it. The tests build
 * floors until the turns run out, settle rounds to see result dialogs and payouts, and drive the
 * stay dialog and the rush card. They also check the twenty-floor prize dialog and recreate the
 * screen to see its dialogs restored. One test swaps the default time zone and restores it in a
 * finally block.
 */
package com.sw.chargingbox.core.ranking

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.click
import com.sw.chargingbox.core.info.activity.EditExchangeInfoActivity
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.core.ranking.dialog.Ranking20Dialog
import com.sw.chargingbox.core.ranking.dialog.RankingDetainmentDialog
import com.sw.chargingbox.core.ranking.dialog.RankingOutTenResultDialog
import com.sw.chargingbox.core.ranking.dialog.RankingUseRushCardDialog
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.State
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone

/** Opens the round as the app does (RankingActivity.start) and waits for its first answer. */
internal fun openRanking(from: Activity, id: Int, pid: Int): RankingActivity {
    RankingActivity.start(from, id, pid)
    val ranking = follow(from, RankingActivity::class.java)
    // The round name filling in marks the first answer, so callers can rely on data being present
    // before they tap.
    waitUntil { ranking.binding.tvRankingName.text.isNotEmpty() }
    return ranking
}

@RunWith(RobolectricTestRunner::class)
class RankingActivityTest {

    /** The server's round of exchange [id]. */
    private fun round(id: Int): State.Exchange =
        TestServer.server.state().user(SpUser.getToken()).exchanges.single { it.id == id }

    /** Taps "垒一层" and waits until the own row shows [floors]; lets the animation end. */
    private fun RankingActivity.buildFloor(floors: Int) {
        binding.clAddRanking.performClick()
        // The own row's count equals the floor total after this tap, so this waits for the
        // server's reply.
        waitUntil { binding.tvMyRankCount.text == "$floors" }
        settle(1_100)
    }

    private fun standing(id: Int): JsonObject =
        TestServer.call("user_exchange/getNewExchangeById", SpUser.getToken(), "id" to id).getAsJsonObject("resultBody")

    private fun DialogFragment.text(id: Int) = dialog!!.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun buildingFloorsRaisesTheServersCountUntilNoTurnsAreLeftAndASettledRoundShowsItsResult() {
        val main = startApp()
        val id = TestServer.openRound(SpUser.getToken(), 1001, 0)
        val ranking = openRanking(main, id, 1001)
        val b = ranking.binding
        assertEquals("奖品:无线蓝牙耳机", b.tvRankingName.text)
        // A fresh round allows ten turns.
        assertEquals("本轮剩余次数 10", b.tvAddRankingCount.text)

        // Ten taps spend every turn; each waits for its own count, so no two requests overlap.
        for (floors in 1..10) ranking.buildFloor(floors)
        assertEquals(10, round(id).count)
        b.clAddRanking.performClick()
        // The eleventh tap is refused with a toast, and the server count stays at 10.
        assertEquals("本场次没垒楼次数啦", ShadowToast.getTextOfLatestToast())
        assertEquals(10, round(id).count)
        // No dialog may be showing after the refused tap.
        assertTrue(ranking.supportFragmentManager.fragments.none { it is DialogFragment && it.dialog?.isShowing == true })
        // the podium and ranks 4 to 10 are the server's first ten
        val shown = listOf(b.tvFirstName.text, b.tvSecondName.text, b.tvThirdName.text).map { it.toString() } +
            (0 until 7).map { b.rvRankingList.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name)!!.text.toString() }
        assertEquals(standing(id).getAsJsonArray("list").take(10).map { it.asJsonObject["name"].asString }, shown)

        TestServer.server.state().settleRound(id)
        val settled = openRanking(main, id, 1001)
        // Opening a settled round claims its result, which the server records as received; the
        // result dialog shows the server's final position.
        waitUntil { round(id).received }
        settle(500)
        assertEquals("名次：${round(id).finalPosition}", settled.shownDialog(RankingOutTenResultDialog::class.java)!!.text(R.id.tv_rank))
        // Once a round is settled, the build button is hidden.
        assertEquals(View.GONE, settled.binding.clAddRanking.visibility)
    }

    @Test
    fun leavingAsksToStayAndTheRushCardJumpsIntoTheTopTenOnce() {
        val main = startApp()
        val id = TestServer.openRound(SpUser.getToken(), 1002, 0)
        val ranking = openRanking(main, id, 1002)
        val b = ranking.binding
        // The last entry's floor count sets the stay dialog's offer as last + 1; for example, a
        // count of 7 asks for 8 floors.
        val last = standing(id).getAsJsonArray("list").last().asJsonObject["count"].asInt
        b.ivBack.performClick()
        waitUntil { ranking.shownDialog(RankingDetainmentDialog::class.java) != null }
        var stay = ranking.shownDialog(RankingDetainmentDialog::class.java)!!
        assertEquals("再垒${last + 1}层100%必进入前十", stay.text(R.id.tv_content))
        // Confirming stay builds one floor, so the server count becomes 1.
        stay.click(R.id.tv_confirm)
        waitUntil { b.tvMyRankCount.text == "1" }
        assertEquals(1, round(id).count)

        b.tvMyRankRush.performClick()
        waitUntil { ranking.shownDialog(RankingUseRushCardDialog::class.java) != null }
        ranking.shownDialog(RankingUseRushCardDialog::class.java)!!.click(R.id.rl_confirm)
        // usedCardId becomes nonzero once the server has applied the card.
        waitUntil { round(id).usedCardId != 0 }
        settle(1_500)
        val jump = standing(id).getAsJsonObject("jumpInfo")
        // The jump must land inside the top ten, and the own row must show the jump's count.
        assertTrue(jump["position"].asInt <= 10)
        assertEquals(jump["count"].asString, b.tvMyRankCount.text)
        assertTrue(ranking.supportFragmentManager.fragments.none { it is DialogFragment && it.dialog?.isShowing == true })

        b.ivBack.performClick()
        waitUntil { ranking.shownDialog(RankingDetainmentDialog::class.java) != null }
        stay = ranking.shownDialog(RankingDetainmentDialog::class.java)!!
        // Inside the top ten, the stay dialog shows a different text.
        assertEquals("您快被其他小伙伴挤出前十啦\n\n再垒9次必得兑换资格", stay.text(R.id.tv_content))
        // Cancel leaves the screen.
        stay.click(R.id.tv_cancel)
        assertTrue(ranking.isFinishing)

        val again = openRanking(main, id, 1002)
        settle(1_100)
        again.binding.tvMyRankRush.performClick()
        // The rush card works once per round, even from a freshly opened screen.
        assertEquals("本场已使用冲刺卡", ShadowToast.getTextOfLatestToast())
    }

    /** A zone in which the local hour is [hour] now. */
    private fun zoneAt(hour: Int): TimeZone {
        // The current hour in UTC.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        // The offset is hour − utc, wrapped into −12..11 by +36, %24 and −12. For example, hour 3
        // at 20 UTC gives (3 − 20 + 36) % 24 − 12 = 7, and 20 + 7 = 27 falls on 3 the next day.
        return TimeZone.getTimeZone(ZoneOffset.ofHours((hour - utc + 36) % 24 - 12))
    }

    @Test
    fun aRoundSettledOutOfTheTopTenPaysOnceAndTheTurnsTextNamesTheNextRefresh() {
        val main = startApp()
        val id = TestServer.openRound(SpUser.getToken(), 1003, 0)
        // Settled before the first opening, so the first screen claims the result.
        TestServer.server.state().settleRound(id)
        val user = TestServer.server.state().user(SpUser.getToken())
        val coins = user.integral
        val cards = user.cards.size
        val zone = TimeZone.getDefault()
        try {
            // Local hour 3 names 08:00 today, hour 11 names 16:00 today, and hour 20 names
            // midnight the next day.
            for ((hour, text) in listOf(3 to "次数将在今日08:00刷新", 11 to "次数将在今日16:00刷新", 20 to "次数将在次日00:00刷新")) {
                TimeZone.setDefault(zoneAt(hour))
                val ranking = openRanking(main, id, 1003)
                waitUntil { round(id).received }
                settle(500)
                assertEquals(text, ranking.binding.tvAddRankingCount.text)
                val result = ranking.shownDialog(RankingOutTenResultDialog::class.java)
                // Only the first opening shows the result dialog; the two later openings of the
                // same settled round show none.
                if (hour == 3) {
                    assertEquals("名次：${round(id).finalPosition}", result!!.text(R.id.tv_rank))
                    assertEquals("金币*100", result.text(R.id.tv_coin))
                    assertEquals("冲刺卡*1", result.text(R.id.tv_rush_card))
                } else {
                    assertNull(result)
                }
            }
        } finally {
            // Restoring the zone in finally keeps it for later tests even when an assertion fails.
            TimeZone.setDefault(zone)
        }
        assertTrue(round(id).finalPosition > 10)
        // Finishing outside the top ten paid 100 coins and one rush card, and only once across the
        // three openings.
        assertEquals(coins + 100, user.integral)
        assertEquals(cards + 1, user.cards.size)
    }

    @Test
    fun theTwentyFloorPrizeOffersADearProductOfTheCategoryAndOpensTheExchangeForm() {
        val main = startApp()
        val ranking = openRanking(main, TestServer.openRound(SpUser.getToken(), 1004, 0), 1004)
        // A fresh round shows 0 of 20 floors toward the prize.
        waitUntil { ranking.binding.tvPrizeNum.text == "0/20" }
        ranking.binding.clPrize.performClick()
        waitUntil { ranking.shownDialog(Ranking20Dialog::class.java) != null }
        val prize = ranking.shownDialog(Ranking20Dialog::class.java)!!
        waitUntil { prize.text(R.id.tv_name).isNotEmpty() }
        // the seed's three dearest other goods of category 1
        val dear = listOf("无线蓝牙耳机", "快充充电宝", "磁吸数据线")
        // The offered product is one of the three, so membership is checked rather than a fixed
        // name.
        assertTrue(prize.text(R.id.tv_name) in dear)
        prize.click(R.id.tv_change)
        // The settle gives the new offer time to arrive before it is read.
        settle(1_100)
        val offered = prize.text(R.id.tv_name)
        assertTrue(offered in dear)
        prize.click(R.id.tv_confirm)
        val form = shadowOf(ranking).nextStartedActivity
        assertEquals(EditExchangeInfoActivity::class.java.name, form.component!!.className)
        // The extra key is not assumed: the single ProductBean among all the intent's extras is
        // taken.
        val product = form.extras!!.keySet().map { form.extras!!.get(it) }.filterIsInstance<ProductBean>().single()
        assertEquals(offered, product.name)
    }

    @Test
    fun beforeTheFirstAnswerBuildingWaitsAndBackLeaves() {
        val main = startApp()
        val id = TestServer.openRound(SpUser.getToken(), 1005, 0)
        // Holding the server state's lock keeps the first answer from arriving, so both taps land
        // before any data: the build tap must wait, and back must still close the screen.
        val ranking = synchronized(TestServer.server.state()) {
            RankingActivity.start(main, id, 1005)
            follow(main, RankingActivity::class.java).apply {
                binding.clAddRanking.performClick()
                binding.ivBack.performClick()
            }
        }
        assertTrue(ranking.isFinishing)
    }

    @Test
    fun aShortListShowsAllItsEntries() {
        val main = startApp()
        val id = TestServer.openRound(SpUser.getToken(), 1007, 0)
        TestServer.server.state().shortenRound(id, 5)
        val ranking = openRanking(main, id, 1007)
        assertEquals(3, ranking.binding.rvRankingList.adapter!!.itemCount)
    }

    @Test
    fun eachRoundOffersItsOwnPrizeAndConfirmWaitsForIt() {
        val main = startApp()
        val first = openRanking(main, TestServer.openRound(SpUser.getToken(), 1006, 0), 1006)
        first.binding.clPrize.performClick()
        // Waiting until the first round's prize has loaded puts an earlier answer in play before
        // the second round opens.
        waitUntil { first.shownDialog(Ranking20Dialog::class.java)?.text(R.id.tv_name)?.isNotEmpty() == true }
        val second = openRanking(main, TestServer.openRound(SpUser.getToken(), 1011, 0), 1011)
        settle(1_000)
        second.binding.clPrize.performClick()
        // Runs the show transaction at once, so the dialog can be found before its prize has
        // loaded.
        second.supportFragmentManager.executePendingTransactions()
        val prize = second.shownDialog(Ranking20Dialog::class.java)!!
        prize.click(R.id.tv_confirm)
        // Confirm before the prize arrives starts nothing.
        assertNull(shadowOf(second).nextStartedActivity)
        waitUntil { prize.text(R.id.tv_name).isNotEmpty() }
        // the dearest three other goods of category 3
        assertTrue(prize.text(R.id.tv_name) in listOf("护手霜礼盒", "补水保湿面膜", "香氛沐浴露"))
    }

    @Test
    fun theDialogsComeBackWhenTheScreenIsRecreatedAndTheOldCountdownStops() {
        val main = startApp()
        val id = TestServer.openRound(SpUser.getToken(), 1008, 0)
        RankingActivity.start(main, id, 1008)
        // Built by hand so the test can recreate the screen through its controller.
        val screen = Robolectric.buildActivity(RankingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val old = screen.get()
        waitUntil { old.binding.tvRankingName.text.isNotEmpty() }
        old.binding.ivBack.performClick()
        // Back opens the stay dialog and the prize area opens the prize dialog; both must survive
        // recreation.
        old.binding.clPrize.performClick()
        waitUntil { old.shownDialog(Ranking20Dialog::class.java) != null }
        TestServer.server.state().settleRound(id)
        // Recreating right after settling hands the result to the new instance while the old one
        // stays referenced.
        screen.recreate()
        val time = old.binding.tvRankingTime.text.toString()
        waitUntil { round(id).received }
        settle(1_100)
        // The old instance's round timer must not have ticked after 1.1 seconds.
        assertEquals(time, old.binding.tvRankingTime.text.toString())
        screen.recreate()
        // After a second recreation, the fragments include the stay dialog, the prize dialog and
        // the settled-result dialog.
        val shown: List<Any> = screen.get().supportFragmentManager.fragments.map { it.javaClass }
        assertTrue(shown.containsAll(listOf(RankingDetainmentDialog::class.java, Ranking20Dialog::class.java, RankingOutTenResultDialog::class.java)))
    }
}
