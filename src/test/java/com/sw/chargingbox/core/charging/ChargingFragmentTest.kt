/*
 * Drives the charging tab of the main screen by sending battery-changed broadcasts and moving the
 * main looper's clock, then reads the tab's bound views and the stored score and charging records.
 * Each broadcast is followed by an idle of the main looper, so the app's receiver has run before
 * anything is checked, and the app's timers advance only through pass. Taps go through tap, which
 * waits a real second so the app's one-second double-tap guard keeps the next one, then moves the
 * looper clock a second as well. The sticky battery event is cleared before each test, so no
 * battery state carries from one test into the next.
 */
package com.sw.chargingbox.core.charging

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.chache.SpCharging
import com.sw.chargingbox.core.cash.activity.GetCashActivity
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.power.PowerFragment
import com.sw.chargingbox.core.welfare.WelfareFragment
import com.sw.chargingbox.startApp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChargingFragmentTest {

    @Before
    fun noBatteryStateYet() {
        // the battery state the app last posted is kept in the JVM's EventBus across tests
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Builds the battery broadcast the app listens for; with scale fixed at 100 the level reads
     * directly as the percent, so level 80 shows as "80%".
     */
    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", level).putExtra("scale", 100).putExtra("status", status)

    /**
     * Sends a battery state and runs everything queued on the main looper, so the receiver and the
     * views it updates have caught up before the caller asserts.
     */
    private fun MainActivity.report(level: Int, status: Int) {
        sendBroadcast(battery(level, status))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Time passes on the main looper's clock, where the app's timers tick. */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * single() fails the test if the main screen holds no ChargingFragment or more than one.
     */
    private fun MainActivity.charging() = supportFragmentManager.fragments.filterIsInstance<ChargingFragment>().single()

    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the app drops a second tap on the same view within a second of the wall clock
        Thread.sleep(1000)
        // Moving the looper clock means that while the phone charges, every tap also counts one
        // more second of charging time and earnings.
        pass(1)
    }

    @Test
    fun chargingEarnsCoinsThatTheClaimAddsToEveryTab() {
        val main = startApp()
        val tab = main.charging()
        main.report(80, BatteryManager.BATTERY_STATUS_CHARGING)
        // Ten seconds of charging at two thirds of a coin a second give the 6.667 checked below;
        // the same rate gives the 2.000 after 3 seconds seen elsewhere.
        pass(10)
        assertEquals("80%", tab.binding.tvNowBattery.text.toString())
        assertEquals(View.VISIBLE, tab.binding.ivCharging.visibility)
        assertEquals("charging.svga", tab.binding.svgaBattery.videoItem!!.source)
        assertEquals("充电收益+6.667金币", tab.binding.tvChargingText.text.toString())

        // The claim below credits 7 for the 6.667 shown, so a whole number of coins is added.
        val coins = SpScore.getScore()
        // A plain click is enough here because no earlier tap on this view has to be waited out.
        tab.binding.rlGetEarnings.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val now = (coins + 7).toString()
        assertEquals(coins + 7, SpScore.getScore())
        assertEquals(now, tab.binding.tvCoin.text.toString())
        // The claimed total must show on the coin counters of all four tabs, not only on this one.
        assertEquals(now, main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single().binding.tvWelfareCoin.text.toString())
        assertEquals(now, main.supportFragmentManager.fragments.filterIsInstance<PowerFragment>().single().binding.tvCoin.text.toString())
        assertEquals(now, main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.tvMineCoinCount.text.toString())
        // Claiming empties the running earnings and records one claim in SpCharging.
        assertEquals("充电收益+0.000金币", tab.binding.tvChargingText.text.toString())
        assertEquals(1, SpCharging.getChargingCount())
        // Earnings start again from zero at the same rate: 3 seconds give 2.000.
        pass(3)
        assertEquals("充电收益+2.000金币", tab.binding.tvChargingText.text.toString())
    }

    /**
     * Level 66 while discharging picks highbattery.svga and level 15 picks lowbattery.svga, while
     * charging or full picks charging.svga. Earnings pause while unplugged, the text falls back to
     * the slogan, and plugging in again resumes from the amount held: 2.000 before the 30-second
     * break plus 2.000 after it gives 4.000.
     */
    @Test
    fun theBatteryStateChoosesTheAnimationAndHoldsTheEarningsWhileUnplugged() {
        // the phone's state when the app starts, before the tab exists
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(66, BatteryManager.BATTERY_STATUS_DISCHARGING))
        val main = startApp()
        val tab = main.charging()
        // A receiver registered for battery changes is handed the sticky broadcast at once, so
        // idling is all it takes for 66% to show.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("66%", tab.binding.tvNowBattery.text.toString())
        assertEquals("highbattery.svga", tab.binding.svgaBattery.videoItem!!.source)
        assertEquals(View.GONE, tab.binding.ivCharging.visibility)

        main.report(67, BatteryManager.BATTERY_STATUS_CHARGING)
        pass(3)
        assertEquals(View.VISIBLE, tab.binding.ivCharging.visibility)
        assertEquals("充电收益+2.000金币", tab.binding.tvChargingText.text.toString())
        main.report(15, BatteryManager.BATTERY_STATUS_DISCHARGING)
        pass(30)
        assertEquals("lowbattery.svga", tab.binding.svgaBattery.videoItem!!.source)
        assertEquals("插线充电瓜分10亿金币", tab.binding.tvChargingText.text.toString())
        main.report(16, BatteryManager.BATTERY_STATUS_CHARGING)
        pass(3)
        assertEquals("充电收益+4.000金币", tab.binding.tvChargingText.text.toString())

        // a claim while unplugged earns nothing more until the phone charges again
        main.report(16, BatteryManager.BATTERY_STATUS_NOT_CHARGING)
        // The claim credits the 4 coins held, and the 30 unplugged seconds after it add nothing,
        // so the slogan shows rather than a new amount.
        val coins = SpScore.getScore()
        tab.binding.rlGetEarnings.tap()
        pass(30)
        assertEquals(coins + 4, SpScore.getScore())
        assertEquals("插线充电瓜分10亿金币", tab.binding.tvChargingText.text.toString())
        // BATTERY_STATUS_FULL counts as charging: the charging animation returns and earnings run
        // again from zero, 2.000 after 3 seconds.
        main.report(100, BatteryManager.BATTERY_STATUS_FULL)
        pass(3)
        assertEquals("charging.svga", tab.binding.svgaBattery.videoItem!!.source)
        assertEquals("充电收益+2.000金币", tab.binding.tvChargingText.text.toString())
    }

    /**
     * Charging time here is 3480 seconds plus the 61 before the first claim and a second per tap,
     * about 59 minutes, which at two thirds of a coin a second would be over 2,300 coins, so the
     * 200.000 shown is a cap. Mission 1 becomes claimable after three claims of earnings, mission
     * 2 steps through minute stages one claim at a time, and mission 3 opens once mission 2 is
     * done.
     */
    @Test
    fun earningsStopAtTheCapAndTheDailyMissionsMoveThroughTheirStages() {
        val main = startApp()
        val tab = main.charging()
        // no charging time is counted before the phone reports charging
        pass(61)
        // Sixty-one idle seconds without a charging report change none of the three missions.
        assertEquals(listOf("去完成", "累计充电1分钟", "未完成", "未完成"), listOf(tab.binding.tvConfirm1.text,
            tab.binding.tvMissionTitle2.text, tab.binding.tvConfirm2.text, tab.binding.tvConfirm3.text).map { it.toString() })
        main.report(50, BatteryManager.BATTERY_STATUS_CHARGING)
        pass(61)
        // Sixty-one charging seconds pass the 1-minute stage; claiming it moves the title to 6
        // minutes, not yet reached with about 62 seconds counted.
        assertEquals("领取", tab.binding.tvConfirm2.text.toString())
        tab.binding.tvConfirm2.tap()
        assertEquals("累计充电6分钟", tab.binding.tvMissionTitle2.text.toString())
        assertEquals("未完成", tab.binding.tvConfirm2.text.toString())

        pass(58 * 60L)
        assertEquals("充电收益+200.000金币", tab.binding.tvChargingText.text.toString())
        val coins = SpScore.getScore()
        tab.binding.rlGetEarnings.tap()
        assertEquals(coins + 200, SpScore.getScore())
        // A single claim of earnings leaves mission 1 open; it turns to 领取 only after the third
        // claim.
        assertEquals("去完成", tab.binding.tvConfirm1.text.toString())
        tab.binding.rlGetEarnings.tap()
        tab.binding.rlGetEarnings.tap()
        assertEquals("领取", tab.binding.tvConfirm1.text.toString())
        tab.binding.tvConfirm1.tap()
        assertEquals("已完成", tab.binding.tvConfirm1.text.toString())
        assertEquals("未完成", tab.binding.tvConfirm3.text.toString())

        // the stages of 6 to 48 minutes are reached: one claim each moves on to the next
        for (minutes in listOf(18, 28, 38, 48, 58)) {
            // Each claim moves mission 2 on by one stage; with about 59 minutes counted every
            // stage is already reached, so no waiting is needed between claims.
            tab.binding.tvConfirm2.tap()
            assertEquals("累计充电${minutes}分钟", tab.binding.tvMissionTitle2.text.toString())
        }
        // Claiming the 58-minute stage finishes mission 2, and mission 3 turns claimable.
        tab.binding.tvConfirm2.tap()
        assertEquals("已完成", tab.binding.tvConfirm2.text.toString())
        assertEquals("领取", tab.binding.tvConfirm3.text.toString())
        tab.binding.tvConfirm3.tap()
        assertEquals("已完成", tab.binding.tvConfirm3.text.toString())
        // A tap on a finished mission only shows the 已完成任务 toast.
        tab.binding.tvConfirm3.tap()
        assertEquals("已完成任务", ShadowToast.getTextOfLatestToast())

        tab.binding.tvGetCash.performClick()
        // The get-cash link starts GetCashActivity from the main screen.
        assertEquals(GetCashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Charging seconds and coins stored by a destroyed main screen are picked up by the next one:
     * 50 seconds earn at least 50 × 2/3 = 33.33 coins, and 10 more seconds take the total past 60,
     * so the 1-minute mission is claimable.
     */
    @Test
    fun leavingTheAppKeepsTodaysEarningsAndChargingTime() {
        startApp()
        // Sent after startApp and before the next screen is built, so that screen finds the phone
        // charging as soon as it registers for battery changes.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(50, BatteryManager.BATTERY_STATUS_CHARGING))
        // the main screen opened again while the phone charges, as the launcher would for this
        // user, then left (opening it moves the host's clock on by a few seconds)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        pass(50)
        first.pause().stop().destroy()
        val seconds = SpCharging.getChargingTime()
        val earned = SpCharging.getAccumulatedCoin()
        // At least 50, because building the screen also moves the clock on by a few seconds.
        assertTrue(seconds >= 50)
        assertTrue(earned > 33.3f)

        val tab = Robolectric.buildActivity(MainActivity::class.java).setup().get().charging()
        pass(10)
        assertEquals("领取", tab.binding.tvConfirm2.text.toString())
        assertTrue(tab.binding.tvChargingText.text.toString().removePrefix("充电收益+").removeSuffix("金币").toFloat() > earned)
    }
}
