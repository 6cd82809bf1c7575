package com.sw.chargingbox

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sw.chargingbox.core.main.MainActivity
import com.sw.chargingbox.core.splash.SplashActivity
import com.sw.chargingbox.dialog.DisclaimerDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import stubserver.StubServer

/**
 * One replacement server for the whole run, on a free port of this machine. The app builds its
 * Retrofit client once, with the base URL that the setting gives at that moment.
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("chargingbox.base_url", it.baseUrl()) }
    }

    /**
     * Sets up what a test needs on the server the way the app's services ask for it (a JSON body
     * and the user's token), for steps that belong to another screen; answers the whole envelope.
     */
    fun call(path: String, token: String, vararg params: Pair<String, Any>): JsonObject {
        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params.toMap()))
        val request = Request.Builder().url(server.baseUrl() + path).header("token", token).post(body).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** The exchange form's and the ranking screen's steps: an address, the exchange of [pid], [floors] floors built; its id. */
    fun openRound(token: String, pid: Int, floors: Int): Int {
        call("app/user-address/saveAddress", token, "name" to "张三", "telephone" to "13800000000",
            "address" to "北京市", "addressDetail" to "一号", "isDefault" to 1)
        val addressId = server.state().user(token).addresses[0].id
        val id = call("user_exchange/toNewQueueWelfareExchange", token, "pid" to pid, "addressId" to addressId)
            .getAsJsonObject("resultBody").get("id").asInt
        repeat(floors) {
            call("user_exchange/newAddJump", token, "id" to id)
            call("user_exchange/newJumpRanking", token, "id" to id)
        }
        return id
    }
}

/** The user allows what the splash asks for (phone state, storage, location). */
fun grantStartPermissions() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"
    )
}

/** Runs the main looper until [done] holds; the server's answers arrive on OkHttp's threads. */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}

/** Lets the app run for [ms]: answers arrive, timers tick, animations end. */
fun settle(ms: Long = 1_500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Follows the activity that [from] started, as the system would. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
    if (intent.component?.className != type.name) throw AssertionError("started ${intent.component}")
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The dialog fragment of [type] that the activity shows now, if any. */
fun <T : DialogFragment> FragmentActivity.shownDialog(type: Class<T>): T? =
    supportFragmentManager.fragments.filterIsInstance(type).lastOrNull { it.dialog?.isShowing == true }

fun DialogFragment.click(id: Int) {
    dialog!!.findViewById<View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Starts the app as a new user does: the launcher splash, its privacy dialog accepted, the guest
 * login and the ad config answered by the server, then the main screen.
 */
fun startApp(onSplash: (SplashActivity) -> Unit = {}): MainActivity {
    TestServer.server
    grantStartPermissions()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    onSplash(splash)
    settle(1_000) // reads the dialog; 同意 ignores a second click within a second of the last one
    splash.shownDialog(DisclaimerDialog::class.java)!!.click(R.id.tv_agree)
    waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
    return follow(splash, MainActivity::class.java)
}
