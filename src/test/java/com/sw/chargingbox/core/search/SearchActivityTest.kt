/*
 * Tests the product search screen that opens from the 福利 tab, checking results, history and back
 * navigation against TestServer's products and hot words. `openSearch` reaches the screen through
 * the main activity and waits until the hot-word chips are in. `search` types a word, waits out
 * the tap guard, taps 搜索, and waits until the result adapter holds a different list object. The
 * history is checked both as chips and as the list stored by SpSearch.
 */
package com.sw.chargingbox.core.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sw.chargingbox.chache.SpSearch
import com.sw.chargingbox.follow
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.search.activity.SearchActivity
import com.sw.chargingbox.core.welfare.WelfareFragment
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /** The search screen, opened from the 福利 tab's search box, with the server's hot words in. */
    private fun openSearch(): SearchActivity {
        val main = startApp()
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(1))
        settle()
        main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single().binding.clWelfareSearch.performClick()
        val search = follow(main, SearchActivity::class.java)
        // The server's hot words come in asynchronously, so the screen is returned only once at
        // least one chip exists.
        waitUntil { search.binding.flHot!!.childCount > 0 }
        return search
    }

    /**
     * Every child of the flow layout must be a TextView, or the cast throws.
     */
    private fun chips(group: ViewGroup?) = (0 until group!!.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    private fun results(search: SearchActivity) = search.binding.recyclerView!!.adapter as ProductAdapter

    /** Types [word] and taps 搜索, then waits for the server's answer. */
    private fun search(search: SearchActivity, word: String) {
        val before = results(search).data
        search.binding.etSearch!!.setText(word)
        Thread.sleep(1_000) // OnFastClickListener drops a second tap on 搜索 within a second
        search.binding.tvSearch!!.performClick()
        // The list is compared by identity, so the wait also ends when the new results equal the
        // old ones, as with two empty answers.
        waitUntil { results(search).data !== before }
    }

    @Test
    fun searchFindsTheServersProductsKeepsTheWordAndBackReturnsToTheSearchPage() {
        val search = openSearch()
        // Both lists are sorted, so only the set of hot words is checked and not their order.
        assertEquals(listOf("耳机", "充电宝", "纸巾", "口红", "话费", "零食", "数据线", "保温杯").sorted(), chips(search.binding.flHot).sorted())
        // No word has been searched yet, so the history block is hidden.
        assertEquals(View.GONE, search.binding.clHistoryLayout!!.visibility)

        search(search, "耳机")
        assertEquals(listOf("无线蓝牙耳机"), results(search).data.map { it.name })
        // After a search the results layout is shown and the hot words are hidden.
        assertEquals(View.VISIBLE, search.binding.nsSearchBeforeLayout!!.visibility)
        assertEquals(View.GONE, search.binding.flHot!!.visibility)
        assertEquals(listOf("耳机"), chips(search.binding.flSearchHistory))

        // back: the search page again, with the word in the history; back again leaves
        search.onBackPressed()
        assertEquals(View.GONE, search.binding.nsSearchBeforeLayout!!.visibility)
        assertEquals(View.VISIBLE, search.binding.flHot!!.visibility)
        assertEquals(View.VISIBLE, search.binding.clHistoryLayout!!.visibility)
        assertEquals("", search.binding.etSearch!!.text.toString())
        assertFalse(search.isFinishing)

        // a hot word chip searches its word
        val before = results(search).data
        val hot = search.binding.flHot!!
        (0 until hot.childCount).map { hot.getChildAt(it) as TextView }.first { it.text == "纸巾" }.performClick()
        waitUntil { results(search).data !== before }
        assertEquals(listOf("抽纸原木纸巾"), results(search).data.map { it.name })
        // The first back returns to the search page, and the second finishes the activity.
        search.onBackPressed()
        search.onBackPressed()
        assertTrue(search.isFinishing)
    }

    @Test
    fun historyKeepsTheFiveNewestWordsOnceNewestFirstAndTheBinClearsIt() {
        val search = openSearch()
        // Trace: the first five searches leave 零食 话费 纸巾 口红 耳机; 耳机 again moves to the front without
        // a duplicate; 咖啡 then pushes 口红 out as the sixth word.
        for (word in listOf("耳机", "口红", "纸巾", "话费", "零食", "耳机", "咖啡")) search(search, word)
        assertEquals(listOf("咖啡", "耳机", "零食", "话费", "纸巾"), chips(search.binding.flSearchHistory))
        // The stored list holds the same five words in the same order.
        assertEquals(listOf("咖啡", "耳机", "零食", "话费", "纸巾"), SpSearch.getSearchHistoryList())

        // a word with no match: the empty view
        search(search, "不存在的商品")
        assertEquals(0, results(search).data.size)
        // A word with no results is still put at the head of the history.
        assertEquals("不存在的商品", SpSearch.getSearchHistoryList()[0])

        // The bin clears the chips, hides the block and empties the stored list.
        search.binding.ivSearchHistoryDelete!!.performClick()
        assertEquals(View.GONE, search.binding.clHistoryLayout!!.visibility)
        assertEquals(0, search.binding.flSearchHistory!!.childCount)
        assertTrue(SpSearch.getSearchHistoryList().isEmpty())
    }
}
