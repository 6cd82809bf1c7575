/*
 * Checks the exchange form for the stub server's first listed product: what a submit stores on the
 * server and which screen it opens, and how the confirm button and its messages react to the
 * address and the rules checkbox. openForm logs a new user in through startApp, can save a default
 * address through the server API, fetches the product and its last size as the product screen
 * would, and starts the form. Server state is read back through user(), keyed by the stored token,
 * so the assertions compare the form with what the server recorded.
 */
package com.sw.chargingbox.core.info

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.click
import com.sw.chargingbox.core.info.activity.EditExchangeInfoActivity
import com.sw.chargingbox.core.info.activity.SelectAddressActivity
import com.sw.chargingbox.core.info.dialog.ExchangeInfoTipDialog
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.bean.ProductSizeBean
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.State

@RunWith(RobolectricTestRunner::class)
class EditExchangeInfoActivityTest {

    /**
     * Looks up the stub server's record of the logged-in user by the token the app stored; each
     * call reads it afresh.
     */
    private fun user(): State.User = TestServer.server.state().user(SpUser.getToken())

    /** The address book's save, as the add-address screen sends it. */
    private fun saveAddress(name: String, default: Boolean) {
        // Calls the add-address endpoint directly on the stub server, so the form and the picker
        // find the address without going through the add-address screen.
        val answer = TestServer.call(
            "app/user-address/saveAddress", SpUser.getToken(), "name" to name, "id" to "0", "telephone" to "13800000001",
            "areaCode" to "", "address" to "广东省 深圳市", "addressDetail" to "科技园1号", "isDefault" to if (default) "1" else "0", "type" to "0"
        )
        // A resultCode other than 1 fails the test here, before any form is opened.
        assertEquals(1, answer["resultCode"].asInt)
    }

    /** A new user opens the exchange form of the first product the server lists. */
    private fun openForm(withAddress: Boolean): Pair<EditExchangeInfoActivity, ProductBean> {
        val main = startApp()
        if (withAddress) saveAddress("张三", true)
        val product = Gson().fromJson(TestServer.call("app/getNewIntegralActivities", SpUser.getToken(), "id" to "0", "page" to 1)
            .getAsJsonObject("resultBody").getAsJsonArray("list")[0], ProductBean::class.java)
        // the product screen's size picker copies the chosen size into the product before the form opens
        val size = Gson().fromJson(TestServer.call("app/getProductSize", SpUser.getToken(), "pid" to product.pid)
            .getAsJsonObject("resultBody").getAsJsonArray("list").last(), ProductSizeBean::class.java)
        // The form shows the size name and amount and submits sizeId, so all three are copied from
        // the last size in the list.
        product.sizeId = size.id
        product.sizeName = size.name!!
        product.amount = size.amount
        EditExchangeInfoActivity.start(main, product)
        val form = follow(main, EditExchangeInfoActivity::class.java)
        // Gives the form's start-up work time to finish before the caller checks it.
        settle(500)
        return form to product
    }

    @Test
    fun submittingOpensTheRankingOfTheNewExchange() {
        val (form, product) = openForm(withAddress = true)
        // The address row shows name and phone joined by two spaces; waiting for it makes sure the
        // saved default address has loaded.
        waitUntil { form.binding.tvInfoLocationTel.text.toString() == "张三  13800000001" }
        assertEquals(product.name, form.binding.tvInfoGoodsName.text.toString())
        assertEquals("${product.amount}", form.binding.tvInfoGoodsNum.text.toString())
        assertEquals(product.sizeName, form.binding.tvInfoGoodsSize.text.toString())
        val order = form.binding.tvInfoOrderNum.text.toString()
        // The form generates a 10-character order number, which the server must receive unchanged
        // as the exchange's num.
        assertEquals(10, order.length)

        // the remark dialog counts what is typed and hands it to the form
        form.binding.etUserTip.performClick()
        settle(300)
        val tip = form.shownDialog(ExchangeInfoTipDialog::class.java)!!
        tip.dialog!!.findViewById<EditText>(R.id.et_tip_content)!!.setText("周末送货")
        // The counter shows characters typed against the 100 limit; "周末送货" is four characters,
        // hence 4/100.
        assertEquals("4/100", tip.dialog!!.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        tip.click(R.id.tv_confirm)
        assertEquals("周末送货", form.binding.etUserTip.text.toString())

        // With the address loaded and the box ticked the click submits; waitUntil covers the
        // asynchronous server call before the next screen starts.
        form.binding.cbInfoAgree.isChecked = true
        form.binding.tvExchangeInfoConfirm.performClick()
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        val intent = shadowOf(form).nextStartedActivity
        // single() also checks that exactly one exchange was recorded for the user.
        val exchange = user().exchanges.single()
        assertEquals(RankingActivity::class.java.name, intent.component!!.className)
        // The -1 defaults make a missing extra fail the comparison instead of matching by chance.
        assertEquals(exchange.id, intent.getIntExtra("RANKING_KEY_ID", -1))
        assertEquals(product.pid, intent.getIntExtra("RANKING_KEY_PID", -1))
        assertEquals(product.pid, exchange.pid)
        assertEquals(product.sizeId, exchange.sizeId)
        assertEquals(user().addresses.single().id, exchange.addressId)
        assertEquals(order, exchange.num)
        assertEquals("周末送货", exchange.remarks)
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
    }

    /**
     * Compares the background by constantState, because getDrawable returns a new Drawable each
     * time and reference equality would never match, and compares the text colour with the
     * resolved colour resource.
     */
    private fun EditExchangeInfoActivity.buttonIs(drawable: Int, colour: Int): Boolean {
        val button = binding.tvExchangeInfoConfirm
        val expected: Drawable = ContextCompat.getDrawable(this, drawable)!!
        return button.background.constantState == expected.constantState && button.currentTextColor == getColor(colour)
    }

    @Test
    fun theButtonAndTheMessagesFollowAddressAndAgreement() {
        val (form, _) = openForm(withAddress = false)
        // With no saved address the no-data row shows and the button is grey with black text.
        assertTrue(form.binding.tvInfoLocationNoData.isShown)
        assertTrue(form.buttonIs(R.drawable.shape_common_gray_btn, R.color.black))

        // agreed but no address: the button stays grey and the exchange asks for an address
        form.binding.cbInfoAgree.isChecked = true
        assertTrue(form.buttonIs(R.drawable.shape_common_gray_btn, R.color.black))
        form.binding.tvExchangeInfoConfirm.performClick()
        settle(500)
        // The click is still handled while the button is grey: lacking an address, it toasts and
        // submits nothing.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())

        // an address picked but the rules not agreed to: grey, and the rules message
        saveAddress("李四", false)
        // The form had no address when it opened; the picker lists the one saved just now, and
        // tapping its first row hands it back to the form.
        form.binding.clAddress.performClick()
        val select = follow(form, SelectAddressActivity::class.java)
        waitUntil { select.binding.rvAddress.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_address_name)?.text == "李四" }
        // The box is unticked before the pick, so the button stays grey and the click toasts the
        // rules message instead of submitting.
        form.binding.cbInfoAgree.isChecked = false
        select.binding.rvAddress.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(form.binding.tvInfoLocationNoData.isShown)
        assertTrue(form.buttonIs(R.drawable.shape_common_gray_btn, R.color.black))
        form.binding.tvExchangeInfoConfirm.performClick()
        settle(500)
        assertEquals("请先阅读《兑换规则》", ShadowToast.getTextOfLatestToast())
        // No exchange reaches the server while either the address or the agreement is missing.
        assertTrue(user().exchanges.isEmpty())

        // both: blue
        form.binding.cbInfoAgree.isChecked = true
        assertTrue(form.buttonIs(R.drawable.shape_common_blue_btn, R.color.white))
    }
}
