/*
 * Shows a login screen with a tourist option and a WeChat-labelled third-party option, and gates
 * both behind an agreement checkbox or a disclaimer dialog. Both paths end in viewModel.login. The
 * isLogin LiveData then decides the outcome: on true it notifies the pending listener, posts
 * LoginStatusEvent and finishes; on false it shows a retry toast and the screen stays. initView
 * picks which buttons are visible from the saved SpUser state and from whether a WeChat app id is
 * configured. mLoginListener lives in the companion object, so every instance of this screen
 * shares it.
 */
package com.sw.chargingbox.core.login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.pritania.login.LoginViewModel
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.h5.H5Activity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.databinding.ActivityLoginBinding
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.LoginStatusEvent
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.AppInfoUtils
import com.sw.chargingbox.util.DeviceUtils
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.UmThreePlatformAuthManager

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    companion object {
        /**
         * Belongs to the latest start: start(context) without a listener clears it, and it fires
         * once, after that start's successful login.
         */
        private var mLoginListener: LoginListener? = null

        @JvmStatic
        fun start(context: Context?, listener: LoginListener) {
            // Order matters: start(context) clears mLoginListener, so the listener must be
            // assigned after it. Reversing these two lines would wipe it. With a null context
            // nothing launches, but the listener is still stored.
            start(context)
            mLoginListener = listener
        }

        @JvmStatic
        fun start(context: Context?) {
            mLoginListener = null
            if (context != null) {
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        AdManage.getInstance()?.showBannerAd(
            this@LoginActivity,
            AdConfigManager.getInstance().groMoreSmallBanner,
            binding.flAd,
            AdManage.BANNER_SMALL_HEIGHT,
            null
        )
        binding.ivAppLogo.setImageResource(ConfigManager.getInstance().getLOGO_RES_ID())
        binding.tvAppName.text = AppInfoUtils.getAppName(this)
        // If already logged in, the screen offers the option the user is not using. For loginType
        // 1, WeChat is hidden and tourist is shown. For loginType 3, tourist is hidden and WeChat
        // is shown only when an app id exists. Any other loginType leaves both buttons as the
        // layout defines them.
        if (SpUser.checkLogin()) {
            binding.llUserInfo.visibility = View.VISIBLE
            binding.tvUserName.text = SpUser.getUserInfo().name
            when (SpUser.getUserInfo().loginType) {
                1 -> {
                    binding.tvUserChannel.text = "微信登录中"
                    binding.ivWx.visibility = View.GONE
                    binding.ivTourist.visibility = View.VISIBLE
                }

                3 -> {
                    binding.tvUserChannel.text = "游客登录中"
                    if (!TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
                        binding.ivWx.visibility = View.VISIBLE
                    }
                    binding.ivTourist.visibility = View.GONE
                }
            }
        } else {
            binding.llUserInfo.visibility = View.GONE
            if (!TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
                binding.ivWx.visibility = View.VISIBLE
            }
            binding.ivTourist.visibility = View.VISIBLE
        }
        // Final guard that runs after every branch above: with no WeChat app id configured, the
        // WeChat button is always hidden, including for unmatched loginType values.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
            binding.ivWx.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.tvUserRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(
                    this@LoginActivity, "http://www.app-host.example/static/html/mzsm.html"
                )
            }
        })
        binding.tvPrivacyPolicyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(
                    this@LoginActivity, ConfigManager.getInstance().getPRIVACY_POLICY_URL()
                )
            }
        })
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        //游客登录
        binding.ivTourist.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // If the box is unticked, the disclaimer dialog is shown instead. Agreeing ticks
                // the box before logging in, so a later tap skips the dialog.
                if (checkRule()) {
                    touristLogin()
                } else {
                    DialogHelper.show(
                        this@LoginActivity,
                        LoginDisclaimerDialog().setLoginOnAgreeListener {
                            // The block changes views, so it is posted to the UI thread whatever
                            // thread the dialog's callback uses.
                            runOnUiThread {
                                binding.cbInfoAgreeLogin.isChecked = true
                                touristLogin()
                            }
                        })
                }
            }
        })
        //微信登录
        binding.ivWx.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkRule()) {
                    login()
                } else {
                    DialogHelper.show(
                        this@LoginActivity,
                        LoginDisclaimerDialog().setLoginOnAgreeListener {
                            runOnUiThread {
                                binding.cbInfoAgreeLogin.isChecked = true
                                login()
                            }
                        })
                }
            }
        })
    }

    override fun initResponseListener() {
        viewModel.isLogin.observe(this) {
            if (it) {
                // The listener fires only when the saved user state also reports a login. It is
                // then cleared in either case, so it can fire at most once.
                if (mLoginListener != null && SpUser.checkLogin()) {
                    mLoginListener!!.onLogin()
                }
                mLoginListener = null
                EventBusHelper.post(LoginStatusEvent())
                this@LoginActivity.finish()
            } else {
                // A false value leaves the activity open so the user can tap a login option again.
                ToastUtil.show("登录失败,请重试")
            }
        }
    }

    private fun checkRule(): Boolean {
        if (binding.cbInfoAgreeLogin.isChecked) {
            return true
        }
        return false
    }

    fun touristLogin() {
        // Builds a tourist entity from the device ID, a freshly generated uid, a fixed image
        // address and type 3. Type 3 is the value initView labels with the tourist caption.
        viewModel.login(
            this@LoginActivity, ThreePlatformUserInfoEntity(
                DeviceUtils.getDeviceId(this@LoginActivity),
                DeviceUtils.genUid(),
                "http://www.app-host.example/static/head/DarkGold.png",
                3
            ))
    }

    fun login() {
        // Only a completed authorization reaches viewModel.login, with the entity asserted
        // non-null. Error and cancel do nothing, so the screen stays open and no toast appears.
        UmThreePlatformAuthManager(this@LoginActivity).login(object : ThreePlatformAuthListener {
            override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                viewModel.login(this@LoginActivity, entity!!)
            }

            override fun onAuthError() {
            }

            override fun onAuthCancel() {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to a new UmThreePlatformAuthManager, separate from the
        // one login() created.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode, data)
    }
}
