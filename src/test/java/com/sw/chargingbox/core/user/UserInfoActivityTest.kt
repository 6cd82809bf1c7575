/*
 * Robolectric tests that drive the account screen's WeChat binding against the in-process test
 * server, and read and edit that server's user records through state(). openUserInfo reaches the
 * screen through the main activity's fourth tab, confirmBinding accepts the binding dialog, and
 * weChatId learns which WeChat id the sign-in answers with. Each test sets coins on the server and
 * fetches the account info again so the screen shows them. It then checks the dialogs, toasts and
 * screen text, and which record ends up holding the coins.
 */
package com.sw.chargingbox.core.user

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.click
import com.sw.chargingbox.core.login.LoginActivity
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.user.activity.UserInfoActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.user.dialog.BindingDialog
import com.sw.chargingbox.core.user.dialog.BindingReplaceDialog
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.util.UmThreePlatformAuthManager
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    /** Mine tab, head icon: the account screen, with its account info loaded. */
    private fun openUserInfo(main: MainActivity): UserInfoActivity {
        // Index 3 is the fourth tab. The MineFragment that holds the head icon is looked up only
        // after the settle, and single() fails the test if none, or more than one, is attached.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        settle(500)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.ivMineHead.performClick()
        return follow(main, UserInfoActivity::class.java).also { settle(800) }
    }

    /** Ticks the agreement and confirms; the WeChat sign-in and the server's answers follow. */
    private fun confirmBinding(dialog: BindingDialog) {
        // The agreement box is ticked directly on the dialog's view, because confirming without it
        // only shows the agreement toast, as the first test checks.
        dialog.dialog!!.findViewById<CheckBox>(R.id.cb_agree_binding)!!.isChecked = true
        dialog.click(R.id.tv_confirm)
        settle(1500)
    }

    /** The wxId this phone's WeChat signs in with. */
    private fun weChatId(activity: Activity): String {
        var id: String? = null
        // Starts a third-platform sign-in and keeps the id from its completion callback. Error and
        // cancel leave id null, so only waitUntil below ends the wait.
        UmThreePlatformAuthManager(activity).login(object : ThreePlatformAuthListener {
            override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) { id = entity!!.id }
            override fun onAuthError() {}
            override fun onAuthCancel() {}
        })
        waitUntil { id != null }
        return id!!
    }

    @Test
    fun bindingAGuestWithCoinsMovesThemIntoTheWeChatAccount() {
        val st = TestServer.server.state()
        val ui = openUserInfo(startApp())
        // The server record behind the current token is the guest this run started as. The test
        // keeps this object so it can check it after the token changes.
        val guest = st.user(SpUser.getToken())
        guest.integral = 800
        // The phone's WeChat account has no data yet (other tests may have used it).
        st.user(weChatId(ui), 1)?.let { it.integral = 0; it.activity = 0 }
        // The coins were set on the server after the screen had loaded, so the account info is
        // fetched again. This is why the dialog below shows 800.
        ui.viewModel.getAccountInfo()
        settle(500)
        assertEquals("未绑定", ui.binding.tvBindingStatus.text.toString())

        ui.binding.clBindingWx.performClick()
        settle(300)
        val dialog = ui.shownDialog(BindingDialog::class.java)!!
        assertEquals("800", dialog.dialog!!.findViewById<TextView>(R.id.tv_coin)!!.text.toString())
        dialog.click(R.id.tv_confirm)
        // This is read with no settle in between, because confirming without the ticked agreement
        // shows this toast at once and starts no binding.
        assertEquals("请先阅读并同意《用户协议》《隐私政策》", ShadowToast.getTextOfLatestToast())
        settle(1200)
        confirmBinding(dialog)

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertEquals("微信", ui.binding.tvBindingStatus.text.toString())
        assertEquals("800", ui.binding.tvCoin.text.toString())
        // After binding, the stored token belongs to the WeChat account, so the same lookup now
        // gives a record other than guest. That record has type 1 and holds the 800 coins, while
        // guest drops to 0 and points to it through migratedTo.
        val weChat = st.user(SpUser.getToken())
        assertEquals(1, weChat.type)
        assertEquals(800, weChat.integral)
        assertEquals(0, guest.integral)
        assertEquals(weChat.id, guest.migratedTo)
        // The row now says it is bound instead of starting another binding.
        settle(1200)
        ui.binding.clBindingWx.performClick()
        assertEquals("已绑定微信", ShadowToast.getTextOfLatestToast())
        // No new BindingDialog is shown, so the row answers only with the toast.
        assertNull(ui.shownDialog(BindingDialog::class.java))
    }

    @Test
    fun aWeChatAccountWithDataAsksWhichDataToKeep() {
        val st = TestServer.server.state()
        // Switching login to WeChat from the account screen: the WeChat account then holds 500 coins.
        val first = openUserInfo(startApp())
        // Switching login ends with the login screen finishing. The account screen behind it is
        // then expected to show WeChat without being opened again.
        first.binding.tvSwitchLogin.performClick()
        val login = follow(first, LoginActivity::class.java)
        login.binding.cbInfoAgreeLogin.isChecked = true
        login.binding.ivWx.performClick()
        waitUntil { login.isFinishing }
        settle(300)
        assertEquals("微信", first.binding.tvBindingStatus.text.toString())
        first.binding.clBindingWx.performClick()
        assertEquals("已绑定微信", ShadowToast.getTextOfLatestToast())
        val weChat = st.user(SpUser.getToken())
        // The coins are set only after the WeChat login, so the 500 sits on the WeChat account's
        // record.
        weChat.integral = 500

        // Another guest, with 120 coins, binds that WeChat and keeps its own data.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit().clear().commit()
        val ui = openUserInfo(startApp())
        val guest = st.user(SpUser.getToken())
        guest.integral = 120
        ui.viewModel.getAccountInfo()
        settle(500)
        ui.binding.clBindingWx.performClick()
        settle(300)
        confirmBinding(ui.shownDialog(BindingDialog::class.java)!!)
        // The WeChat account already holds coins, so confirming opens the replace dialog instead
        // of binding at once.
        val replace = ui.shownDialog(BindingReplaceDialog::class.java)!!
        val view = replace.dialog!!
        assertEquals("500", view.findViewById<TextView>(R.id.tv_third_coin)!!.text.toString())
        assertEquals("120", view.findViewById<TextView>(R.id.tv_now_coin)!!.text.toString())
        // The confirm label follows the checkbox. Unticked, it offers to log in without binding;
        // ticked, it offers to bind and overwrite with the current account's data.
        assertEquals("不绑定直接登录", view.findViewById<TextView>(R.id.tv_confirm)!!.text.toString())
        view.findViewById<CheckBox>(R.id.cb_now_account)!!.isChecked = true
        assertEquals("绑定并覆盖", view.findViewById<TextView>(R.id.tv_confirm)!!.text.toString())
        replace.click(R.id.tv_confirm)
        settle(1500)

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertEquals(weChat.wxId, SpUser.getUserInfo().wxId)
        // Keeping the current account's data replaces the WeChat record's 500 with the guest's
        // 120, and the guest drops to 0.
        assertEquals(120, weChat.integral)
        assertEquals(0, guest.integral)
        assertEquals("微信", ui.binding.tvBindingStatus.text.toString())
        assertNull(ui.shownDialog(BindingReplaceDialog::class.java))
    }

    @Test
    fun theWeChatRowTappedBeforeTheAccountInfoArrivesDoesNotCrash() {
        startApp()
        // The activity is only created, not started or resumed, so the row is tapped before any
        // account info can arrive. The test passes when the click neither throws nor finishes the
        // screen.
        val ui = Robolectric.buildActivity(UserInfoActivity::class.java).create().get()
        ui.binding.clBindingWx.performClick()
        settle(800)
        assertFalse(ui.isFinishing)
    }
}
