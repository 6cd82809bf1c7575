/*
 * Walks the app from the splash to the main screen under Robolectric, with native graphics on a
 * 360×760 dp screen. It writes a PNG of each screen and prints what it found. It makes no
 * assertions of its own, so the run fails only in startApp, follow or the !! lookups, when a
 * screen, dialog or view is absent.
 */
package com.sw.chargingbox

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.welfare.WelfareFragment
import com.sw.chargingbox.dialog.DisclaimerDialog
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The start command (README): the app under Robolectric against the replacement server, as a new
 * user runs it. Writes a screenshot of each screen it passes to screenshots/ and says what it did.
 * Not part of `mvn test`; run it with scripts/start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartApp {
    /**
     * The folder is relative to the working directory of the run. mkdirs keeps an existing folder,
     * and new shots overwrite files of the same name.
     */
    private val folder = File("screenshots").apply { mkdirs() }

    private fun shoot(view: View, name: String) {
        // A view that isn't laid out has zero size, and createBitmap rejects 0, so each side is at
        // least 1 px. The white fill shows wherever the view draws nothing, because a new
        // ARGB_8888 bitmap starts transparent.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        view.draw(Canvas(bitmap))
        File(folder, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: screenshots/$name.png")
    }

    @Test
    fun start() {
        // Raises the level of the java.util.logging logger named after OkHttpClient, so only its
        // warnings reach the printed report.
        Logger.getLogger(OkHttpClient::class.java.name).level = Level.WARNING
        println("server: " + TestServer.server.baseUrl())
        // This callback runs while the splash still shows its privacy dialog, before startApp taps
        // agree. shownDialog!! fails the run if no dialog is showing.
        val main = startApp { splash ->
            shoot(splash.window.decorView, "1-splash")
            shoot(splash.shownDialog(DisclaimerDialog::class.java)!!.dialog!!.window!!.decorView, "2-privacy-dialog")
            println("splash: privacy dialog shown, accepted")
        }
        // Prints what the start left in the app's caches: the user's name and id, the coins and
        // the energy.
        println("main: opened; user ${SpUser.getUserInfo().name} (${SpUser.getUserInfo().wxId}), coins ${SpScore.getScore()}, energy ${SpActive.getActive()}")
        // the device reports its battery: 80 %, charging
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra("level", 80).putExtra("scale", 100).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING))
        val tabs = main.binding.tabLayout
        // Selects each bottom tab in turn and lets it load for settle's default 1.5 s before the
        // shot. The file numbers start at 3, after the two splash shots.
        for (i in 0 until tabs.tabCount) {
            tabs.selectTab(tabs.getTabAt(i))
            settle()
            // The label comes from each tab's custom view, and a tab without one fails the run
            // here.
            val name = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tab_text)!!.text
            shoot(main.window.decorView, "${3 + i}-main-tab-$i")
            println("main: tab $name shown")
            if (i == 1) {
                // Tab 1 hosts the WelfareFragment, and single() fails unless exactly one is
                // attached. A category tab without a custom view prints as null.
                val welfare = main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single().binding.tabLayout
                println("welfare: categories " + (0 until welfare.tabCount).map { welfare.getTabAt(it)!!.customView?.findViewById<TextView>(R.id.tab_name)?.text })
            }
        }
    }
}
