/*
 * Drives LoginActivity's guest login against the stub server and checks what it stores and
 * announces. The first test starts the screen with nobody logged in, goes through the disclaimer
 * dialog that appears while the agreement is unticked, and compares the stored user with the
 * server's record. The second starts the screen twice from the main screen to check that a
 * LoginListener passed to start is called only for its own login.
 */
package com.sw.chargingbox.core.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.click
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.LoginStatusEvent
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /** Counts the LoginStatusEvents the app posts. */
    class Events {
        /**
         * Incremented for each LoginStatusEvent; the test registers the object before logging in
         * and unregisters it at the end.
         */
        var logins = 0
        @Subscribe
        fun onLogin(event: LoginStatusEvent) { logins++ }
    }

    @Test
    fun guestLoginAfterAgreeingStoresTheUserAndToken() {
        // The value is unused; any setup that first access to TestServer.server does happens
        // before the login screen is built.
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        // The intent LoginActivity.start(context) builds.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        val events = Events().also { EventBusHelper.register(it) }
        // Nobody is logged in: both ways to log in are offered, no current user.
        assertEquals(View.GONE, login.binding.llUserInfo.visibility)
        assertEquals(View.VISIBLE, login.binding.ivWx.visibility)
        assertEquals(View.VISIBLE, login.binding.ivTourist.visibility)

        // Without the agreement ticked, the guest button asks for it first.
        login.binding.ivTourist.performClick()
        settle(300)
        // Agreeing in the dialog ticks the box and carries on with the guest login, which ends by
        // finishing the screen.
        login.shownDialog(LoginDisclaimerDialog::class.java)!!.click(R.id.tv_agree)
        assertTrue(login.binding.cbInfoAgreeLogin.isChecked)
        waitUntil { login.isFinishing }

        val user = TestServer.server.state().user(SpUser.getToken())
        assertEquals(SpUser.getUserInfo().wxId, user.wxId)
        // A guest login is recorded as 3, both in the server's user type and in the stored user's
        // loginType.
        assertEquals(3, user.type)
        assertEquals(3, SpUser.getUserInfo().loginType)
        // Exactly one LoginStatusEvent is posted for the login.
        assertEquals(1, events.logins)
        assertNull(login.shownDialog(LoginDisclaimerDialog::class.java))
        EventBusHelper.unregister(events)
    }

    @Test
    fun aLoginListenerHearsOnlyTheLoginItWasStartedWith() {
        val main = startApp()
        var heard = 0
        LoginActivity.start(main, LoginListener { heard++ })
        guestLogin(main)
        LoginActivity.start(main)
        guestLogin(main)
        // The second start passes no listener, so the first listener must not be called again: one
        // call in all.
        assertEquals(1, heard)
    }

    private fun guestLogin(from: Activity) {
        val login = follow(from, LoginActivity::class.java)
        login.binding.cbInfoAgreeLogin.isChecked = true
        login.binding.ivTourist.performClick()
        waitUntil { login.isFinishing }
        Thread.sleep(1000) // a second tap on the same button within a second is dropped
    }
}
