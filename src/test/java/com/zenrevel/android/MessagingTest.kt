/*
 * Tests the app's FirebaseMessaging service and NotificationReceiver under Robolectric. arrives
 * builds a RemoteMessage from string pairs and calls onMessageReceived on a separate thread, as
 * Firebase does, then rethrows any failure on the test thread. posted reads every notification
 * from the shadow NotificationManager, and the tests wait on its count. One test posts data and
 * notification messages while signed in, one of them with a picture; another signs out through
 * ProfileActivity and expects nothing posted; a third sends the receiver's broadcast and reads the
 * toast.
 */
package com.zenrevel.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.pixplicity.easyprefs.library.Prefs
import com.zenrevel.android.presentation.core.firebase.FirebaseMessaging
import com.zenrevel.android.presentation.home.activities.ProfileActivity
import com.zenrevel.android.presentation.loginSignup.LoginActivity
import com.zenrevel.android.presentation.utility.NotificationReceiver
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Push messages through FirebaseMessaging, and NotificationReceiver's toast. */
class MessagingTest : AppTestBase() {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun posted(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A new service instance for each call, taken through its create step.
     */
    private fun service() = Robolectric.buildService(FirebaseMessaging::class.java).create().get()

    /** Hands a message to the service as Firebase does: to onMessageReceived, on Firebase's worker thread. */
    private fun arrives(vararg fields: Pair<String, String>, service: FirebaseMessaging = service()) {
        // The pairs become the message's data bundle, the same map Firebase hands over.
        val message = RemoteMessage(bundleOf(*fields))
        var failure: Throwable? = null
        // join waits for the worker; the failure is caught there because an exception on another
        // thread would not fail the test.
        thread { try { service.onMessageReceived(message) } catch (e: Throwable) { failure = e } }.join()
        // Rethrows the worker's failure so the test fails on its own thread.
        failure?.let { throw it }
        Thread.sleep(2) // each notification takes its id from the clock's milliseconds
    }

    /**
     * A data message with title, message, a JSON payload naming the requester, and a notification
     * id.
     */
    private val request = arrayOf(
        "title" to "New connection request", "message" to "Bob Stone wants to connect",
        "notification_json" to """{"user_connection_id":"1","name":"Bob Stone"}""", "notification_id" to "1"
    )
    /**
     * Uses the gcm.n keys, which carry the notification part of an FCM message: its title and
     * body.
     */
    private val note = arrayOf("gcm.n.e" to "1", "gcm.n.title" to "Card viewed", "gcm.n.body" to "Someone opened your card")

    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun messagesShowWhileLoggedIn() {
        // onNewToken stores the token under push_token_key even before sign-in.
        service().onNewToken("fcm-1")
        assertEquals("fcm-1", Prefs.getString("push_token_key", ""))
        signedIn()

        // Signed in, each message posts one notification; the wait on the count keeps the two
        // apart.
        arrives(*request)
        waitFor { posted().size == 1 }
        arrives(*note)
        waitFor { posted().size == 2 }
        // Compared as a set, since the order of the posted list is not checked.
        val shown = posted().map { it.title() to it.text() }.toSet()
        assertEquals(setOf("New connection request" to "Bob Stone wants to connect", "Card viewed" to "Someone opened your card"), shown)

        // A real 64x32 PNG in the cache, whose file URI is sent as the image in additional_data.
        val picture = File(app.cacheDir, "push.png").also { ImageIO.write(BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", it) }
        arrives(*request, "additional_data" to """{"image":"${Uri.fromFile(picture)}"}""")
        waitFor { posted().size == 3 }
        // Only the message with an image carries EXTRA_PICTURE, and it keeps the request's title.
        val withPicture = posted().filter { it.extras.containsKey(Notification.EXTRA_PICTURE) }
        assertEquals(1, withPicture.size)
        assertNotNull(withPicture[0].extras.get(Notification.EXTRA_PICTURE))
        assertEquals("New connection request", withPicture[0].title())

        // One service, a second message before the first one's picture is in: both stay shown.
        val one = service()
        val another = File(app.cacheDir, "push2.png").also { ImageIO.write(BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", it) }
        arrives(*request, "additional_data" to """{"image":"${Uri.fromFile(another)}"}""", service = one)
        arrives(*note, service = one)
        // Five in all: the three from before plus both messages handed to the same instance.
        waitFor { posted().size == 5 }
    }

    @Test
    fun noMessageShowsAfterLogout() {
        // Signs out through the account screen's logout and its confirm button, landing on
        // LoginActivity.
        signedIn()
        val account = open(ProfileActivity::class.java)
        account.findViewById<View>(R.id.txt_logout)!!.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.txt_ok)!!.performClick()
        follow(account, LoginActivity::class.java)

        arrives(*request)
        arrives(*note)
        shadowOf(Looper.getMainLooper()).idle()
        // After logout the same two messages post nothing, even once the looper has run.
        assertTrue(posted().isEmpty())
    }

    @Test
    fun actionBroadcastShowsInAToast() {
        // An explicit broadcast to NotificationReceiver with action, notification_id and
        // user_connection_id extras.
        app.sendBroadcast(
            Intent(app, NotificationReceiver::class.java)
                .putExtra("action", "Approved").putExtra("notification_id", "7").putExtra("user_connection_id", "3")
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The toast shows the action, three spaces and the notification id; user_connection_id
        // does not appear.
        assertEquals("Approved   7", ShadowToast.getTextOfLatestToast())
    }
}
