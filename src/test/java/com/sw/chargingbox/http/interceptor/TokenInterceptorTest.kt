/*
 * Robolectric test of recovery from an expired token. The test server is told to expire the
 * current token, so the account screen's next request answers that the token is no longer valid.
 * The app then closes that screen and logs in again. The test checks that the new token leads to
 * the same server record and the old one to none, and that a later visit to the screen stays open.
 */
package com.sw.chargingbox.http.interceptor

import com.sw.chargingbox.TestServer
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.user.activity.UserInfoActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.follow
import com.sw.chargingbox.settle
import com.sw.chargingbox.startApp
import com.sw.chargingbox.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest {

    @Test
    fun anExpiredTokenIsReplacedAfterOneAnswerSaysSo() {
        val st = TestServer.server.state()
        val main = startApp()
        // The record is taken before the expiry so it can be compared by identity with the one
        // behind the new token.
        val user = st.user(SpUser.getToken())
        val old = SpUser.getToken()
        st.expireToken(old)
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(3))
        settle(500)
        val head = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.ivMineHead

        // The account screen's call answers "token失效": it closes, and the app logs in again.
        head.performClick()
        val failed = follow(main, UserInfoActivity::class.java)
        // The wait ends only when the stored token changes, that is, once the new login has been
        // saved.
        waitUntil { SpUser.getToken() != old }
        assertTrue(failed.isFinishing)
        assertNull(st.user(old))
        assertTrue(st.user(SpUser.getToken()) === user)
        assertEquals(user.wxId, SpUser.getUserInfo().wxId)

        // The next try works with the new token.
        settle(1200)
        // This second tap uses the new token, and the fresh screen must still be open after its
        // request has answered.
        head.performClick()
        val ui = follow(main, UserInfoActivity::class.java)
        settle(1000)
        assertFalse(ui.isFinishing)
    }
}
