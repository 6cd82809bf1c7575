/*
 * Shows a modal choice between two sets of account data, the third-party login's (thirdBean,
 * loginBean) and the currently signed-in account's (nowBean plus SpUser), and lets the user keep
 * one. initView fills both panels and preselects the third-party side, initListener keeps the two
 * checkboxes mutually exclusive and starts the chosen action, and initResponseListener finishes
 * the flow. Keeping the third-party side logs in with loginBean directly, while keeping the
 * current side first calls migrateAccount and logs in only after migrateAccountResult emits true.
 * loginType, written on confirm, is read by the login observer to pick the success toast.
 */
package com.sw.chargingbox.core.user.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.pritania.login.LoginViewModel
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.core.user.activity.FindBackAccountActivity
import com.sw.chargingbox.core.user.activity.UserViewModel
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.user.entity.AccountBean
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.LoginStatusEvent
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.ImageUtils
import java.math.BigDecimal

class BindingReplaceDialog(
    val mContext: Context, val loginBean: ThreePlatformUserInfoEntity,
    val nowBean: AccountBean, val thirdBean: AccountBean
) : BaseDialogFragment() {

    /**
     * Both view models are created lazily with this dialog as the ViewModelProvider owner, so they
     * are scoped to the dialog and not shared with the hosting activity.
     */
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }
    private var tvOtherName: TextView? = null
    private var ivOtherIcon: ImageView? = null
    private var tvTip: TextView? = null
    private var tvThirdCoin: TextView? = null
    private var tvThirdActive: TextView? = null
    private var tvThirdRecord: TextView? = null
    private var tvNowCoin: TextView? = null
    private var tvNowActive: TextView? = null
    private var tvNowRecord: TextView? = null
    private var cbOtherAccount: CheckBox? = null
    private var cbNowAccount: CheckBox? = null
    private var clNowAccount: ConstraintLayout? = null
    private var clOtherAccount: ConstraintLayout? = null
    private var tvNowName: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivNowIcon: ImageView? = null
    private var tvCancel: TextView? = null
    private var viewAd: FrameLayout? = null

    override fun getLayout(): Int = R.layout.dialog_binding_replace

    override fun initView() {
        tvOtherName = view?.findViewById(R.id.tv_other_name)
        ivOtherIcon = view?.findViewById(R.id.iv_other_icon)
        tvTip = view?.findViewById(R.id.tv_tip)
        tvThirdCoin = view?.findViewById(R.id.tv_third_coin)
        tvThirdActive = view?.findViewById(R.id.tv_third_active)
        tvThirdRecord = view?.findViewById(R.id.tv_third_record)
        tvNowCoin = view?.findViewById(R.id.tv_now_coin)
        tvNowActive = view?.findViewById(R.id.tv_now_active)
        tvNowRecord = view?.findViewById(R.id.tv_now_record)
        cbOtherAccount = view?.findViewById(R.id.cb_other_account)
        cbNowAccount = view?.findViewById(R.id.cb_now_account)
        clNowAccount = view?.findViewById(R.id.cl_now_account)
        clOtherAccount = view?.findViewById(R.id.cl_other_account)
        tvNowName = view?.findViewById(R.id.tv_now_name)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivNowIcon = view?.findViewById(R.id.iv_now_icon)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        viewAd = view?.findViewById(R.id.view_ad)

        var tip = ""
        // Only loginPlatform 1 gets a label and tip; any other value requests dismissal, yet the
        // rest of initView still runs and the tip stays empty.
        if (loginBean.loginPlatform == 1) {
            tvOtherName?.text = "微信数据"
            tip = "检测到您的微信账户有使用数据，请您选择一组数据覆盖"
        } else {
            dismissAllowingStateLoss()
        }
        ImageUtils.loadRound(ivOtherIcon!!, loginBean.iconUrl)
        tvTip?.text = tip

        // Going through BigDecimal with stripTrailingZeros and toPlainString drops trailing zeros
        // without scientific notation, e.g. 100.00 shows as "100" rather than "1E+2", and 12.50 as
        // "12.5".
        tvThirdCoin?.text = BigDecimal(thirdBean.integral).stripTrailingZeros()
            .toPlainString()
        tvThirdActive?.text = "${thirdBean.activity}"
        tvThirdRecord?.text = "${thirdBean.exchangeCount}条"

        tvNowCoin?.text = BigDecimal(nowBean.integral).stripTrailingZeros()
            .toPlainString()
        tvNowActive?.text = "${nowBean.activity}"
        tvNowRecord?.text = "${nowBean.exchangeCount}条"

        // Starting state selects the third-party side, with the same backgrounds, colors and
        // confirm label that the cbOtherAccount listener sets when it is checked.
        cbOtherAccount?.isChecked = true
        cbNowAccount?.isChecked = false
        clNowAccount?.setBackgroundResource(R.drawable.shape_binding_un_select)
        clOtherAccount?.setBackgroundResource(R.drawable.shape_binding_select)
        tvNowName?.setTextColor(resources.getColor(R.color.gray_aaaaaa))
        tvOtherName?.setTextColor(resources.getColor(R.color.white))
        tvConfirm?.text = "不绑定直接登录"

        tvNowName?.text = SpUser.getUserInfo().name
        ImageUtils.loadRound(ivNowIcon!!, SpUser.getUserInfo().imgUrl)

        val activity = activity
        if (activity != null) {
            InfoFlowAdHelper.initAd(activity, viewAd)
        }
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        // The two listeners bounce once and stop: checking cbNowAccount sets cbOtherAccount to
        // false, whose listener sets cbNowAccount to true, which is already true, so CheckBox
        // raises no further change event. Exactly one box stays checked and the confirm label
        // always follows it.
        cbOtherAccount?.setOnCheckedChangeListener { _, isChecked ->
            cbNowAccount?.isChecked = !isChecked
            if (isChecked) {
                clNowAccount?.setBackgroundResource(R.drawable.shape_binding_un_select)
                clOtherAccount?.setBackgroundResource(R.drawable.shape_binding_select)
                tvConfirm?.text = "不绑定直接登录"
            } else {
                clNowAccount?.setBackgroundResource(R.drawable.shape_binding_select)
                clOtherAccount?.setBackgroundResource(R.drawable.shape_binding_un_select)
                tvConfirm?.text = "绑定并覆盖"
            }
        }
        cbNowAccount?.setOnCheckedChangeListener { _, isChecked ->
            cbOtherAccount?.isChecked = !isChecked
            if (isChecked) {
                clNowAccount?.setBackgroundResource(R.drawable.shape_binding_select)
                clOtherAccount?.setBackgroundResource(R.drawable.shape_binding_un_select)
                tvConfirm?.text = "绑定并覆盖"
            } else {
                clNowAccount?.setBackgroundResource(R.drawable.shape_binding_un_select)
                clOtherAccount?.setBackgroundResource(R.drawable.shape_binding_select)
                tvConfirm?.text = "不绑定直接登录"
            }
        }

        // Tapping a panel only checks its box; tapping the panel that is already selected changes
        // nothing, so a panel cannot be deselected this way.
        clNowAccount?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                cbNowAccount?.isChecked = true
            }
        })
        clOtherAccount?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                cbOtherAccount?.isChecked = true
            }
        })

        // The current cbOtherAccount state decides the path; loginType is set before the request
        // so the result observer sees it.
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //处理是否绑定
                if (cbOtherAccount?.isChecked!!) {
                    //使用第三方登录的账户登录
                    loginType = "登录"
                    // Direct login with the third-party data; success or failure arrives through
                    // loginViewModel.isLogin.
                    loginViewModel.login(mContext, loginBean)
                } else {
                    loginType = "绑定"
                    //当前账户绑定信息数据到第三方账户
                    viewModel.migrateAccount(loginBean)
                }
            }
        })
    }

    override fun initResponseListener() {
        // A false migration result starts no login and shows no message here, so the dialog stays
        // open.
        viewModel.migrateAccountResult.observe(this) {
            if (it) loginViewModel.login(mContext, loginBean)
        }
        // Both confirm paths end in this observer; on success a LoginStatusEvent is posted before
        // the toast and the dismissal.
        loginViewModel.isLogin.observe(this) {
            if (it) {
                EventBusHelper.post(LoginStatusEvent())
                if (loginType?.equals("绑定")!!) {
                    ToastUtil.showAtCenter("绑定成功")
                } else {
                    ToastUtil.showAtCenter("登录成功")
                    // After a plain login, the hosting activity is closed only when its local
                    // class name contains FindBackAccountActivity's simple name.
                    val contains = activity?.localClassName?.contains(
                        FindBackAccountActivity::class.java.simpleName
                    )!!
                    if (contains) activity?.finish()
                }
                dismissAllowingStateLoss()
            } else {
                // On failure the dialog stays open so the user can press confirm again.
                ToastUtil.show("登录失败,请重试")
            }
        }
    }

    /**
     * Holds "登录" or "绑定" once confirm is pressed, and stays null until then.
     */
    private var loginType: String? = null

    /**
     * With back, cancel and outside touches all disabled, the dialog is closed only by the cancel
     * button, a successful login, or the platform check in initView; setWidth returns 0.9F as a
     * fraction for BaseDialogFragment to apply.
     */
    override fun getCanBack(): Boolean = false
    override fun setWidth(): Float = 0.9F
    override fun setCancelable(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = false
}
