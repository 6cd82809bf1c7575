/*
 * Tests customer-service feedback from end to end: submitting the form, listing the records with
 * their statuses, and replying in a thread, all against TestServer's state. `user()` reads the
 * server-side user for the current token, and tests inspect its records directly. `submit` picks a
 * question type by its row in the type list, fills the contact and content fields, waits out the
 * confirm button's one-second guard, and taps confirm. `post` makes the same requests the app
 * makes when records must exist before a screen opens.
 */
package com.sw.chargingbox.core.service

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.service.activity.EditServiceInfoActivity
import com.sw.chargingbox.core.service.activity.ServiceRecordListActivity
import com.sw.chargingbox.core.service.activity.ServiceReplyActivity
import com.sw.chargingbox.core.service.adapter.ServiceListAdapter
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    private fun user() = TestServer.server.state().user(SpUser.getToken())

    /** Waits while the app runs (answers arrive, lists lay out, animations end). */
    private fun until(done: () -> Boolean) = waitUntil { settle(100); done() }

    /** A POST as the app's services make it (JSON body, the user's token). */
    private fun post(path: String, vararg params: Pair<String, Any>) {
        TestServer.call(path, SpUser.getToken(), *params)
    }

    /** The view [id] of the row at [position], once that row is laid out. */
    private fun RecyclerView.row(position: Int, id: Int): View? = findViewHolderForAdapterPosition(position)?.itemView?.findViewById(id)

    private fun RecyclerView.text(position: Int, id: Int) = (row(position, id) as TextView).text.toString()

    private fun EditServiceInfoActivity.submit(type: Int?, contact: String, content: String) {
        // Type n is row n-1 of the type list; null leaves the current selection alone, which lets
        // validation be tested.
        if (type != null) binding.rvServiceType.findViewHolderForAdapterPosition(type - 1)!!.itemView.findViewById<View>(R.id.cl_main)!!.performClick()
        binding.etContactType.setText(contact)
        binding.etQuestionContent.setText(content)
        settle(1000) // the confirm button drops a second tap within a second
        binding.tvConfirm.performClick()
    }

    @Test
    fun aQuestionReachesTheServerAndItsThreadCarriesTheReplies() {
        val main = startApp()
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        settle()
        // The service icon on the Mine tab opens the feedback form.
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.ivCallService.performClick()
        val form = follow(main, EditServiceInfoActivity::class.java)
        form.submit(2, "13800138000", "金币没有到账")
        until { form.binding.clSuccess.visibility == View.VISIBLE }
        val record = user().records.single()
        // The phone contact type, shown by default, is stored as contactType 1.
        assertEquals(listOf(2, 1, "13800138000", "金币没有到账"), listOf(record.type, record.contactType, record.contact, record.content))

        form.binding.tvServiceRecord.performClick()
        val list = follow(form, ServiceRecordListActivity::class.java)
        until { list.binding.rvRecordList.row(0, R.id.tv_state) != null }
        // Type 2 shows as 金币, and a record with no replies shows 已提交.
        assertEquals(listOf("金币", "已提交", "金币没有到账"), listOf(R.id.tv_type, R.id.tv_state, R.id.tv_content).map { list.binding.rvRecordList.text(0, it) })

        // The reply is added on the server before the thread opens, so the thread's first load
        // includes it.
        TestServer.server.state().addServiceReply(record.id, "已为您补发金币")
        list.binding.rvRecordList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val thread = follow(list, ServiceReplyActivity::class.java).binding
        until { thread.rvServiceReply.row(0, R.id.tv_reply_npc) != null }
        assertEquals("已为您补发金币", thread.rvServiceReply.text(0, R.id.tv_reply_npc))

        thread.etServiceReplySend.setText("收到，谢谢")
        thread.tvServiceReplySend.performClick()
        until { thread.rvServiceReply.row(1, R.id.tv_reply_user) != null }
        assertEquals("收到，谢谢", thread.rvServiceReply.text(1, R.id.tv_reply_user))
        // On the server thread, type 1 is the service reply and type 2 is the user's message.
        assertEquals(listOf(1 to "已为您补发金币", 2 to "收到，谢谢"), record.thread.map { it.type to it.content })
    }

    @Test
    fun theFormChecksTypeContactAndContentAndEditAgainReopensIt() {
        startApp()
        // Opens the form directly; startApp has already logged in a user.
        val form = Robolectric.buildActivity(EditServiceInfoActivity::class.java).setup().get()
        // Validation runs in this order: type, then contact format ("123456" is not a phone
        // number), then an empty WeChat id, then empty content.
        form.submit(null, "13800138000", "电能没有增加")
        assertEquals("请选择反馈问题类型", ShadowToast.getTextOfLatestToast())
        // Type 1 is picked here and stays selected through the later submits, which pass null.
        form.submit(1, "123456", "电能没有增加")
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())

        form.binding.tvContactType.performClick()
        // The contact type menu is a PopupWindow, so its WeChat item is found in the application's
        // latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_contact_wx)!!.performClick()
        assertEquals("微信", form.binding.tvContactType.text.toString())
        form.submit(null, "", "电能没有增加")
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast())
        form.submit(null, "wx_abc", "")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // None of the rejected submits reached the server.
        assertTrue(user().records.isEmpty())

        form.submit(null, "wx_abc", "电能没有增加")
        until { form.binding.clSuccess.visibility == View.VISIBLE }
        val record = user().records.single()
        // The type kept from before is 1, and WeChat is stored as contactType 3.
        assertEquals(listOf(1, 3, "wx_abc"), listOf(record.type, record.contactType, record.contact))

        // Editing again shows the form once more with empty fields, the phone contact type, and no
        // type selected, as the type toast that follows shows.
        form.binding.tvEditAgain.performClick()
        assertEquals(View.VISIBLE, form.binding.nsvMain.visibility)
        assertEquals(View.GONE, form.binding.clSuccess.visibility)
        assertEquals(listOf("", "", "手机号码"), listOf(form.binding.etQuestionContent, form.binding.etContactType, form.binding.tvContactType).map { it.text.toString() })
        form.submit(null, "13800138000", "电能没有增加")
        assertEquals("请选择反馈问题类型", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recordsShowTheirStatusNewestFirstTwentyAPage() {
        startApp()
        // The 21 records cycle their type through it % 6 + 1, so 问题20 gets 20 % 6 + 1 = 3 and 问题19
        // gets 2.
        repeat(21) { post("customer/commitInfo", "appId" to "", "contact" to "13800138000", "content" to "问题$it", "contactType" to 1, "type" to it % 6 + 1) }
        val records = user().records
        // A service reply on the newest record makes it 已回复, a user reply on the next makes it
        // 待回复, and 问题18 stays 已提交.
        TestServer.server.state().addServiceReply(records[20].id, "已处理")
        post("customer/reply", "recordId" to "${records[19].id}", "content" to "还没有到账")

        val list = Robolectric.buildActivity(ServiceRecordListActivity::class.java).setup().get().binding.rvRecordList
        val adapter = list.adapter as ServiceListAdapter
        until { list.row(2, R.id.tv_state) != null }
        // The first page holds 20 records, newest first.
        assertEquals(20, adapter.data.size)
        assertEquals(listOf("问题20" to "已回复", "问题19" to "待回复", "问题18" to "已提交"),
            (0..2).map { list.text(it, R.id.tv_content) to list.text(it, R.id.tv_state) })
        assertEquals(listOf("关于兑换", "金币"), (0..1).map { list.text(it, R.id.tv_type) })

        // Scrolling to the last row triggers load-more, which brings in the oldest record (问题0)
        // and ends the paging.
        list.scrollToPosition(adapter.itemCount - 1)
        until { adapter.data.size == 21 }
        assertEquals("问题0", adapter.data.last().content)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }
}
