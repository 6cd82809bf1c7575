/*
 * Checks the main screen's four tabs, its reaction to a battery broadcast and to
 * SwitchActiveEvent, a build with ads turned off, and the ranking warning dialog. The last test
 * opens a round on the stub server, moves the server's clock so others overtake the user, then
 * moves the main looper's clock so the app's timed check shows WarnRankingStrongDialog, whose
 * confirm opens RankingActivity.
 */
package com.sw.chargingbox.core.main

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import com.lanrotro.advertisement.config.AdConfig
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.charging.ChargingFragment
import com.sw.chargingbox.core.main.dialog.WarnRankingStrongDialog
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.SwitchActiveEvent
import com.sw.chargingbox.settle
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun fourTabsFollowTheBatteryAndTheSwitchToEnergy() {
        val main = startApp()
        val tabs = main.binding.tabLayout
        // Labels are read in order from each tab's custom view.
        assertEquals(listOf("充电", "福利", "电能", "我的"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text)!!.text.toString() })

        // The charging tab shows the broadcast level: 45 of scale 100 is 45%.
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra("level", 45).putExtra("scale", 100).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING))
        settle(300)
        val charging = main.supportFragmentManager.fragments.filterIsInstance<ChargingFragment>().single()
        assertEquals("45%", charging.binding.tvNowBattery.text.toString())

        // SwitchActiveEvent moves both the tab bar and the pager to index 2, the 电能 tab.
        EventBusHelper.post(SwitchActiveEvent())
        settle(300)
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(2, main.binding.mainViewPager.currentItem)
    }

    @Test
    fun theTabsStandWithAdsOffAndAWarningWithoutAnAnswerClosesItself() {
        startApp()
        // AdConfig.OPEN_AD is a global flag, turned off only while this screen is built and set
        // back right after, so later tests start with ads on.
        AdConfig.OPEN_AD = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdConfig.OPEN_AD = true
        assertEquals(4, main.binding.tabLayout.tabCount)
        assertEquals(4, main.binding.mainViewPager.adapter!!.itemCount)

        // Given null, the dialog closes itself once shown, so none is found after settling.
        DialogHelper.show(main, WarnRankingStrongDialog(null))
        settle(300)
        assertNull(main.shownDialog(WarnRankingStrongDialog::class.java))
    }

    @Test
    fun beingPushedOutOfTheTopTenShowsTheWarningEveryCheck() {
        val main = startApp()
        val token = SpUser.getToken()
        // the user opens a round and climbs to the top
        val id = TestServer.openRound(token, 1001, 9)
        TestServer.call("user_exchange/getNewExchangeById", token, "id" to id)
        // the others climb past while the app keeps running
        TestServer.server.state().advanceClock(Duration.ofHours(20).toMillis())
        // Moves the main looper's clock 301 seconds so the app's timed ranking check runs against
        // the advanced server state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        waitUntil { main.shownDialog(WarnRankingStrongDialog::class.java) != null }

        // Confirming the warning starts RankingActivity from the main screen.
        main.shownDialog(WarnRankingStrongDialog::class.java)!!.dialog!!.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        val ranking = shadowOf(main).nextStartedActivity
        assertEquals(RankingActivity::class.java.name, ranking.component!!.className)
    }
}
