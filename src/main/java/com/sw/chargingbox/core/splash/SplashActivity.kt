/*
 * Runs the splash flow. On first launch, a disclaimer that cannot be dismissed must be accepted,
 * which records the flag and initialises the SDK. Declining offers an exit prompt that either
 * reopens the disclaimer or ends the process. Afterwards the permission request is made when
 * SpPermission says so, and every grant, denial or never-ask result falls through to init. init
 * fetches ad config through SplashViewModel and logs in, using the stored user when logged in and
 * a device-based guest identity otherwise. The showAdResult observer then opens MainActivity and
 * finishes this screen in both of its branches.
 */
package com.sw.chargingbox.core.splash

import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.db.permission.SpPermission
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.pritania.login.LoginViewModel
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseApplication
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.chache.SpFirst
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.databinding.ActivitySplashBinding
import com.sw.chargingbox.dialog.DisclaimerDialog
import com.sw.chargingbox.dialog.ExitAppTipDialog
import com.sw.chargingbox.interface_.OppositeListener
import com.sw.chargingbox.util.DeviceUtils
import com.sw.chargingbox.util.DialogHelper
import kotlin.system.exitProcess

/**
 * 开屏
 */
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    /** 开屏广告是否加载过展示 */
    private var splashAdShow = false

    /** 开屏广告是否展示过错误 */
    private var splashLoadErrored = false

    override fun getLayout(): Int = R.layout.activity_splash
    override fun initIntentData() {
        // loginViewModel is assigned here, and init reads it, so this must run before any init
        // path or the lateinit access throws.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
        // The flag read here is saved as true by confirming the disclaimer below, so until then
        // every launch shows the dialog.
        if (!SpFirst.getIsKnow()) {
            showDisclaimerDialog()
        } else {
            if (SpPermission.isShowPermission()) {
                preInit()
            } else {
                init()
            }
        }
    }

    lateinit var loginViewModel: LoginViewModel
    /**
     * 显示免责声明
     */
    fun showDisclaimerDialog() {
        DialogHelper.show(
            this, DisclaimerDialog().setCanBack(false)
                .setListener(object : OppositeListener {
                    override fun onConfirm() {
                        // The flag is saved before SDK init so later launches skip the dialog, and
                        // then the same permission-or-init branch as initView follows.
                        SpFirst.saveIKnow(true)
                        BaseApplication.initSDK()
                        if (SpPermission.isShowPermission()) {
                            preInit()
                        } else {
                            init()
                        }
                    }

                    override fun onCancel() {
                        DialogHelper.show(
                            this@SplashActivity, ExitAppTipDialog().setCanBack(false)
                                .setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        // Choosing to stay reopens the disclaimer, so the user
                                        // loops until accepting or quitting.
                                        showDisclaimerDialog()
                                    }

                                    override fun onCancel() {
                                        exitProcess(0)
                                    }
                                })
                        )
                    }
                })
        )
    }

    private fun preInit() {
        initWithPermissionWithPermissionCheck()
        // The time is recorded whether the permissions were already held (init has then already
        // run) or the system prompt is still pending.
        SpPermission.saveShowPermissionTime()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the dispatcher extension, which maps it to initWithPermission,
        // onPermissionDenied or onPermissionNeverAskAgain, all of which call init.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 请求
     */
    private fun init() {
        // The ad request and login start together, and navigation in this screen is driven only by
        // showAdResult.
        requestShowAd()
        if (SpUser.checkLogin()) {
            loginViewModel.login(
                this,
                ThreePlatformUserInfoEntity(
                    SpUser.getUserInfo().wxId,
                    SpUser.getUserInfo().name,
                    SpUser.getUserInfo().imgUrl!!,
                    SpUser.getUserInfo().loginType!!
                )
            )
        } else {
            // Guest login uses the device id and a generated uid in place of the third-party id
            // and name, with a fixed avatar URL and login type 3.
            loginViewModel.login(
                this,
                ThreePlatformUserInfoEntity(
                    DeviceUtils.getDeviceId(this),
                    DeviceUtils.genUid(),
                    "http://assets.example/static/head/black_head.png",
                    3
                )
            )
        }
    }

    private fun requestShowAd() {
        viewModel.showAd(this)
    }

    fun initWithPermission() {
        init()
    }

    fun onPermissionDenied() {
        init()
    }

    fun onPermissionNeverAskAgain() {
        init()
    }

    private fun showSplashAd() {
        toMain()
    }

    private fun toMain() {
        startActivity(MainActivity::class.java)
        finish()
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        viewModel.showAdResult.observe(this, {
            // OPEN_AD is written by the view model before the value is posted, so this check sees
            // the fresh setting; a null result also goes straight to main.
            if (it == null || !AdConfig.OPEN_AD) {
                toMain()
            } else {
                showSplashAd()
            }
        })
    }

    /**
     * Left empty so the back key cannot leave the splash screen.
     */
    override fun onBackPressed() {}
}
