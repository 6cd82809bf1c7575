/*
 * Exercises the exchange path from a product's price button. With too few coins it offers a coin
 * video, with too little energy it sends the user to the energy tab, and with enough of both it
 * opens the exchange form with the product and its chosen size. chooseSize must run first so the
 * product has a size. tapPrice and press sleep a second so the fast-click guards accept repeated
 * taps. restartWith edits the server's user and relaunches through SplashActivity so the app
 * reloads coins and energy. The other tests count videos toward the tenth, critical grant,
 * including a failed one and one from CriticalHelper.
 */
package com.sw.chargingbox.core.product

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.cache.score.SpScore
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.click
import com.sw.chargingbox.follow
import com.sw.chargingbox.core.info.activity.EditExchangeInfoActivity
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.cache.SpCritical
import com.sw.chargingbox.core.product.dialog.CriticalCoinDialog
import com.sw.chargingbox.core.product.dialog.GetActiveDialog
import com.sw.chargingbox.core.product.dialog.GetCoinDialog
import com.sw.chargingbox.core.product.dialog.GetCriticalCoinDialog
import com.sw.chargingbox.core.product.dialog.SelectProductSizeDialog
import com.sw.chargingbox.core.product.helper.CriticalHelper
import com.sw.chargingbox.core.splash.SplashActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.welfare.WelfareFragment
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExchangeHelperTest {

    /**
     * A getter, so each use reads the current TestServer.server state rather than one captured
     * when the test object was built.
     */
    private val server get() = TestServer.server.state()

    /** Taps the price button of the first product (无线蓝牙耳机, 52000 coins). */
    private fun tapPrice(page: ProductFragment) {
        Thread.sleep(1_000) // OnFastClickListener and the list drop a second tap on one id within a second
        // Position 0 must be bound, which holds because firstPage leaves the list at its top.
        page.binding.rvProduct.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_confirm)!!.performClick()
        settle(300)
    }

    private fun press(dialog: DialogFragment, id: Int) {
        Thread.sleep(1_000)
        dialog.click(id)
    }

    /** Chooses the first product's second size through its price button. */
    private fun chooseSize(main: MainActivity, page: ProductFragment) {
        tapPrice(page)
        // The first product has no size yet, so its price button opens the size picker instead of
        // running the coin and energy checks.
        val picker = main.shownDialog(SelectProductSizeDialog::class.java)!!
        val sizes = picker.dialog!!.findViewById<RecyclerView>(R.id.rv_size)!!
        // The picker loads its sizes from the server; position 1 is bound only once both entries
        // are in.
        waitUntil { sizes.adapter?.itemCount == 2 }
        settle(300)
        sizes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_type)!!.performClick()
        picker.click(R.id.cl_confirm)
    }

    /** The server changes the user's coins and energy; the app learns them at its next start. */
    private fun restartWith(coins: Int, energy: Int): MainActivity {
        // Holding the state object's monitor keeps this write from interleaving with any server
        // code that locks the same object.
        synchronized(server) {
            server.user(SpUser.getToken())!!.apply { integral = coins; activity = energy }
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Both conditions are needed: the splash must have started its next screen, and the cached
        // score must already equal the new coins. Otherwise follow could land on a MainActivity
        // that still holds the old numbers.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null && SpScore.getScore() == coins }
        return follow(splash, MainActivity::class.java)
    }

    private fun text(dialog: DialogFragment, id: Int) = dialog.dialog!!.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun tooFewCoinsEarnsCoinsTooLittleEnergyGoesToTheEnergyTabEnoughOfBothOpensTheForm() {
        var main = startApp()
        var page = firstPage(main)
        chooseSize(main, page)

        // 0 coins: watch a video for coins, which the server grants
        tapPrice(page)
        val getCoin = main.shownDialog(GetCoinDialog::class.java)!!
        // A new user has watched no critical videos, so ten more are needed.
        assertEquals("再观看10次将获得“超暴击”金币", text(getCoin, R.id.tv_content))
        press(getCoin, R.id.tv_confirm)
        waitUntil { main.shownDialog(GetCriticalCoinDialog::class.java) != null }
        val got = main.shownDialog(GetCriticalCoinDialog::class.java)!!
        assertEquals("+500", text(got, R.id.tv_coin))
        // A plain video grants 500: 0 + 500 shows on the server, in SpScore and on the welfare tab
        // alike.
        assertEquals(500, server.user(SpUser.getToken())!!.integral)
        assertEquals(500, SpScore.getScore())
        val welfare = main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()
        assertEquals("500", welfare.binding.tvWelfareCoin.text.toString())
        press(got, R.id.tv_cancel)

        // enough coins, no energy: the energy dialog, whose "去获取" opens the 电能 tab
        main = restartWith(60_000, 0)
        page = firstPage(main)
        tapPrice(page)
        val getActive = main.shownDialog(GetActiveDialog::class.java)!!
        assertEquals("还差100电能免运费包邮到家", text(getActive, R.id.tv_tip))
        getActive.click(R.id.tv_get_active)
        // Its action moves both the tab layout and the view pager to index 2, the energy tab.
        assertEquals(2, main.binding.tabLayout.selectedTabPosition)
        assertEquals(2, main.binding.mainViewPager.currentItem)

        // just enough of both (the price, and the energy asked): the exchange form, with the product and its size
        main = restartWith(52_000, 100)
        page = firstPage(main)
        tapPrice(page)
        val form = shadowOf(main).nextStartedActivity
        assertEquals(EditExchangeInfoActivity::class.java.name, form.component!!.className)
        val product = form.getSerializableExtra("PRODUCT_INFO") as ProductBean
        assertEquals(1001, product.pid)
        assertEquals("黑色", product.sizeName)
        // Opening the form spends nothing; the server still holds 52,000 coins.
        assertEquals(52_000, server.user(SpUser.getToken())!!.integral)
    }

    @Test
    fun everyTenthVideoIsACriticalHitAndAFailedRequestIsNotCounted() {
        val main = startApp()
        val page = firstPage(main)
        chooseSize(main, page)
        // With eight prior videos, two remain before the critical hit, so the dialogs count down
        // from 2, then 1 after the ninth.
        repeat(8) { SpCritical.addCriticalTimes(main) } // eight videos watched before

        tapPrice(page)
        val getCoin = main.shownDialog(GetCoinDialog::class.java)!!
        assertEquals("再观看2次将获得“超暴击”金币", text(getCoin, R.id.tv_content))
        press(getCoin, R.id.tv_confirm)
        waitUntil { main.shownDialog(GetCriticalCoinDialog::class.java) != null }
        val ninth = main.shownDialog(GetCriticalCoinDialog::class.java)!!
        assertEquals("再观看1次将获得“超暴击”金币", text(ninth, R.id.tv_tip))
        // The ninth video is a plain grant of 500.
        assertEquals(500, server.user(SpUser.getToken())!!.integral)

        // the tenth: three times the coins, in the critical dialog
        press(ninth, R.id.tv_confirm)
        waitUntil { main.shownDialog(CriticalCoinDialog::class.java) != null }
        assertEquals(10L, SpCritical.getCriticalTimes(main))
        // The tenth pays three times 500, so the total goes from 500 to 500 + 1500 = 2000, and the
        // counter reads 10.
        assertEquals(500 + 1500, server.user(SpUser.getToken())!!.integral)
        val critical = main.shownDialog(CriticalCoinDialog::class.java)!!
        // The critical dialog's animation counts as loaded once its view holds an SVGADrawable.
        assertTrue(critical.dialog!!.findViewById<SVGAImageView>(R.id.svga_coin)!!.drawable is SVGADrawable)
        press(critical, R.id.tv_confirm)
        assertNull(main.shownDialog(CriticalCoinDialog::class.java))

        // a video whose request fails (the token expired) is not counted, and shows no dialog
        val token = SpUser.getToken()
        // With the token expired, the grant request fails; the counter must stay at 10 and the
        // coins at 2000.
        server.expireToken(token)
        tapPrice(page)
        press(main.shownDialog(GetCoinDialog::class.java)!!, R.id.tv_confirm)
        // A changed token shows that the failed request came back and the app signed in again; the
        // settle then gives any dialog time to appear.
        waitUntil { SpUser.getToken() != token } // the app logged in again after the failure
        settle(500)
        assertEquals(10L, SpCritical.getCriticalTimes(main))
        assertNull(main.shownDialog(GetCriticalCoinDialog::class.java))
        assertNull(main.shownDialog(CriticalCoinDialog::class.java))
        assertEquals(2000, server.user(SpUser.getToken())!!.integral)
        assertTrue(SpScore.getScore() == 2000)
    }

    @Test
    fun aVideoInTheCriticalProductFlowIsCounted() {
        val main = startApp()
        // Enters through CriticalHelper instead of the price button; a video watched in that flow
        // counts too, taking the counter from 0 to 1.
        CriticalHelper(main).initCriticalProduct(main)
        waitUntil { main.shownDialog(GetCriticalCoinDialog::class.java) != null }
        press(main.shownDialog(GetCriticalCoinDialog::class.java)!!, R.id.tv_confirm)
        settle(500)
        assertEquals(1L, SpCritical.getCriticalTimes(main))
    }
}
