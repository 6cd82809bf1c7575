/*
 * Checks the energy tab's five collectable balls against the test server's energy total. energyTab
 * starts the app, selects tab index 2 and returns its PowerFragment; balls lists the five ball
 * views in order; serverEnergy reads the user's energy from the server state. The tests tap balls
 * and compare four places: the server total, the tab's counter, the SpActive cache and the Mine
 * tab's label. They then refresh the balls and make the server refuse a grant.
 */
package com.sw.chargingbox.core.power

import android.view.View
import com.lanrotro.cache.active.SpActive
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class PowerFragmentTest {

    /** The app started as a new user, on the energy tab. */
    private fun energyTab(): Pair<MainActivity, PowerFragment> {
        val main = startApp()
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(2))
        settle(300)
        // single() fails the test if the fragment manager holds no PowerFragment or more than one.
        return main to main.supportFragmentManager.fragments.filterIsInstance<PowerFragment>().single()
    }

    private fun PowerFragment.balls() = listOf(binding.clPowerBall1, binding.clPowerBall2, binding.clPowerBall3,
        binding.clPowerBall4, binding.clPowerBall5)

    private fun serverEnergy() = TestServer.server.state().user(SpUser.getToken()).activity

    @Test
    fun collectingABallAddsItsEnergyOnTheServerAndEveryTab() {
        val (main, tab) = energyTab()
        val before = serverEnergy()
        tab.binding.clPowerBall5.performClick()
        waitUntil { tab.binding.clPowerBall5.visibility == View.GONE }

        // Ball five is worth 4, so every place must show the starting total plus 4.
        assertEquals(before + 4, serverEnergy())
        assertEquals((before + 4).toString(), tab.binding.tvNowPower.text.toString())
        assertEquals(before + 4, SpActive.getActive())
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertEquals((before + 4).toString(), mine.binding.tvMineActiveCount.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), tab.balls().take(4).map { it.visibility })
    }

    @Test
    fun eachBallGivesItsOwnAmountRefreshBringsThemBackAndARefusalKeepsTheBall() {
        val (_, tab) = energyTab()
        val before = serverEnergy()
        for (ball in tab.balls()) {
            ball.performClick()
            waitUntil { ball.visibility == View.GONE }
        }
        // Balls one to five give 2, 3, 2, 3 and 4, so collecting all five adds 14, which the next
        // line checks on screen.
        assertEquals(before + 2 + 3 + 2 + 3 + 4, serverEnergy())
        assertEquals((before + 14).toString(), tab.binding.tvNowPower.text.toString())

        tab.binding.ivRefreshBall.performClick()
        // Refreshing brings all five balls back, including ones already collected.
        assertEquals(List(5) { View.VISIBLE }, tab.balls().map { it.visibility })

        // the server gives no more free energy (type 3) today: the ball stays, the total too
        val user = TestServer.server.state().user(SpUser.getToken())
        // Setting the free-energy day to today on the server's own clock, with 100 already
        // granted, makes the server refuse another type-3 grant. Computing the day from the
        // server's clock rather than the device's keeps the two days equal.
        user.freeEnergyDay = LocalDate.ofInstant(Instant.ofEpochMilli(TestServer.server.state().now()), ZoneId.systemDefault()).toEpochDay()
        user.freeEnergyToday = 100
        tab.binding.clPowerBall1.performClick()
        // A refusal hides nothing, so there is no change to wait for; a fixed settle gives the
        // failed request time to come back.
        settle(1000)
        assertEquals(View.VISIBLE, tab.binding.clPowerBall1.visibility)
        assertEquals(before + 14, serverEnergy())
        assertEquals((before + 14).toString(), tab.binding.tvNowPower.text.toString())
    }
}
