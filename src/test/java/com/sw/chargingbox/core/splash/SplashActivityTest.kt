/*
 * Tests the splash screen's privacy dialog: accepting it logs in a guest and starts MainActivity,
 * while declining it shows an exit tip that can bring the dialog back. The server is set up and
 * the start permissions granted before each test.
 */
package com.sw.chargingbox.core.splash

import com.sw.chargingbox.R
import com.sw.chargingbox.TestServer
import com.sw.chargingbox.chache.SpFirst
import com.sw.chargingbox.click
import com.sw.chargingbox.grantStartPermissions
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.dialog.DisclaimerDialog
import com.sw.chargingbox.dialog.ExitAppTipDialog
import com.sw.chargingbox.shownDialog
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun server() {
        // The server is referenced so it exists before the splash screen sends any request.
        TestServer.server
        grantStartPermissions()
    }

    @Test
    fun acceptingThePrivacyDialogLogsInAsGuestAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = splash.shownDialog(DisclaimerDialog::class.java)!!
        dialog.click(R.id.tv_agree)

        assertTrue(SpFirst.getIsKnow())
        // peek does not consume the intent, so the next line still reads it after the guest login
        // is done.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null && SpUser.checkLogin() }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        val user = TestServer.server.state().user(SpUser.getToken())
        // The locally stored user and the server's user for the token share one wxId.
        assertEquals(SpUser.getUserInfo().wxId, user.wxId)
    }

    @Test
    fun decliningShowsTheExitTipWhichReopensThePrivacyDialog() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Declining shows the exit tip, and "think again" reopens the privacy dialog while leaving
        // the accepted flag unset.
        splash.shownDialog(DisclaimerDialog::class.java)!!.click(R.id.tv_disagree)
        val tip = splash.shownDialog(ExitAppTipDialog::class.java)
        assertNotNull(tip)
        tip!!.click(R.id.tv_think_again)
        assertNotNull(splash.shownDialog(DisclaimerDialog::class.java))
        assertTrue(!SpFirst.getIsKnow())
    }
}
