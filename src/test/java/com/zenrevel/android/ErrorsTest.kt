/*
 * Checks which MyException subclass HomeRepo hands back for card-list when the backend fails in
 * one way per test: a refused token, a stopped server, or a reply that is not JSON.
 * cardListFailure takes HomeRepo from Koin and runs its suspend call with runBlocking, so the
 * app's own network wiring handles each failure. The last test starts EmailActivity with the
 * server down and checks what the user sees: a dialog while waiting, then the no-internet toast,
 * and no next screen.
 */
package com.zenrevel.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pixplicity.easyprefs.library.Prefs
import com.sun.net.httpserver.HttpServer
import com.zenrevel.android.data.Either
import com.zenrevel.android.data.contract.HomeRepo
import com.zenrevel.android.domain.exceptions.MyException
import com.zenrevel.android.presentation.loginSignup.activities.EmailActivity
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** BaseRepository's mapping of failures, through the app's own Retrofit, OkHttp and Gson wiring. */
class ErrorsTest : AppTestBase() {

    /** The failure of the signed-in call card-list, as the app's HomeRepo hands it back. */
    private fun cardListFailure(): MyException? {
        // HomeRepo as Koin resolves it for the app, so the call goes through the same wiring the
        // screens use.
        val repo = KoinJavaComponent.get(HomeRepo::class.java)
        // A result that is not Either.Left gives null, so the is checks in the tests fail.
        return (runBlocking { repo.getcardList() } as? Either.Left)?.a
    }

    @Test
    fun refusedTokenIsUnauthorized() {
        // A token the server never issued, stored under AuthKey for the signed-in call to send.
        Prefs.putString("AuthKey", "stale-token")
        assertTrue(cardListFailure() is MyException.UnauthorizedException)
    }

    @Test
    fun serverDownIsNoConnection() {
        // With the server stopped, the connection to its port is refused.
        server.stop()
        assertTrue(cardListFailure() is MyException.InternetConnectionException)
    }

    @Test
    fun malformedReplyIsJsonError() {
        server.stop()
        // A second server on the same loopback port, so the app's base URL now reaches it.
        val garbled = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), server.port), 0)
        garbled.createContext("/") { exchange ->
            val body = "not json".toByteArray()
            // Every path gets status 200 with the body "not json", its length sent as the content
            // length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        garbled.start()
        try {
            assertTrue(cardListFailure() is MyException.JsonException)
        } finally {
            // stop(0) in finally frees the port even when the assertion fails.
            garbled.stop(0)
        }
    }

    /**
     * With the server down, the email screen shows a dialog while it waits, then the no-internet
     * toast, closes the dialog and starts nothing.
     */
    @Test
    fun failureOnAScreenEndsInErrorToastWithoutSpinner() {
        server.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailActivity::class.java)
            .putExtra("from", "login_btn_click")
        val screen = open(EmailActivity::class.java, intent)
        screen.findViewById<EditText>(R.id.edtEmail)!!.setText("ann@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.continue_btn)!!.performClick()
        // The dialog must be showing right after the click; the message names the failure.
        assertTrue("no spinner while waiting", ShadowDialog.getShownDialogs().any { it.isShowing })
        waitFor { toastText() != null }
        assertEquals(screen.getString(R.string.error_no_internet), toastText())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // A null next intent means no screen was started.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
