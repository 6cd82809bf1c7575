/*
 * Checks the 我的 tab's daily sign-in against the stub server: a first sign, a make-up sign for a
 * missed day, and the larger video counts later days need, plus where each row leads. Days pass by
 * moving the server's clock and reopening the app through the splash screen, which logs the stored
 * user in and loads a fresh tab. Each tapSign is one watched video, paid at once, and waits out
 * the one-second tap guard; signDays on the server changes only when the last needed video is
 * watched. SpSignIn's counters are raised directly to skip most of the videos.
 */
package com.sw.chargingbox.core.mine

import android.view.View
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.address.activity.AddressListActivity
import com.sw.chargingbox.core.bag.MyBagActivity
import com.sw.chargingbox.core.cash.activity.GetCashActivity
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.mine.sign.SpSignIn
import com.sw.chargingbox.core.record.ExchangeRecordActivity
import com.sw.chargingbox.core.service.activity.EditServiceInfoActivity
import com.sw.chargingbox.core.splash.SplashActivity
import com.sw.chargingbox.core.user.activity.UserInfoActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * One day in milliseconds, the unit the stub server's advanceClock takes.
     */
    private val day = Duration.ofDays(1).toMillis()

    /** The 我的 tab of [main], with its sign data loaded. */
    private fun mineTab(main: MainActivity): MineFragment {
        // Index 3 is the 我的 tab; a non-empty sign button text marks that its sign data has
        // arrived.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        waitUntil { mine.binding.tvSignInConfirm.text.isNotEmpty() }
        return mine
    }

    /** The user comes back later and opens the app again (the splash logs the stored user in). */
    private fun reopen(): MineFragment {
        // A fresh SplashActivity goes through the app's start-up and starts MainActivity once
        // done.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return mineTab(follow(splash, MainActivity::class.java))
    }

    /** One tap on the sign button (the reward video pays at once); taps closer than a second are dropped. */
    private fun MineFragment.tapSign() {
        binding.tvSignInConfirm.performClick()
        // 1,200 ms is past the one-second window in which a second tap would be dropped.
        settle(1_200)
    }

    /**
     * Yields 0 for a hidden icon, so a hidden status and a wrong icon both fail a comparison with
     * a resource id.
     */
    private fun statusIcon(view: android.widget.ImageView) =
        if (view.visibility == View.VISIBLE) shadowOf(view.drawable).createdFromResId else 0

    @Test
    fun dayOneSignAfterItsVideoReachesTheServerAndShowsSigned() {
        val mine = mineTab(startApp())
        val user = TestServer.server.state().user(SpUser.getToken())
        assertEquals("立即签到", mine.binding.tvSignInConfirm.text.toString())
        // A normal day needs one video; the tip counts the videos still to watch.
        assertEquals("再看1次视频签到成功", mine.binding.tvMineSignTip.text.toString())

        mine.tapSign()
        waitUntil { mine.binding.tvSignInConfirm.text.toString() == "已签到" }
        assertEquals(1, user.signDays)
        assertEquals("今日已签到", mine.binding.tvMineSignTip.text.toString())
        assertEquals(R.mipmap.ic_sign_in_done, statusIcon(mine.binding.ivSignInStatus1))
        assertEquals(View.GONE, mine.binding.ivSignInStatus2.visibility)
        // the coins and energy the sign granted show at once
        assertEquals(user.integral.toString(), mine.binding.tvMineCoinCount.text.toString())
        assertEquals(user.activity.toString(), mine.binding.tvMineActiveCount.text.toString())

        // A second tap on a signed day only toasts and does not sign again.
        mine.tapSign()
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        assertEquals(1, user.signDays)
    }

    @Test
    fun aMissedDayOpensMakeUpThatSignsItAfterFiveVideos() {
        mineTab(startApp()).tapSign()
        val user = TestServer.server.state().user(SpUser.getToken())
        waitUntil { user.signDays == 1 }
        // Two days on, the day after the last sign has been missed, so the tab offers a make-up
        // sign and a give-up button.
        TestServer.server.state().advanceClock(2 * day)

        val mine = reopen()
        assertEquals("立即补签", mine.binding.tvSignInConfirm.text.toString())
        assertEquals("再看5次视频补签成功", mine.binding.tvMineSignTip.text.toString())
        assertEquals(View.VISIBLE, mine.binding.tvSignInGiveUp.visibility)
        assertEquals(R.mipmap.ic_sign_in_sup, statusIcon(mine.binding.ivSignInStatus2))

        // Four of the five videos leave one to go and leave the server unchanged.
        repeat(4) { mine.tapSign() }
        assertEquals(1, user.signDays)
        assertEquals("再看1次视频补签成功", mine.binding.tvMineSignTip.text.toString())

        // The fifth video completes the make-up: signDays rises to 2, the button returns to 立即签到
        // for today and give-up hides.
        mine.tapSign()
        waitUntil { mine.binding.tvSignInConfirm.text.toString() == "立即签到" }
        assertEquals(2, user.signDays)
        assertEquals(View.GONE, mine.binding.tvSignInGiveUp.visibility)
        assertEquals(user.integral.toString(), mine.binding.tvMineCoinCount.text.toString())
    }

    @Test
    fun dayFiveTakesTenVideosAndItsMakeUpTheNextDayTwelve() {
        startApp()
        val token = SpUser.getToken()
        val user = TestServer.server.state().user(token)
        // four days signed, one a day, the last one yesterday
        repeat(4) {
            // Each day is signed straight through the server API, one day apart.
            TestServer.server.state().advanceClock(day)
            TestServer.call("app/newSign", token)
        }
        TestServer.server.state().advanceClock(day)
        val mine = reopen()
        // Eight videos counted locally plus this tap make nine; the tip then asks for the tenth.
        repeat(8) { SpSignIn.addSignInVideosTimes() }
        mine.tapSign()
        assertEquals(4, user.signDays)
        assertEquals("再看1次视频签到成功", mine.binding.tvMineSignTip.text.toString())
        mine.tapSign()
        waitUntil { user.signDays == 5 }

        // day 6 is missed: its make-up takes twelve videos
        TestServer.server.state().advanceClock(2 * day)
        val again = reopen()
        assertEquals("再看12次视频补签成功", again.binding.tvMineSignTip.text.toString())
        // Ten counted plus this tap make eleven of the twelve; the next tap signs day 6.
        repeat(10) { SpSignIn.addSupSignInVideosTimes() }
        again.tapSign()
        assertEquals(5, user.signDays)
        assertEquals("再看1次视频补签成功", again.binding.tvMineSignTip.text.toString())
        again.tapSign()
        waitUntil { user.signDays == 6 }
    }

    @Test
    fun eachRowOpensItsScreen() {
        val main = startApp()
        val mine = mineTab(main)
        val rows = listOf(
            mine.binding.tvMineGetCash to GetCashActivity::class.java,
            mine.binding.ivMineHead to UserInfoActivity::class.java,
            mine.binding.rlMineAddress to AddressListActivity::class.java,
            mine.binding.ivCallService to EditServiceInfoActivity::class.java,
            mine.binding.rlExchangeRecord to ExchangeRecordActivity::class.java,
            mine.binding.rlMineBag to MyBagActivity::class.java,
        )
        for ((row, screen) in rows) {
            row.performClick()
            val opened = follow(main, screen)
            settle(300)
            assertFalse(screen.simpleName, opened.isFinishing)
        }
        mine.binding.tvMineGoGet.performClick()
        settle(300)
        assertEquals(2, main.binding.tabLayout.selectedTabPosition)
    }
}
