/*
 * Runs a screen that looks up earlier guest accounts this device used and logs back into one of
 * them, or binds a third-party login to the current account. The start button shows a "searching"
 * panel and starts a 3–4 second countdown, and only when it finishes is the lost-account lookup
 * requested. The view model's LiveData results then pick one of four panels through initPage. The
 * fields hold the state shared between steps: nowAccountInfo from startup, and thirdEntity and
 * loginType from the binding flow, which the later observers read.
 */
package com.sw.chargingbox.core.user.activity

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.pritania.core.user.entity.FindBackAccountBean
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.login.LoginActivity
import com.sw.chargingbox.core.user.adapter.FindBackListAdapter
import com.sw.chargingbox.core.user.dialog.BindingDialog
import com.sw.chargingbox.core.user.dialog.BindingReplaceDialog
import com.sw.chargingbox.core.user.entity.AccountBean
import com.sw.chargingbox.databinding.ActivityFindBackAccountBinding
import com.sw.chargingbox.event.BindingAlertEvent
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.LoginStatusEvent
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.UmThreePlatformAuthManager
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindBackAccountActivity : BaseMvvmActivity<ActivityFindBackAccountBinding, UserViewModel>() {

    /**
     * Holds the running search countdown; it is null both before a search and after it finishes,
     * and initTimer only creates one while it is null.
     */
    private var mTimer: CountDownTimerSupport? = null
    private var findBackListAdapter: FindBackListAdapter? = null
    /**
     * The same list instance is handed to FindBackListAdapter, so the lookup observer refills it
     * in place and then notifies the adapter rather than replacing it.
     */
    private var dataList: ArrayList<FindBackAccountBean.Item>? = null
    /**
     * Filled by accountInfoResult at startup; the binding dialogs read it with !!, so it has to
     * arrive before the user opens them.
     */
    private var nowAccountInfo: AccountBean? = null
    /**
     * Set just before each login so the isLogin observer can tell a binding ("继承") apart from a
     * recovery ("找回").
     */
    private var loginType: String? = null
    /**
     * The third-party identity from the latest authorization; login clears it and onAuthComplete
     * sets it, and the third-account and migration observers read it back.
     */
    private var thirdEntity: ThreePlatformUserInfoEntity? = null

    override fun getLayout(): Int {
        return R.layout.activity_find_back_account
    }

    override fun initIntentData() {
    }

    override fun initData() {
        // Loading the current account is the first request; if it comes back null, the screen
        // shows a toast and closes.
        viewModel.getAccountInfo()
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "找回账号"
        initAlert()
        initPage(0)

        // With no WeChat app ID configured, the WeChat button, icon and label are all hidden,
        // though the radio button below is still set as checked.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
            binding.rbFindWx.visibility = View.GONE
            binding.ivFindWx.visibility = View.GONE
            binding.tvFindWx.visibility = View.GONE
        }
        binding.rbFindWx.isChecked = true
        binding.ivFindWx.setImageResource(R.mipmap.ic_binding_wx_ing)

        dataList = ArrayList()
        findBackListAdapter = FindBackListAdapter(this, dataList)
        // A one-column grid, so the recovered accounts show as a plain vertical list.
        binding.rvFindBack.layoutManager = GridLayoutManager(this, 1)
        binding.rvFindBack.adapter = findBackListAdapter
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.tvStartFindBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Moves to the searching panel, which also starts the countdown that later
                // triggers the lookup.
                initPage(1)
            }
        })
        binding.rgBindingPlatform.setOnCheckedChangeListener { group, checkedId ->
            binding.ivFindWx.setImageResource(R.mipmap.ic_binding_wx_ing)
        }
        binding.ivFindWx.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.rbFindWx.isChecked = true
            }
        })
        binding.tvFindWx.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.rbFindWx.isChecked = true
            }
        })
        binding.tvGoBinding.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Type 1 is passed straight to BindingDialog together with the current account.
                login(1)
            }
        })
        binding.tvConfirmFindBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (findBackListAdapter?.selectedAccount != null) {
                    // Builds a third-party identity from the selected account, with 3 as the last
                    // argument, so recovery goes through the same view-model login as a
                    // third-party sign-in.
                    val entity = ThreePlatformUserInfoEntity(
                        findBackListAdapter?.selectedAccount?.wxId!!, findBackListAdapter?.selectedAccount?.name!!,
                        findBackListAdapter?.selectedAccount?.imgUrl!!, 3
                    )
                    viewModel.login(this@FindBackAccountActivity, entity)
                    loginType = "找回"
                } else {
                    ToastUtil.show("请选择一个找回")
                }
            }
        })
    }

    override fun initResponseListener() {
        // An empty or null result shows the failure panel; otherwise the list panel is shown and
        // filled with the found accounts.
        viewModel.getLostInfoResult.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                initPage(2)
            } else {
                initPage(3)
                dataList?.clear()
                dataList?.addAll(it)
                findBackListAdapter?.notifyDataSetChanged()
            }
        })
        viewModel.accountInfoResult.observe(this, Observer {
            if (it != null) {
                nowAccountInfo = it
            } else {
                ToastUtil.show("信息获取失败，请稍后重试")
                finish()
            }
        })

        viewModel.thirdAccountResult.observe(this, Observer {
            if (it != null) {
                // Both integral and activity at zero or below means the third-party account has
                // nothing to keep, so it is migrated without asking; for example, integral 0 and
                // activity 5 opens BindingReplaceDialog instead.
                if (it.integral <= 0 && it.activity <= 0) {
                    viewModel.migrateAccount(thirdEntity!!)
                } else {
                    DialogHelper.show(
                        this, BindingReplaceDialog(this, thirdEntity!!, nowAccountInfo!!, it)
                    )
                }
            } else {
                ToastUtil.show("信息获取失败，请稍后重试")
            }
        })

        // A successful migration logs in with the same third-party identity, marked as a binding;
        // a false result does nothing.
        viewModel.migrateAccountResult.observe(this, Observer {
            if (it) {
                loginType = "继承"
                viewModel.login(this, thirdEntity!!)
            }
        })

        // On success, a binding only shows "绑定成功", while a recovery also posts BindingAlertEvent;
        // the screen closes in both cases, and a failure leaves it open with a toast.
        viewModel.isLogin.observe(this, Observer<Boolean> {
            if (it) {
                if (loginType?.equals("继承")!!) {
                    ToastUtil.showAtCenter("绑定成功")
                } else {
                    ToastUtil.showAtCenter("找回成功")
                    EventBusHelper.post(BindingAlertEvent())
                }
                finish()
            } else {
                ToastUtil.show("登录失败,请重试")
            }
        })
    }


    private fun initAlert() {
        val spannableString =
            SpannableString("找回账号只能找回该手机使用过的游客账号，\n如果之前使用或绑定了QQ/微信，请到切换登录即可恢复数据")
        // Characters 39 up to 43 of the message are both clickable (opening LoginActivity) and
        // colored, so a text change must move both ranges together.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(LoginActivity::class.java)
            }
        }, 39, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_1E80F1)), 39, 43, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTip.text = spannableString
        // Without LinkMovementMethod, the ClickableSpan would draw but would not respond to taps.
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows exactly one of the four panels; any value other than 0–3 leaves the visibility
     * unchanged.
     */
    private fun initPage(page: Int) {
        when (page) {
            0 -> {//初始
                binding.clStartFindBack.visibility = View.VISIBLE
                binding.clFinding.visibility = View.GONE
                binding.clFindFail.visibility = View.GONE
                binding.clFindBackList.visibility = View.GONE
            }
            1 -> {//查找中
                // The timer is started before the panels switch, and nothing else triggers the
                // lookup.
                initTimer()
                binding.clStartFindBack.visibility = View.GONE
                binding.clFinding.visibility = View.VISIBLE
                binding.clFindFail.visibility = View.GONE
                binding.clFindBackList.visibility = View.GONE
            }
            2 -> {//查找无果
                binding.clStartFindBack.visibility = View.GONE
                binding.clFinding.visibility = View.GONE
                binding.clFindFail.visibility = View.VISIBLE
                binding.clFindBackList.visibility = View.GONE
            }
            3 -> {//查找到账户列表
                binding.clStartFindBack.visibility = View.GONE
                binding.clFinding.visibility = View.GONE
                binding.clFindFail.visibility = View.GONE
                binding.clFindBackList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the binding dialog; its onAuth callback runs the third-party authorization, whose
     * result goes to getThirdAccountInfo and then to the thirdAccountResult observer.
     */
    fun login(type: Int) {
        // Clears the previous identity so a failed or cancelled authorization does not leave an
        // old one for the observers.
        thirdEntity = null
        DialogHelper.show(this,
            BindingDialog(this, type, nowAccountInfo!!)
                .setListener(object : BindingDialog.Listener {
                    override fun onAuth() {
                        val umThreePlatformAuthManager =
                            UmThreePlatformAuthManager(this@FindBackAccountActivity)
                        umThreePlatformAuthManager.login(object : ThreePlatformAuthListener {
                            override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                                viewModel.getThirdAccountInfo(entity!!)
                                thirdEntity = entity
                            }

                            override fun onAuthError() {
                                ToastUtil.show("授权失败，请稍后再试")
                            }

                            override fun onAuthCancel() {
                                ToastUtil.show("授权取消，请重试")
                            }
                        })
                    }
                })
        )
    }

    /**
     * The third-party login returns through this activity's result, so it is forwarded to a fresh
     * auth manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val umThreePlatformAuthManager =
            UmThreePlatformAuthManager(this@FindBackAccountActivity)
        umThreePlatformAuthManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun initTimer() {
        if (mTimer == null) {
            // Random.nextInt(2) is 0 or 1, so time is 3 or 4 and the countdown lasts 3000 or 4000
            // ms, ticking every 1000 ms with no per-tick work.
            val time = Random.nextInt(2) + 3
            mTimer = CountDownTimerSupport((time * 1000).toLong(), 1000)
            mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Clearing the field first lets a later search create a new timer and makes
                    // the stop in onDestroy a no-op.
                    mTimer = null
                    viewModel.getLostInfo(this@FindBackAccountActivity)
                }

                override fun onCancel() {
                }
            })
            mTimer?.start()
        }
    }

    /**
     * Any login status change closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent?) {
        finish()
    }

    /**
     * Opts this screen into event bus delivery so onLoginStatusEvent is received; onDestroy
     * unregisters it.
     */
    override fun useEventBus() = true

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // A search still counting down is stopped, so it fires no request for this screen.
        mTimer?.stop()
    }
}
