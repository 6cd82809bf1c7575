/*
 * Shows one service ticket's conversation and lets the user add messages to it. start() packs the
 * ticket's id, description, type code and creation time into intent extras, and initIntentData
 * reads them back into fields. initData asks the view model for the ticket's replies using
 * recordId, so recordId has to be read from the intent first. initView fills the header from the
 * other fields. Two observers react to results: one shows the reply list, and the other reloads
 * that list after a successful send.
 */
package com.sw.chargingbox.core.service.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.address.bean.ServiceReplyBean
import com.sw.chargingbox.core.service.adapter.ServiceReplyAdapter
import com.sw.chargingbox.core.service.bean.ServiceRecordListBean
import com.sw.chargingbox.databinding.ActivityServiceReplyBinding
import com.sw.chargingbox.listener.OnFastClickListener

class ServiceReplyActivity : BaseMvvmActivity<ActivityServiceReplyBinding, CustomerServiceViewModel>() {

    override fun getLayout(): Int = R.layout.activity_service_reply


    /**
     * Ticket id, taken from the intent (0 if the extra is absent); used for both fetching replies
     * and sending messages.
     */
    private var recordId = 0
    /**
     * Category code from 1 to 6, mapped to a label in initView.
     */
    private var reType = 0
    private var content = ""
    private var createDate = ""

    private val mList = ArrayList<ServiceReplyBean.Item>()
    private val mAdapter: ServiceReplyAdapter by lazy { ServiceReplyAdapter() }

    override fun initIntentData() {
        recordId = intent.getIntExtra(RECORD_ID, 0)
        content = intent.getStringExtra(CONTENT).toString()
        createDate = intent.getStringExtra(CREATE_DATE).toString()
        reType = intent.getIntExtra(TYPE, 0)
    }


    override fun initData() {
        viewModel.getServiceReply(recordId)
    }

    override fun initView() {
        // A GridLayoutManager with a span count of 1 lays the replies out as a single-column
        // vertical list.
        binding.rvServiceReply.adapter = mAdapter
        binding.rvServiceReply.layoutManager = GridLayoutManager(this, 1)

        // A code outside 1 to 6 sets no text, so the label keeps whatever the layout declares.
        when (reType) {
            1 -> binding.tvReplyType.text = "电能"
            2 -> binding.tvReplyType.text = "金币"
            3 -> binding.tvReplyType.text = "关于兑换"
            4 -> binding.tvReplyType.text = "好友分享"
            5 -> binding.tvReplyType.text = "关于订单"
            6 -> binding.tvReplyType.text = "发货问题"
        }
        // Ellipsizing at END works with a single-line text view; the more button later undoes this
        // to show the full description.
        binding.tvReplyContext.text = "问题描述：" + content
        binding.tvReplyContext.ellipsize = TextUtils.TruncateAt.END
        // Turns a server timestamp of the form yyyy-MM-ddTHH:mm into yyyy/MM/dd  HH:mm by
        // replacing 'T' with two spaces and each '-' with '/'.
        binding.tvServiceReplyTime.text = createDate.replace("T", "  ")
            .replace("-", "/")
    }


    override fun initListener() {
        binding.tvServiceReplySend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Sends the current input text for this ticket; the list is refreshed only when
                // sendMsgResult later reports true.
                viewModel.sendMsg(recordId, binding.etServiceReplySend.text.toString())
            }
        })
        binding.ivServiceReplyMore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Expands the description in one direction only: the button hides itself, so it
                // cannot be collapsed again.
                binding.tvReplyContext.isSingleLine = false
                binding.tvReplyContext.ellipsize = null
                binding.ivServiceReplyMore.visibility = View.GONE
            }
        })
    }

    override fun initResponseListener() {
        viewModel.getServiceReplyResult.observe(this) {
            it?.apply {
                // Reverses the list in place before handing the same instance to the adapter, so
                // the adapter shows it in reversed order.
                list?.reverse()
                mAdapter.setNewInstance(list)
                // Newest reply is last after reversing; scroll to it
                binding.rvServiceReply.scrollToPosition(list!!.size - 1)

            }
        }

        viewModel.sendMsgResult.observe(this) {
            // A false result does nothing; a true one re-fetches the whole reply list so the sent
            // message appears.
            if (it) {
                viewModel.getServiceReply(recordId)
            }
        }
    }

    companion object {
        /**
         * These keys are shared by start() and initIntentData, so the writer and the reader of
         * each extra stay matched.
         */
        private const val RECORD_ID = "RECORD_ID"
        private const val CONTENT = "CONTENT"
        private const val TYPE = "TYPE"
        private const val CREATE_DATE = "CREATE_DATE"
        @JvmStatic
        fun start(context: Context, item: ServiceRecordListBean.ServiceItem) {
            context.startActivity(
                Intent(context, ServiceReplyActivity::class.java)
                    .putExtra(RECORD_ID, item.id)
                    .putExtra(CONTENT, item.content)
                    .putExtra(TYPE, item.type)
                    .putExtra(CREATE_DATE, item.createDate)
            )
        }
    }
}
