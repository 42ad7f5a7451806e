package com.zenrevel.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as its user meets it: booted through its Application class, against the backend
 * stand-in on this machine, with the main looper idled while replies come back on other threads.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start()
    }

    @After
    fun stopBackend() {
        server.stop()
        stopKoin()
    }

    /** Idles the main looper until [done] holds. */
    protected fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    protected fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))
            .setup().get()

    /** Waits for [from] to start a screen, checks that it is [cls] and opens it. */
    protected fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component?.className)
        return open(cls, next)
    }

    /** The text of the last toast the app showed (its toasts carry toast_layout). */
    protected fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private val http = OkHttpClient()

    protected fun call(path: String, token: String? = null, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("http://127.0.0.1:${server.port}/$path").post(form)
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java)
        }
    }

    /**
     * Signs a user up with the backend as the sign-up screens do, and keeps the session the way
     * they keep it. Returns the token.
     */
    protected fun signedIn(email: String = "ann@example.com", name: String = "Ann Lee"): String {
        val id = call("api/v1/create-account", null, "email" to email)
            .getAsJsonObject("data")["id"].asString
        val token = call("api/v1/otp-verify", null, "user_id" to id, "otp" to server.otpOf(email)!!)["token"].asString
        val user = call(
            "api/v1/create-contact", token,
            "name" to name, "mobile_number" to "55512345", "country_code" to "+1"
        ).getAsJsonObject("user")
        Prefs.putBoolean("introDone", true)
        Prefs.putString("AuthKey", token)
        Prefs.putBoolean("IS_LOGIN", true)
        Prefs.putString("userprofile", user.toString())
        return token
    }
}
