/*
 * Checks the cash-out screen for a user with a set coin balance. The balance is written into the
 * stub server's State, and a second splash start pulls it into SpScore. Then 提现 on the 充电 tab
 * opens GetCashActivity. The tests tap the cash tiers and read the tier label colours, the
 * condition lines and the progress bar. The asserted figures fit 10 000 coins per yuan: 12 345
 * coins ≈ 1.23元 and 600 000 coins = 60元.
 */
package com.sw.chargingbox.core.cash

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.follow
import com.sw.chargingbox.core.cash.activity.GetCashActivity
import com.sw.chargingbox.core.charging.ChargingFragment
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.splash.SplashActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetCashActivityTest {

    /**
     * A user whose coins the server holds: the app learns them at its next start. Then 提现 on
     * the 充电 tab.
     */
    private fun cashOutWith(coins: Int): GetCashActivity {
        startApp()
        val server = TestServer.server.state()
        // The server's answers are made on other threads, so the write takes the State's lock. The
        // app sees the new balance only on its next start.
        synchronized(server) { server.user(SpUser.getToken())!!.integral = coins }
        // This splash is not clicked through. The wait holds until it has started its next screen
        // and SpScore holds the server's balance.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null && SpScore.getScore() == coins }
        val main = follow(splash, MainActivity::class.java)
        settle(300)
        // single() needs exactly one ChargingFragment attached. tvGetCash is its 提现 entry.
        main.supportFragmentManager.fragments.filterIsInstance<ChargingFragment>().single().binding.tvGetCash.performClick()
        return follow(main, GetCashActivity::class.java)
    }

    private fun shown(v: View) = v.visibility == View.VISIBLE

    @Test
    fun showsCoinsAndEstimateTheTiersAndTwentyGuessYouLikeProducts() {
        // 12345 / 10000 = 1.2345, shown with two decimals as ≈1.23元.
        val cash = cashOutWith(12_345)
        assertEquals("提现兑换", cash.binding.toolbar.toolbarTitle.text.toString())
        assertEquals(cash.binding.toolbar.toolbarTitle, cash.getTitleBarTitleView())
        assertEquals("12345", cash.binding.tvNowCoin.text.toString())
        assertEquals("≈1.23元", cash.binding.tvAboutCash.text.toString())

        // The guess-you-like grid is added into flGuessYouLike once its products arrive, so the
        // wait is for the container's first child.
        waitUntil { cash.binding.flGuessYouLike.childCount > 0 }
        val grid = cash.binding.flGuessYouLike.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)!!
        val products = (grid.adapter as ProductAdapter).data
        // Twenty products with no pid repeated.
        assertEquals(20, products.size)
        assertEquals(20, products.map { it.pid }.toSet().size)

        // 50元: 1.23元 is short of it
        cash.binding.clGetCash2.performClick()
        // The selected tier's label turns white while the others stay blue, so the colours show
        // which tier is chosen.
        assertEquals(cash.getColor(R.color.white), cash.binding.tvGetCash2.currentTextColor)
        assertEquals(cash.getColor(R.color.blue_1E80F1), cash.binding.tvGetCash1.currentTextColor)
        assertEquals(View.VISIBLE, cash.binding.clCashMission.visibility)
        assertEquals("提现条件：余额满足50元", cash.binding.tvMission1.text.toString())
        // The bar counts whole yuan: max 50 for this tier, and progress 1 for 1.23元 with the
        // fraction dropped.
        assertEquals(50, cash.binding.progressBar.max)
        assertEquals(1, cash.binding.progressBar.progress)

        // 0.3元 has no condition
        cash.binding.clGetCash1.performClick()
        assertEquals(cash.getColor(R.color.white), cash.binding.tvGetCash1.currentTextColor)
        // The 0.3元 tier hides the whole condition panel.
        assertEquals(View.GONE, cash.binding.clCashMission.visibility)
    }

    @Test
    fun eachTierShowsTheConditionTheBalanceLeavesWhicheverTierWasShownBefore() {
        val cash = cashOutWith(600_000) // 60元
        // 100元: the balance falls short
        cash.binding.clGetCash3.performClick()
        assertEquals("提现条件：余额满足100元", cash.binding.tvMission1.text.toString())
        assertEquals(true, shown(cash.binding.tvMission1))
        // Progress is 60 on the 100元 tier, one step per yuan.
        assertEquals(60, cash.binding.progressBar.progress)
        // 50元: the balance is enough, the task is left
        cash.binding.clGetCash2.performClick()
        // With the balance met, the balance line and the second line are hidden, and only the task
        // line shows.
        assertEquals(false, shown(cash.binding.tvMission1))
        assertEquals(false, shown(cash.binding.tvMission2))
        assertEquals(true, shown(cash.binding.tvMission3))
        assertEquals("提现条件：完成任务3", cash.binding.tvMission3.text.toString())
        // 100元 again
        cash.binding.clGetCash3.performClick()
        // Going back to 100元 must show the balance line again, although the 50元 tier has just
        // hidden it.
        assertEquals(true, shown(cash.binding.tvMission1))
        assertEquals("提现条件：余额满足100元", cash.binding.tvMission1.text.toString())
    }
}
