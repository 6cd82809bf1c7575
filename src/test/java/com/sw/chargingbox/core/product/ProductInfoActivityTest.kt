/*
 * Follows a product from its list row into ProductInfoActivity and checks that the detail screen
 * shows the server's data. It also checks that exchanging without a size opens the size picker and
 * that confirming with nothing selected is refused with a toast. A picked size must then show on
 * the detail screen, on the list row the user came from and in SpProduct. The list page stays
 * alive under the detail screen, so the row is read again without reloading the list.
 */
package com.sw.chargingbox.core.product

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sw.chargingbox.R
import com.sw.chargingbox.click
import com.sw.chargingbox.follow
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.product.cache.SpProduct
import com.sw.chargingbox.core.product.dialog.SelectProductSizeDialog
import com.sw.chargingbox.core.product.info.ProductInfoActivity
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductInfoActivityTest {

    @Test
    fun detailShowsTheProductAndASizePickedThereReachesTheRow() {
        val main = startApp()
        val page = firstPage(main)
        val adapter = page.binding.rvProduct.adapter as ProductAdapter
        // Tapping the row body, not its price button, opens the detail screen.
        page.binding.rvProduct.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = follow(main, ProductInfoActivity::class.java)
        settle(300)

        assertEquals("RMB:129", info.binding.tvPrice.text.toString())
        // Full-width spaces are trimmed from both ends of the name before comparing, so padding
        // around it does not matter.
        assertEquals("无线蓝牙耳机", info.binding.tvName.text.toString().trim('　'))
        assertEquals("52000", info.binding.tvNeedScore.text.toString())
        // The joined count comes from the same first product in the list, so the detail screen and
        // the row agree.
        assertEquals("已有${adapter.data[0].convertCount}人参与", info.binding.tvJoinInCount.text.toString())
        assertEquals(3, info.binding.rvPicture.adapter!!.itemCount)
        // The change-size block stays hidden while no size is chosen.
        assertEquals(View.GONE, info.binding.clChangeSize.visibility)

        // exchange without a size opens the picker with the server's sizes, priced as the product
        info.binding.tvExchange.performClick()
        settle()
        val picker = info.shownDialog(SelectProductSizeDialog::class.java)!!
        val sizes = picker.dialog!!.findViewById<RecyclerView>(R.id.rv_size)!!
        waitUntil { sizes.adapter?.itemCount == 2 }
        settle(300)
        assertEquals("52000", picker.dialog!!.findViewById<TextView>(R.id.tv_need_score)!!.text.toString())
        assertEquals("RMB:129", picker.dialog!!.findViewById<TextView>(R.id.tv_prize)!!.text.toString())
        // Confirming with no size selected keeps the picker open and shows a toast.
        picker.click(R.id.cl_confirm)
        assertEquals("请选择一个型号", ShadowToast.getTextOfLatestToast())

        sizes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_type)!!.performClick()
        Thread.sleep(1_000) // the same button again: OnFastClickListener drops a second tap within a second
        picker.click(R.id.cl_confirm)
        // A confirmed size closes the picker and reveals the change-size block with the chosen
        // name.
        assertNull(info.shownDialog(SelectProductSizeDialog::class.java))
        assertEquals(View.VISIBLE, info.binding.clChangeSize.visibility)
        assertEquals("黑色", info.binding.tvSize.text.toString())

        // the list row it came from shows the size, and keeps it
        settle(300)
        val row = page.binding.rvProduct.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("黑色", row.findViewById<TextView>(R.id.tv_size)!!.text.toString())
        // Picking position 1 saved size id 10012 under product id 1001.
        assertEquals(10012, SpProduct.getSizeProduct(1001)!!.sizeId)
    }
}
