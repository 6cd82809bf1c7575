/*
 * Drives the address book through its real screens against the stub server. Each step clicks a
 * view, follows the started activity with open, and waits with waitUntil until the answer has
 * landed. It then checks both the rows on screen and the user's State on the server. The list is
 * paused while a form is on top and resumed once the form finishes, as the system would. The
 * second test walks the add form's field checks in order and shows that a refused save keeps the
 * form open.
 */
package com.sw.chargingbox.core.address

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.address.activity.AddAddressActivity
import com.sw.chargingbox.core.address.activity.AddressListActivity
import com.sw.chargingbox.core.address.activity.EditAddressActivity
import com.sw.chargingbox.core.info.activity.EditExchangeInfoActivity
import com.sw.chargingbox.core.info.activity.SelectAddressActivity
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.State

@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    /**
     * Looks up the server's record for the token the app stored at its guest login, so assertions
     * see what the app sent.
     */
    private fun user(): State.User = TestServer.server.state().user(SpUser.getToken())

    /** The screen [from] started, built from that Intent and made visible, as the system does. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity hands out the intent and forgets it, so each call expects one newer
        // start. A wrong screen fails the class-name check.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The rows the list shows now, laid out. */
    private fun rows(rv: RecyclerView): List<View> {
        // A RecyclerView holds only bound, laid-out children, so a short settle lets pending
        // updates land first. The filter drops any child without a name view.
        settle(300)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_address_name) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The Mine tab's address row opens the address book. */
    private fun openAddressBook(): ActivityController<AddressListActivity> {
        val main = startApp()
        // Tab 3 is the Mine tab. The settle lets its fragment attach before it is looked up.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        settle(500)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.rlMineAddress.performClick()
        return open(main, AddressListActivity::class.java)
    }

    /** The add button, the form filled in, saved; back on the list once the form closes. */
    private fun add(list: ActivityController<AddressListActivity>, name: String, phone: String, area: String, detail: String, default: Boolean) {
        list.get().binding.rlAddAddress.performClick()
        // Pausing after the click mirrors the system moving the list behind the form, and the
        // resume below brings it back in front.
        list.pause()
        val form = open(list.get(), AddAddressActivity::class.java).get()
        form.binding.etAddAddressName.setText(name)
        form.binding.etAddAddressPhone.setText(phone)
        form.binding.tvAddAddressArea.setText(area)
        form.binding.etAddAddressDetail.setText(detail)
        form.binding.cbDefaultAddress.isChecked = default
        form.binding.tvAddAddressSave.performClick()
        // waitUntil keeps running the main looper, so the save's answer from OkHttp's thread can
        // be delivered and close the form.
        waitUntil { form.isFinishing }
        list.resume()
    }

    @Test
    fun addEditDeleteAndPickAnAddress() {
        val list = openAddressBook()
        val rv = list.get().binding.rvAddress
        add(list, "张三", "13800000001", "广东省 深圳市 南山区", "科技园1号", false)
        add(list, "李四", "13900000002", "北京市 海淀区", "中关村2号", true)
        // Both forms have closed, but the list may still be reloading. Two rows means both
        // additions are shown.
        waitUntil { rows(rv).size == 2 }

        // the default comes first, with its badge
        val server = user().addresses
        // The second address was saved as default, so it is listed first although it was added
        // last.
        assertEquals(listOf("李四", "张三"), rows(rv).map { it.text(R.id.tv_address_name) })
        assertEquals(View.VISIBLE, rows(rv)[0].findViewById<View>(R.id.tv_address_default)!!.visibility)
        assertEquals(View.GONE, rows(rv)[1].findViewById<View>(R.id.tv_address_default)!!.visibility)
        assertEquals("李四", server.single { it.isDefault }.name)
        val zhang = server.single { it.name == "张三" }

        // edit 张三 from its row's edit button
        rows(rv)[1].findViewById<View>(R.id.tv_address_edit)!!.performClick()
        list.pause()
        val edit = open(list.get(), EditAddressActivity::class.java).get()
        // The edit screen may fill its fields a moment after opening, so the wait on the name
        // shows it has loaded before the detail is checked.
        waitUntil { edit.binding.etEditAddressName.text.toString() == "张三" }
        assertEquals("科技园1号", edit.binding.etEditAddressDetail.text.toString())
        edit.binding.etEditAddressDetail.setText("科技园9号")
        edit.binding.tvEditAddressSave.performClick()
        waitUntil { edit.isFinishing }
        list.resume()
        // The row joins area and detail with two spaces: "广东省 深圳市 南山区" + "  " + "科技园9号".
        waitUntil { rows(rv).getOrNull(1)?.text(R.id.tv_address_detail) == "广东省 深圳市 南山区  科技园9号" }
        assertEquals("科技园9号", zhang.addressDetail)
        // The edit changed the record in place, and no third address appeared.
        assertEquals(2, user().addresses.size)

        // the exchange form shows the default; picking 张三 there fills the form with it
        val product = Gson().fromJson(TestServer.call("app/getNewIntegralActivities", SpUser.getToken(), "id" to "0", "page" to 1)
            .getAsJsonObject("resultBody").getAsJsonArray("list")[0], ProductBean::class.java)
        EditExchangeInfoActivity.start(list.get(), product)
        val form = open(list.get(), EditExchangeInfoActivity::class.java).get()
        // The form loads the default address by itself and shows it as name, two spaces, phone.
        waitUntil { form.binding.tvInfoLocationTel.text.toString() == "李四  13900000002" }
        form.binding.clAddress.performClick()
        val select = open(form, SelectAddressActivity::class.java).get()
        waitUntil { rows(select.binding.rvAddress).size == 2 }
        // Tapping the non-default row closes the picker at once. The form shows the choice after
        // the short settle.
        rows(select.binding.rvAddress)[1].performClick()
        assertTrue(select.isFinishing)
        settle(300)
        assertEquals("张三  13800000001", form.binding.tvInfoLocationTel.text.toString())
        assertEquals("广东省 深圳市 南山区  科技园9号", form.binding.tvInfoLocationStr.text.toString())
        assertEquals(View.GONE, form.binding.tvInfoLocationNoData.visibility)

        // delete 李四 from its row (at a user's pace: a second row tap within a second is dropped)
        settle(1_000)
        rows(rv)[0].performClick()
        list.pause()
        // A row tap, like the edit button, opens EditAddressActivity, and its delete button is
        // used here.
        val del = open(list.get(), EditAddressActivity::class.java).get()
        waitUntil { del.binding.etEditAddressName.text.toString() == "李四" }
        del.binding.tvEditAddressDelete.performClick()
        waitUntil { del.isFinishing }
        // The toast is read after the screen has closed, since ShadowToast keeps the latest one
        // shown.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        list.resume()
        waitUntil { rows(rv).size == 1 }
        assertEquals("张三", rows(rv)[0].text(R.id.tv_address_name))
        // The single address left is the same object that was captured before the edit.
        assertEquals(listOf(zhang), user().addresses)
        // the one left becomes the default
        assertTrue(zhang.isDefault)
        assertEquals(View.VISIBLE, rows(rv)[0].findViewById<View>(R.id.tv_address_default)!!.visibility)
    }

    /**
     * Save is tapped once after each field is added, and the toast names the first check that
     * stopped it: name, then phone, then address.
     */
    @Test
    fun theAddFormChecksItsFieldsAndStaysOpenWhenTheServerRefuses() {
        val list = openAddressBook()
        list.get().binding.rlAddAddress.performClick()
        val form = open(list.get(), AddAddressActivity::class.java).get()
        fun save(): String? {
            settle(1_000) // a second tap on save within a second is dropped
            form.binding.tvAddAddressSave.performClick()
            settle(500)
            // settle(500) gives the server's answer time to arrive before the latest toast is
            // read.
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请填写收货人", save())
        form.binding.etAddAddressName.setText("王五")
        assertEquals("请填写手机号码", save())
        // A two-digit phone passes the form's own check, so the next message is about the address,
        // and only the server refuses the number.
        form.binding.etAddAddressPhone.setText("12")
        assertEquals("请填写收货地址", save())
        // Only the detail is filled, never the area, and that clears the form's address check.
        form.binding.etAddAddressDetail.setText("人民路3号")
        // the server takes no such phone number: the form says so and stays
        assertEquals("保存失败，请检查后重试", save())
        // The refused save stored nothing on the server.
        assertTrue(!form.isFinishing && user().addresses.isEmpty())
        form.binding.etAddAddressPhone.setText("13700000003")
        // Correcting the phone alone is enough: the same form now saves and closes.
        assertEquals("保存成功", save())
        assertTrue(form.isFinishing)
        // a first address is the default even unticked
        assertTrue(user().addresses.single().isDefault)
    }
}
