/*
 * Tests account recovery: a second guest on the same phone finds and takes back an earlier guest
 * account, or, when there is none, the search fails and offers binding or another login. Before
 * each test the phone gets a random Android id, so guests from different tests never share a
 * phone. `search` walks from the Mine tab through the user-info screen to the recovery screen,
 * starts the search, and moves the main looper past the delay of the searching panel. Each test
 * then checks the result panel that the server's answer selected.
 */
package com.sw.chargingbox.core.user

import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.click
import com.sw.chargingbox.core.login.LoginActivity
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.user.activity.FindBackAccountActivity
import com.sw.chargingbox.core.user.activity.UserInfoActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.user.dialog.BindingAlertDialog
import com.sw.chargingbox.core.user.dialog.BindingDialog
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FindBackAccountActivityTest {

    /** This phone has an Android id of its own, as phones do. */
    @Before
    fun phone() {
        // A random UUID has its dashes removed and is cut to its first 16 hex characters.
        val androidId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)
    }

    /** Mine tab, head icon, "找回账号", "开始找回": the screen once the search has answered. */
    private fun search(main: MainActivity): Pair<UserInfoActivity, FindBackAccountActivity> {
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        settle(500)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.ivMineHead.performClick()
        val ui = follow(main, UserInfoActivity::class.java)
        settle(500)
        ui.binding.tvFindBackAccount.performClick()
        val findBack = follow(ui, FindBackAccountActivity::class.java)
        settle(300)
        findBack.binding.tvStartFindBack.performClick()
        // The searching panel appears as soon as the search starts, before the delay runs.
        assertEquals(View.VISIBLE, findBack.binding.clFinding.visibility)
        // The search panel shows for 3 or 4 seconds before the server is asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { findBack.binding.clFinding.visibility == View.GONE }
        return ui to findBack
    }

    @Test
    fun aSecondGuestOnThePhoneFindsTheFirstAndRecoversIt() {
        val st = TestServer.server.state()
        startApp()
        val first = st.user(SpUser.getToken())
        // A coin balance is set on the first account so its row can be recognised later.
        first.integral = 321
        // The app's data is cleared: the next start makes a second guest on the same phone.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit().clear().commit()
        val (ui, findBack) = search(startApp())
        // The new start made a new server user under a new token.
        assertTrue(st.user(SpUser.getToken()) !== first)

        // The search found exactly one other guest on this phone, the first account.
        assertEquals(View.VISIBLE, findBack.binding.clFindBackList.visibility)
        assertEquals(1, findBack.binding.rvFindBack.adapter!!.itemCount)
        val row = findBack.binding.rvFindBack.getChildAt(0)
        assertEquals(first.name, row.findViewById<android.widget.TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("321", row.findViewById<android.widget.TextView>(R.id.tv_coin)!!.text.toString())
        findBack.binding.tvConfirmFindBack.performClick()
        // Confirming with no row chosen only shows a toast.
        assertEquals("请选择一个找回", ShadowToast.getTextOfLatestToast())
        settle(1200)
        row.findViewById<View>(R.id.cl_account)!!.performClick()
        findBack.binding.tvConfirmFindBack.performClick()
        waitUntil { findBack.isFinishing }

        assertEquals("找回成功", ShadowToast.getTextOfLatestToast())
        // After recovery the stored wxId and the current token both belong to the first account,
        // and the user-info screen shows its name.
        assertEquals(first.wxId, SpUser.getUserInfo().wxId)
        assertTrue(st.user(SpUser.getToken()) === first)
        assertEquals(first.name, ui.binding.tvName.text.toString())
        // The account screen suggests binding; "暂不绑定" closes the suggestion.
        val alert = ui.shownDialog(BindingAlertDialog::class.java)!!
        alert.click(R.id.tv_cancel)
        assertNull(ui.shownDialog(BindingAlertDialog::class.java))
    }

    @Test
    fun withNoOtherGuestOnThePhoneTheSearchFailsAndOffersBindingOrSwitchingLogin() {
        val (_, findBack) = search(startApp())
        // With no other guest on the phone, the fail panel is shown.
        assertEquals(View.VISIBLE, findBack.binding.clFindFail.visibility)
        findBack.binding.tvGoBinding.performClick()
        settle(300)
        // The binding offer opens a dialog, and cancel closes it.
        findBack.shownDialog(BindingDialog::class.java)!!.click(R.id.tv_cancel)

        // "切换登录" in the tip opens the login screen; a login there closes this screen too.
        val tip = findBack.binding.tvTip.text as Spanned
        // The tip holds one ClickableSpan, which is invoked directly to open the login screen.
        tip.getSpans(0, tip.length, ClickableSpan::class.java).single().onClick(findBack.binding.tvTip)
        val login = follow(findBack, LoginActivity::class.java)
        // The agreement box must be ticked before the WeChat login goes ahead.
        login.binding.cbInfoAgreeLogin.isChecked = true
        login.binding.ivWx.performClick()
        waitUntil { login.isFinishing }
        // The login that finishes the login screen also finishes the recovery screen.
        assertTrue(findBack.isFinishing)
    }
}
