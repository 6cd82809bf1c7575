/*
 * Shows the signed-in user's profile and runs the flow that binds the current account to a
 * third-party login through a chain of view-model results. Screen content comes from SpUser,
 * SpScore, SpActive and ConfigManager, and getAccountInfo fills nowAccountInfo, which the binding
 * dialog needs before it can open. After third-party auth, getThirdAccountInfo checks the other
 * account: if it has integral or activity a replace dialog is shown, otherwise migrateAccount
 * runs. A true migration result triggers login, whose success reloads the screen and re-wires the
 * click handlers, and EventBus events re-run the same refresh.
 */
package com.sw.chargingbox.core.user.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseActivity
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.login.LoginActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.user.dialog.BindingAlertDialog
import com.sw.chargingbox.core.user.dialog.BindingDialog
import com.sw.chargingbox.core.user.dialog.BindingReplaceDialog
import com.sw.chargingbox.core.user.entity.AccountBean
import com.sw.chargingbox.databinding.ActivityUserInfoBinding
import com.sw.chargingbox.event.BindingAlertEvent
import com.sw.chargingbox.event.LoginStatusEvent
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.ImageUtils
import com.sw.chargingbox.util.UmThreePlatformAuthManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseMvvmActivity<ActivityUserInfoBinding, UserViewModel>() {

    /**
     * Third-party profile from the latest completed auth; cleared at the start of each login(type)
     * and read with !! by the thirdAccountResult and migrateAccountResult observers.
     */
    var thirdEntity: ThreePlatformUserInfoEntity? = null
    /**
     * Current account from getAccountInfo; stays null until the first non-null accountInfoResult,
     * and login(type) opens no dialog while it is null.
     */
    private var nowAccountInfo: AccountBean? = null

    override fun getLayout() = R.layout.activity_user_info

    override fun initIntentData() {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "信息确认"
        initUserInfo()
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        initBindingListener()
    }

    override fun initResponseListener() {
        // A null account is handled as fatal: a toast is shown and the activity finishes.
        viewModel.accountInfoResult.observe(this) {
            if (it != null) {
                nowAccountInfo = it
            } else {
                ToastUtil.show("信息获取失败，请稍后重试")
                finish()
            }
        }

        viewModel.thirdAccountResult.observe(this){
            if (it!=null){
                // Example: a third account with integral 0 and activity 3 takes the dialog branch;
                // only when both are zero or below is it migrated at once without asking.
                if (it.integral>0||it.activity>0){//提示是否替换账号
                    DialogHelper.show(this,BindingReplaceDialog(this,thirdEntity!!,nowAccountInfo!!,it))
                }else{
                    viewModel.migrateAccount(thirdEntity!!)
                }
            }else{
                ToastUtil.show("信息获取失败，请稍后重试")
            }
        }

        // A false migration result is ignored here with no toast; only true goes on to login with
        // the same thirdEntity.
        viewModel.migrateAccountResult.observe(this){
            if (it){
                viewModel.login(this,thirdEntity!!)
            }
        }

        // Binding ends with a fresh login. On success the screen is reloaded from SpUser and the
        // binding row re-wired for the new login type.
        viewModel.isLogin.observe(this){
            if (it){
                ToastUtil.showAtCenter("绑定成功")
                initUserInfo()
                initBindingListener()
            }else{
                ToastUtil.show("登录失败,请重试")
            }
        }
    }

    /**
     * Safe to call again: each setOnClickListener replaces the earlier handler, so after a login
     * or event the WeChat row switches between a toast for loginType 1 and starting login(1). The
     * find-back and switch-login handlers are set every time, though initUserInfo hides those
     * views for loginType 1.
     */
    private fun initBindingListener(){
        when (SpUser.getUserInfo().loginType) {
            1 -> {//已经绑定微信状态，不可以再绑定微信
                binding.clBindingWx.setOnClickListener(object : OnFastClickListener() {
                    override fun onViewClick(view: View) {
                        ToastUtil.showAtCenter("已绑定微信")
                    }
                })
            }
            else -> {//未绑定微信状态
                binding.clBindingWx.setOnClickListener(object : OnFastClickListener() {
                    override fun onViewClick(view: View) {
                        login(1)
                    }
                })
            }
        }

        binding.tvFindBackAccount.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(FindBackAccountActivity::class.java)
            }
        })

        binding.tvSwitchLogin.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(LoginActivity::class.java)
            }

        })
    }

    /**
     * Reads SpUser on each access, so every call shows what the latest login stored, and it
     * re-requests account info so nowAccountInfo is refreshed after each rebind.
     */
    private fun initUserInfo(){
        ImageUtils.loadImg(binding.ivHead, SpUser.getUserInfo().imgUrl)
        binding.tvName.text = SpUser.getUserInfo().name
        binding.tvCoin.text = SpScore.getScore().toString()
        binding.tvActive.text = SpActive.getActive().toString()
        // Nothing here sets the WeChat row back to visible, so once hidden for a missing app id it
        // stays hidden.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)){
            binding.clBindingWx.visibility = View.GONE
        }

        viewModel.getAccountInfo()

        // Only loginType 1 touches tvTip; the else branch leaves its visibility unchanged.
        when (SpUser.getUserInfo().loginType) {
            1 -> {
                binding.tvBindingStatus.text = "微信"
                binding.tvBindingStatus.setTextColor(resources.getColor(R.color.black))
                binding.ivBindingWx.setImageResource(R.mipmap.ic_binding_wx_ing)
                binding.tvFindBackAccount.visibility = View.GONE
                binding.tvSwitchLogin.visibility = View.GONE
                binding.tvTip.visibility = View.GONE
            }
            else -> {
                binding.tvBindingStatus.text = "未绑定"
                binding.tvBindingStatus.setTextColor(resources.getColor(R.color.gray_999999))
                binding.ivBindingWx.setImageResource(R.mipmap.ic_binding_wx)
                binding.tvFindBackAccount.visibility = View.VISIBLE
                binding.tvSwitchLogin.visibility = View.VISIBLE
            }
        }
    }

    fun login(type: Int) {
        // Reset so an entity from an earlier auth is not carried over if this one fails or is
        // cancelled.
        thirdEntity = null
        // Does nothing until accountInfoResult has delivered a non-null nowAccountInfo.
        DialogHelper.show(this, BindingDialog(this, type, nowAccountInfo ?: return)
            .setListener(object : BindingDialog.Listener {
                override fun onAuth() {
                    val umHelper = UmThreePlatformAuthManager(this@UserInfoActivity)
                    umHelper.login(object : ThreePlatformAuthListener {
                        override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                            // The entity is sent for lookup and kept in thirdEntity for the
                            // migrate and login steps that follow.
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
            }))

    }

    /**
     * Every activity result, whatever its requestCode, is passed after the base handling to a
     * newly created UmThreePlatformAuthManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val umengHelper = UmThreePlatformAuthManager(this)
        umengHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread, so views can be updated directly; events arrive only because
     * useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent) {
        initUserInfo()
        initBindingListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindingAlertEvent(event:BindingAlertEvent){
        initUserInfo()
        DialogHelper.show(this,BindingAlertDialog().setListener(object :BindingAlertDialog.Listener{
            override fun onAuth(type: String) {
                login(1)
            }
        }))
    }

    override fun useEventBus() = true
}
