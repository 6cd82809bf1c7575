/*
 * Opens the backpack from the Mine tab and reads each page's cells as "name count" text. The first
 * test seeds the stub server with an exchange round and a draw, so pieces and sometimes rush cards
 * appear. The second checks what a new user starts with. The expected counts come from the
 * server's State, so they match whatever the draw gave.
 */
package com.sw.chargingbox.core.bag

import android.widget.TextView
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.bag.fragment.MyBagFragment
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.puzzle.PuzzleComposeActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyBagActivityTest {

    /** The backpack as the user opens it: the 我的 tab's backpack row. */
    private fun openBag(main: MainActivity): MyBagActivity {
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        settle(300)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.rlMineBag.performClick()
        return follow(main, MyBagActivity::class.java)
    }

    /** What the page of [tab] shows, one "name count" per cell, once its answer is in. */
    private fun MyBagActivity.cells(tab: Int): List<String> {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tab))
        settle(500)
        // Pages are picked by their index among the attached MyBagFragments. That matches the tab
        // only while they are added in tab order and all stay attached.
        val page = supportFragmentManager.fragments.filterIsInstance<MyBagFragment>()[tab]
        // Only laid-out children are counted, so the settle after selecting the tab lets the
        // page's answer arrive and its rows bind.
        return (0 until page.binding.rvProduct.childCount).map { i ->
            val cell = page.binding.rvProduct.getChildAt(i)
            cell.findViewById<TextView>(R.id.tv_bag_name)!!.text.toString() + " " + cell.findViewById<TextView>(R.id.tv_bag_count)!!.text
        }
    }

    private fun MyBagActivity.tapCell(tab: Int, index: Int) {
        // The settle lets the tap's effect, a started activity or a toast, happen before the
        // caller checks it.
        supportFragmentManager.fragments.filterIsInstance<MyBagFragment>()[tab].binding.rvProduct.getChildAt(index).performClick()
        settle(300)
    }

    @Test
    fun piecesFromADrawAreListedAndOpenTheirPuzzle() {
        val main = startApp()
        val token = SpUser.getToken()
        // the user exchanges a product, builds three floors and draws once (the ranking screens' steps)
        TestServer.openRound(token, 1001, 3)
        // A draw on product 1001 after three floors, made directly through the server as the
        // ranking screen would.
        TestServer.call("user_exchange/drawFragment", token, "pid" to 1001)
        // The total pieces the draw left for 1001. With 4 pieces, for example, the cell reads
        // "无线蓝牙耳机碎片 x4".
        val pieces = TestServer.server.state().user(token).pieces[1001]!!.total()
        // a draw sometimes gives a rush card too
        val cards = TestServer.server.state().user(token).cards.count { it.usedInRound == 0 }

        val bag = openBag(main)
        // Page 0 lists everything: one cell for the pieces and one for the rush cards.
        waitUntil { bag.cells(0).size == 2 }
        assertEquals(listOf("无线蓝牙耳机碎片 x$pieces", "冲刺卡 x$cards"), bag.cells(0))
        // Page 1 lists the pieces only.
        assertEquals(listOf("无线蓝牙耳机碎片 x$pieces"), bag.cells(1))

        bag.tapCell(1, 0)
        val puzzle = follow(bag, PuzzleComposeActivity::class.java)
        // The puzzle screen gets the product under RANKING_KEY_PID. The default 0 is returned when
        // the extra is absent, so the check can't pass by accident.
        assertEquals(1001, puzzle.intent.getIntExtra("RANKING_KEY_PID", 0))
        assertFalse(puzzle.isFinishing)
    }

    @Test
    fun aNewUserHasOnlyARushCardWhichOpensNothing() {
        val bag = openBag(startApp())
        waitUntil { bag.cells(2).isNotEmpty() }
        // A new user already holds one rush card on page 2 and no pieces on page 1.
        assertEquals(listOf("冲刺卡 x1"), bag.cells(2))
        assertEquals(emptyList<String>(), bag.cells(1))

        bag.tapCell(2, 0)
        // A rush card tap only shows a toast and starts no activity.
        assertEquals("冲刺卡简介弹窗", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bag).nextStartedActivity)
    }
}
