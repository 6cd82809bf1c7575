/*
 * Shows a confirmation before a guest account is bound to WeChat, with an info-flow ad. It
 * displays the guest's name from SpUser, plus the points, activity value and exchange count from
 * the given AccountBean. Confirm works only when the agreement checkbox is ticked: it then
 * dismisses and calls Listener.onAuth, and otherwise shows a toast. The two rule links open
 * H5Activity, one with the privacy-policy URL from ConfigManager and one with a fixed page.
 * initResponseListener watches LoginViewModel.isLogin: true gives a success toast and dismisses,
 * and false gives a retry message.
 */
package com.sw.chargingbox.core.user.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.toast.ToastUtil
import com.pritania.login.LoginViewModel
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.h5.H5Activity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.user.entity.AccountBean
import com.sw.chargingbox.listener.OnFastClickListener
import java.math.BigDecimal

class BindingDialog(val mContext: Context, val loginType: Int,  val bean: AccountBean) : BaseDialogFragment() {

    private var listener: Listener? = null
    /**
     * Created on first access, with this dialog as its owner, so its scope is this fragment.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_binding
    }

    private var tvTip: TextView? = null
    private var tvCoin: TextView? = null
    private var tvActive: TextView? = null
    private var tvRecord: TextView? = null
    private  var viewAd: FrameLayout? = null

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var cbAgreeBinding: CheckBox? = null
    private var tvPrivacyPolicyRule: TextView? = null
    private var tvUserRule: TextView? = null

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun initView() {
        tvTip = view?.findViewById(R.id.tv_tip)
        tvCoin = view?.findViewById(R.id.tv_coin)
        tvActive = view?.findViewById(R.id.tv_active)
        tvRecord = view?.findViewById(R.id.tv_record)
        viewAd = view?.findViewById(R.id.view_ad)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        cbAgreeBinding = view?.findViewById(R.id.cb_agree_binding)
        tvPrivacyPolicyRule = view?.findViewById(R.id.tv_privacy_policy_rule)
        tvUserRule = view?.findViewById(R.id.tv_user_rule)

        var tips = ""
        // Only loginType 1 builds the guest-to-WeChat text. Any other value requests a dismiss
        // while still inside initView, and setup then continues with an empty tip.
        tips = if (loginType == 1) {
            "绑定微信后，游客<font color=\"#FFE9BB\">${SpUser.getUserInfo().name}</font>账号内<font color=\"#FFE9BB\">所有</font>的数据将同步迁移到微信，后期可直接使用微信登录APP"
        } else {
           dismissAllowingStateLoss()
            ""
        }
        // Html.fromHtml renders the font tags, so the guest name and the word for "all" appear in
        // the highlight colour.
        tvTip?.text = Html.fromHtml(tips)

        val coin = bean.integral
        // stripTrailingZeros with toPlainString drops a needless fraction without switching to
        // scientific notation: 120.50 shows as 120.5, and 100.00 shows as 100 rather than 1E+2.
        val coinBigDecimal = BigDecimal(coin).stripTrailingZeros()
        tvCoin?.text = coinBigDecimal.toPlainString()
        tvActive?.text = "${bean.activity}"
        tvRecord?.text = "${bean.exchangeCount}条"

        //加载广告
        activity?.let {
            InfoFlowAdHelper.initAd(it, viewAd)
        }
    }

    override fun initListener() {

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // When the box is unchecked the dialog stays open and only shows a toast asking
                // the user to read and accept both agreements.
                if (cbAgreeBinding!!.isChecked) {
                        dismissAllowingStateLoss()
                        // onAuth carries no data, so the listener decides what happens next.
                        listener?.onAuth()
                } else {
                    ToastUtil.show("请先阅读并同意《用户协议》《隐私政策》")
                }
            }
        })

        tvPrivacyPolicyRule?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Both links start H5Activity with the mContext passed to the constructor, not
                // with the fragment's own context.
                H5Activity.start(mContext, ConfigManager.getInstance().getPRIVACY_POLICY_URL())
            }
        })

        tvUserRule?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(mContext, "http://www.appsite.example/static/html/mzsm.html")
            }
        })
    }

    override fun initResponseListener() {
        // The dialog is the lifecycle owner here; a false value keeps it open so the user can try
        // again, as the toast suggests.
        loginViewModel.isLogin.observe(this, {
            if (it) {
                ToastUtil.showAtCenter("绑定成功")
                dismissAllowingStateLoss()
            } else {
                ToastUtil.show("登录失败,请重试")
            }
        })
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setListener(listener: Listener): BindingDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onAuth()
    }
}
