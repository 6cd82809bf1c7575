/*
 * Robolectric tests that drive the exchange-records screen against the in-process TestServer,
 * covering rows, tab choice and refresh. The helpers work in two ways: some make the same POSTs
 * the app makes with the stored user token, and others write prize orders straight into the
 * server's state with a back-dated creation time. Each test therefore calls startApp first, so
 * that SpUser holds a token, before any helper runs. `open` and `rows` then build the screen and
 * find the RecyclerView of the chosen page, and the RecyclerView extensions read views from rows
 * that are already laid out.
 */
package com.sw.chargingbox.core.record

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanrotro.advertisement.config.AdConfig
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.order.OrderActivity
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.core.record.fragment.ExchangeBiddingFragment
import com.sw.chargingbox.core.record.fragment.ExchangeRecordFragment
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.State

@RunWith(RobolectricTestRunner::class)
class ExchangeRecordActivityTest {

    /** A POST as the app's services make it (JSON body, the user's token); answers resultBody. */
    private fun post(path: String, vararg params: Pair<String, Any>): JsonObject =
        TestServer.call(path, SpUser.getToken(), *params)["resultBody"]?.asJsonObject ?: JsonObject()

    /** What the exchange form (another screen) sends: a default address, then the exchange of [pid]; its id. */
    private fun exchange(pid: Int): Int {
        // Saves the address with isDefault "1", so the default-address query that follows returns
        // it.
        post("app/user-address/saveAddress", "name" to "张三", "telephone" to "13800138000", "areaCode" to "",
            "address" to "浙江省杭州市", "addressDetail" to "西湖路1号", "isDefault" to "1", "type" to "0")
        // The exchange needs an address id, so it is read back from the default-address answer;
        // this throws if the answer has no userAddress.
        val address = post("app/user-address/getUserDefaultAddress")["userAddress"].asJsonObject["id"].asInt
        // The returned id is the one the tests later match against the server's held exchange and
        // the RANKING_KEY_ID extra.
        return post("user_exchange/toNewQueueWelfareExchange", "pid" to "$pid", "type" to "1", "num" to "", "remarks" to "",
            "doTask" to 1, "addressId" to address, "productSizeId" to 0)["id"].asInt
    }

    /** A prize order of [pid] opened [hoursAgo], as composing its nine (randomly drawn) pieces opens one. */
    private fun prizeOrder(pid: Int, hoursAgo: Long) {
        val state = TestServer.server.state()
        // The order list is changed while holding the state's monitor, so the change cannot
        // interleave with other code that synchronizes on the same state.
        synchronized(state) {
            state.user(SpUser.getToken()).orders.add(State.Order().apply {
                // Both id and pid take the product id, and num becomes "2" followed by it (1003
                // gives "21003"); createdAt is moved back in milliseconds, so 30 hours means
                // 108,000,000 ms before the server's now.
                id = pid; this.pid = pid; num = "2$pid"; createdAt = state.now() - hoursAgo * 3_600_000; contact = "13800138000"
            })
        }
    }

    /** Waits while the app runs (answers arrive, lists lay out, animations end). */
    private fun until(done: () -> Boolean) = waitUntil { settle(100); done() }

    /**
     * setup() carries the activity through create, start and resume, and settle() then lets its
     * first requests answer.
     */
    private fun open(): ExchangeRecordActivity =
        Robolectric.buildActivity(ExchangeRecordActivity::class.java).setup().get().also { settle() }

    private fun rows(activity: ExchangeRecordActivity, fragment: Class<*>): RecyclerView {
        // single() fails unless exactly one fragment of that class is attached, and requireView()
        // throws if its view is not yet created.
        val page = activity.supportFragmentManager.fragments.single { fragment.isInstance(it) }.requireView()
        // The record fragment's list is rv_ranking_record, and any other class given here is
        // looked up as rv_ranking_bidding.
        return page.findViewById<RecyclerView>(if (fragment == ExchangeRecordFragment::class.java) R.id.rv_ranking_record else R.id.rv_ranking_bidding)!!
    }

    /** The view [id] of the row at [position], once that row is laid out. */
    private fun RecyclerView.row(position: Int, id: Int): View? = findViewHolderForAdapterPosition(position)?.itemView?.findViewById(id)

    /**
     * The cast throws if the row is not laid out yet, so callers wait first.
     */
    private fun RecyclerView.text(position: Int, id: Int) = (row(position, id) as TextView).text.toString()

    private fun RecyclerView.shown(position: Int, id: Int) = row(position, id)!!.visibility == View.VISIBLE

    @Test
    fun anExchangeShowsInTheRecordsAndItsRowOpensItsRanking() {
        // Reaches the screen the way a user does: the fourth tab (index 3) is the Mine page, and
        // its exchange-record entry opens the activity.
        val main = startApp()
        val id = exchange(1002)
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        settle()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.rlExchangeRecord.performClick()
        val records = follow(main, ExchangeRecordActivity::class.java)
        val list = rows(records, ExchangeRecordFragment::class.java)
        until { list.row(0, R.id.tv_goods_name_ranking) != null }

        // The server holds exactly one exchange for this user, the one just created.
        val held = TestServer.server.state().user(SpUser.getToken()).exchanges.single()
        assertEquals(id, held.id)
        assertEquals("快充充电宝", list.text(0, R.id.tv_goods_name_ranking))
        // The session column shows the num that the server gave the exchange.
        assertEquals(held.num, list.text(0, R.id.tv_good_session_ranking))
        assertEquals("可垒楼层:", list.text(0, R.id.tv_count_str))
        // With exchanges but no prize orders the tab bar stays hidden.
        assertEquals(View.GONE, records.binding.tabLayout.visibility)

        // Tapping the row starts RankingActivity, carrying both the exchange id and the product id
        // as extras.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val ranking = shadowOf(records).nextStartedActivity
        assertEquals(RankingActivity::class.java.name, ranking.component!!.className)
        assertEquals(id, ranking.getIntExtra("RANKING_KEY_ID", -1))
        assertEquals(1002, ranking.getIntExtra("RANKING_KEY_PID", -1))
    }

    @Test
    fun theTabsFollowWhichListsHoldRowsAndTheEmptyViewClosesTheScreen() {
        startApp()
        // The flag is off only while the activity is built and is restored straight after.
        AdConfig.OPEN_AD = false // ads off (the store build may be told so): the pages show all the same
        val empty = open()
        AdConfig.OPEN_AD = true
        // With no rows in either list the tabs are hidden and the first page stays current.
        until { empty.binding.tabLayout.visibility == View.GONE }
        assertEquals(0, empty.binding.vpExchangeContent.currentItem)
        // The empty view of the record page has a button that finishes the screen.
        rows(empty, ExchangeRecordFragment::class.java).findViewById<View>(R.id.tv_get_welfare)!!.performClick()
        assertTrue(empty.isFinishing)

        // One prize order and no exchange: the pager moves to page 1 and the tabs stay hidden.
        prizeOrder(1003, 1)
        val ordersOnly = open()
        // Only the page choice is checked here: under Robolectric the pager's smooth scroll to page 1
        // never reports its end, so that page is not resumed and does not load its list.
        until { ordersOnly.binding.vpExchangeContent.currentItem == 1 }
        assertEquals(View.GONE, ordersOnly.binding.tabLayout.visibility)

        // An exchange and a prize order now both exist, so both lists hold rows.
        exchange(1001)
        val both = open()
        // The wait ends once the pager accepts user swipes, and the tab checks follow.
        until { both.binding.vpExchangeContent.isUserInputEnabled }
        assertEquals(View.VISIBLE, both.binding.tabLayout.visibility)
        assertEquals(0, both.binding.vpExchangeContent.currentItem)
    }

    @Test
    fun rowsShowTheirStatesAndPullToRefreshFollowsTheServer() {
        startApp()
        val running = exchange(1001)
        prizeOrder(1003, 1)    // status 1
        prizeOrder(1004, 30)   // status 3: may be urged
        prizeOrder(1005, 80)   // status 6: sent
        val records = open()
        val shop = rows(records, ExchangeRecordFragment::class.java)
        until { shop.row(0, R.id.tv_goods_name_ranking) != null }
        assertTrue(shop.shown(0, R.id.cl_goods_desc_ranking))
        assertTrue(shop.shown(0, R.id.tv_exchange_list_red_point))
        // A fresh exchange counts down from about a day, so the hours read 23 or 24.
        assertTrue(shop.text(0, R.id.tv_count_down_ranking).matches(Regex("2[34]:\\d\\d:\\d\\d")))

        // The round is closed on the server, and the pull-to-refresh then reloads the list so the
        // row shows its ended state.
        TestServer.server.state().settleRound(running)
        records.supportFragmentManager.fragments.filterIsInstance<ExchangeRecordFragment>().single().binding.refreshLayoutRecord.autoRefresh()
        until { shop.shown(0, R.id.cl_goods_desc_end) }
        // The countdown is read, 1.5 s is allowed to pass, and the text must be unchanged.
        val left = shop.text(0, R.id.tv_count_down_ranking)
        settle(1500) // the row's countdown stopped when it was rebound
        assertEquals(left, shop.text(0, R.id.tv_count_down_ranking))
        assertFalse(shop.shown(0, R.id.tv_exchange_list_red_point))

        // The second tab shows the prize-order page.
        records.binding.tabLayout.getTabAt(1)!!.select()
        val prizes = rows(records, ExchangeBiddingFragment::class.java)
        until { prizes.row(2, R.id.tv_name) != null }
        // The rows come as 1005, 1004 and 1003; the click below confirms that row 1 is 1004.
        assertEquals(listOf("桌面手机支架" to "已发货", "智能运动手环" to "备货中", "磁吸数据线" to "信息录入中"),
            (0..2).map { prizes.text(it, R.id.tv_name) to prizes.text(it, R.id.tv_status) })
        // Only the 30-hour order, the one that may be urged, carries a red point.
        assertEquals(listOf(false, true, false), (0..2).map { prizes.shown(it, R.id.tv_red_point) })
        assertFalse(prizes.shown(0, R.id.iv_states))

        // Tapping a prize row starts OrderActivity with that order's product id.
        prizes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val order = shadowOf(records).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, order.component!!.className)
        assertEquals(1004, order.getIntExtra("RANKING_KEY_PID", -1))
    }
}
