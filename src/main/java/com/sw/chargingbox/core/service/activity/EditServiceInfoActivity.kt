/*
 * Shows a customer-service feedback form and submits it through the view model. The user picks one
 * of six question types from a three-column grid and chooses phone or WeChat as the contact type
 * from a small popup. The user then types contact details and the question text. On confirm,
 * checkInfo validates the input and derives contactType from the label, then commitService is
 * called. The commitServiceResult observer switches between the form panel and the success panel,
 * and edit again clears the form and shows the form panel once more.
 */
package com.sw.chargingbox.core.service.activity

import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.service.adapter.ServiceTypeAdapter
import com.sw.chargingbox.databinding.ActivityEditServiceInfoBinding
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.DpAndPx

/**
 * 在线客服
 */
class EditServiceInfoActivity : BaseMvvmActivity<ActivityEditServiceInfoBinding, CustomerServiceViewModel>() {
    /**
     * Recreated each time the contact-type popup opens, and kept here so a choice inside the popup
     * can dismiss it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Lazy, so it is built on first use in initTypeData, after mTypeList below has been
     * initialised; it is given that list, which initTypeData fills before notifying.
     */
    private val serviceTypeAdapter: ServiceTypeAdapter by lazy {
        ServiceTypeAdapter(this, mTypeList)
    }
    private val mTypeList = ArrayList<String>()

    // 1 手机号码 3 微信号
    private var contactType = 0
    override fun getLayout(): Int {
        return R.layout.activity_edit_service_info
    }

    override fun initIntentData() {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "在线客服"
        binding.toolbar.tvRight.text = "消息记录"
        binding.toolbar.tvRight.visibility = View.VISIBLE
        binding.nsvMain.visibility = View.VISIBLE
        binding.clSuccess.visibility = View.GONE
        initTypeData()
    }

    private fun initTypeData() {
        // Order matters: the submitted type is the grid position plus one, so 电能 is sent as 1 and
        // 发货问题 as 6.
        mTypeList.add("电能")
        mTypeList.add("金币")
        mTypeList.add("关于兑换")
        mTypeList.add("好友分享")
        mTypeList.add("关于订单")
        mTypeList.add("发货问题")
        // Three columns over six types gives two rows.
        binding.rvServiceType.layoutManager = GridLayoutManager(this, 3)
        binding.rvServiceType.adapter = serviceTypeAdapter
        serviceTypeAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ServiceRecordListActivity::class.java)
            }
        })

        binding.tvContactType.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openSimplePopUpWindow()
            }
        })

        binding.etQuestionContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Rewritten on every edit with the current length against 300, e.g. 12 characters
                // shows 12/300.
                binding.tvQuestionTextCount.text = "${s?.length}/300"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkInfo()) {
                    // checkInfo runs first and rejects a selected position of -1, so the type sent
                    // is always the position plus one, never zero.
                    viewModel.commitService(serviceTypeAdapter.selectedPosition+1, binding.etQuestionContent.text.toString(), contactType, binding.etContactType.text.toString())
                }
            }
        })

        binding.tvEditAgain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Resets the form to its starting choices; contactType itself is not reset because
                // checkInfo recomputes it from the label, which is set back to 手机号码 here.
                binding.etQuestionContent.setText("")
                binding.etContactType.setText("")
                binding.tvContactType.text = "手机号码"
                // -1 means no type is chosen, so checkInfo blocks submission until one is picked
                // again.
                serviceTypeAdapter.selectedPosition = -1
                serviceTypeAdapter.notifyDataSetChanged()
                binding.nsvMain.visibility = View.VISIBLE
                binding.clSuccess.visibility = View.GONE
            }
        })

        binding.tvServiceRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ServiceRecordListActivity::class.java)
            }
        })
    }


    override fun initResponseListener() {
        viewModel.commitServiceResult.observe(this) {
            // true shows the success panel; a false result keeps or restores the form so the user
            // can retry.
            if (it) {
                binding.nsvMain.visibility = View.GONE
                binding.clSuccess.visibility = View.VISIBLE
            } else {
                binding.nsvMain.visibility = View.VISIBLE
                binding.clSuccess.visibility = View.GONE
            }
        }
    }

    private fun openSimplePopUpWindow() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_simple_popupwindow, null)

        // 设置popWindow弹出窗体的宽高
        popupWindow = PopupWindow(
            contentView, DpAndPx.dip2px(91f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.setBackgroundDrawable(BitmapDrawable())

        // 设置popWindow的焦点
        popupWindow?.isFocusable = true

        // 通过View控件设置显示的位置
        popupWindow?.showAsDropDown(binding.tvContactType, 0, 10)
        // Each option writes its label into tvContactType; checkInfo later maps that label text to
        // contactType, so these labels must match the strings compared there.
        val contactTel = contentView.findViewById<TextView>(R.id.tv_contact_tel)
        contactTel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.tvContactType.text = "手机号码"
                dismissPopupWindow()
            }
        })
        val contactWx = contentView.findViewById<TextView>(R.id.tv_contact_wx)
        contactWx?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.tvContactType.text = "微信"
                dismissPopupWindow()
            }
        })
    }

    private fun dismissPopupWindow() {
        // Dismisses only when a popup exists and is still showing.
        if (null != popupWindow && popupWindow!!.isShowing) popupWindow?.dismiss()
    }

    /**
     * Returns true only when a type is selected, the contact field fits the chosen contact type
     * and the question text is non-empty; the first failing check shows a toast and stops.
     */
    private fun checkInfo(): Boolean {
        if (serviceTypeAdapter.selectedPosition == -1) { // 无
            ToastUtil.show("请选择反馈问题类型")
            return false
        }
        val contactTypeLabel = binding.tvContactType.text
        // Accepted phone length is 7 to 13 characters inclusive, so 6 fails and 13 passes. If the
        // label matches neither string, contactType keeps its previous value and no contact check
        // runs.
        if (contactTypeLabel == "手机号码") {
            contactType = 1
            if (binding.etContactType.length() < 7 || binding.etContactType.length() > 13) {
                ToastUtil.show("请输入正确的手机号码")
                return false
            }
        } else if (contactTypeLabel == "微信") {
            contactType = 3
            if (TextUtils.isEmpty(binding.etContactType.text)) {
                ToastUtil.show("请输入微信号")
                return false
            }
        }
        if (TextUtils.isEmpty(binding.etQuestionContent.text)) {
            ToastUtil.show("请输入反馈内容")
            return false
        }
        return true
    }
}
