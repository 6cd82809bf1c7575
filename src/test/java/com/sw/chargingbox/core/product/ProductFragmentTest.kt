package com.sw.chargingbox.core.product

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.click
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.product.cache.SpProduct
import com.sw.chargingbox.core.product.dialog.SelectProductSizeDialog
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.welfare.WelfareFragment
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 福利 tab, and its first product page once the server's first page is in. */
internal fun firstPage(main: MainActivity): ProductFragment {
    main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(1))
    settle()
    val welfare = main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()
    val page = welfare.childFragmentManager.fragments.filterIsInstance<ProductFragment>().first { it.isResumed }
    waitUntil { (page.binding.rvProduct.adapter as ProductAdapter).data.isNotEmpty() }
    settle(300)
    return page
}

@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {

    private fun row(page: ProductFragment, i: Int): View =
        page.binding.rvProduct.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun pagesLoadTwentyAtATimeAndAChosenSizeStaysAfterARefresh() {
        val main = startApp()
        val page = firstPage(main)
        val adapter = page.binding.rvProduct.adapter as ProductAdapter
        // 推荐 holds all 25 seeded products: a full first page, then a short last one
        assertEquals(20, adapter.data.size)
        assertEquals("无线蓝牙耳机", adapter.data[0].name)
        page.binding.rvProduct.scrollToPosition(20)
        waitUntil { adapter.data.size == 25 }
        assertEquals("鲜榨橙汁", adapter.data[19].name)
        assertEquals("外卖红包券", adapter.data[24].name)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        // the price button of a product without a size opens the size picker
        page.binding.rvProduct.scrollToPosition(0)
        settle(300)
        row(page, 0).findViewById<View>(R.id.rl_confirm)!!.performClick()
        settle()
        val picker = main.shownDialog(SelectProductSizeDialog::class.java)!!
        val sizes = picker.dialog!!.findViewById<RecyclerView>(R.id.rv_size)!!
        waitUntil { sizes.adapter?.itemCount == 2 }
        settle(300)
        sizes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_type)!!.performClick()
        picker.click(R.id.cl_confirm)
        assertEquals("黑色", row(page, 0).findViewById<TextView>(R.id.tv_size)!!.text.toString())
        assertEquals("黑色", SpProduct.getSizeProduct(1001)!!.sizeName)

        // a pull to refresh brings page 1 again from the server, which knows no size: the saved one shows
        val before = adapter.data
        SpProduct.saveSizeProduct(before[20].apply { sizeId = 7; sizeName = "大号" }) // chosen earlier, on page 2
        page.binding.refreshLayout.autoRefresh()
        waitUntil { adapter.data !== before }
        settle(500)
        assertEquals(20, adapter.data.size)
        assertTrue(adapter.data[0].sizeId > 0)
        assertEquals("黑色", row(page, 0).findViewById<TextView>(R.id.tv_size)!!.text.toString())
        assertEquals("选择规格", row(page, 1).findViewById<TextView>(R.id.tv_size)!!.text.toString())
        // page 2 again: its saved size shows too
        page.binding.rvProduct.scrollToPosition(20)
        waitUntil { adapter.data.size == 25 }
        assertEquals("大号", adapter.data[20].sizeName)
    }

    @Test
    fun aFailedLoadMoreOrRefreshEnds() {
        val main = startApp()
        val page = firstPage(main)
        val adapter = page.binding.rvProduct.adapter as ProductAdapter
        val token = SpUser.getToken()
        // page 2's request fails (the token expired): the footer offers a retry
        TestServer.server.state().expireToken(token)
        page.binding.rvProduct.scrollToPosition(20)
        waitUntil { SpUser.getToken() != token }
        settle(500)
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        // a refresh that fails ends its spinner
        TestServer.server.state().expireToken(SpUser.getToken())
        page.binding.refreshLayout.autoRefresh()
        settle(2_000)
        assertFalse(page.binding.refreshLayout.isRefreshing)
    }
}
