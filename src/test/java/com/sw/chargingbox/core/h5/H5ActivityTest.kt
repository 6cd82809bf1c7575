/*
 * Follows the login screen's privacy link into H5Activity and checks that its WebView loads the
 * configured privacy URL. It then calls the WebChromeClient's progress callback by hand to check
 * how the progress bar shows and hides.
 */
package com.sw.chargingbox.core.h5

import android.view.View
import android.webkit.WebView
import com.sw.chargingbox.R
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.login.LoginActivity
import com.sw.chargingbox.follow
import com.sw.chargingbox.util.ScreenUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5ActivityTest {

    @Test
    fun thePrivacyLinkOpensThePageWithItsProgressBar() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvPrivacyPolicyRule.performClick()
        val h5 = follow(login, H5Activity::class.java)
        val web = h5.findViewById<WebView>(R.id.web_view)!!
        assertEquals(ConfigManager.getInstance().PRIVACY_POLICY_URL, shadowOf(web).lastLoadedUrl)

        // While the page loads, the bar spans that share of the screen; it goes once loaded.
        val bar = h5.findViewById<View>(R.id.view_progress)!!
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        // The width is the screen width times the progress over 100 in integer math, for example
        // 1080 * 40 / 100 = 432 pixels.
        assertEquals(ScreenUtil.getScreenWidth() * 40 / 100, bar.layoutParams.width)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
    }
}
