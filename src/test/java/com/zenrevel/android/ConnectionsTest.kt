/*
 * Robolectric tests of MainActivity's connections tab and the NotificationActivity that the bell
 * opens, run against the backend that call reaches. userWithCard must run first in a test that
 * uses visit, approve or serverNames: it stores the token they send and the card uuid that
 * visitors post to. The UI helpers run the main looper and lay each RecyclerView out at a fixed
 * size, so that every row gets a view holder, and only then read or tap rows. Each test checks
 * what a screen shows against what the server lists. The controller kept in main lets closeMain
 * end MainActivity after every test.
 */
package com.zenrevel.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.presentation.home.activities.MainActivity
import com.zenrevel.android.presentation.home.activities.NotificationActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The connections tab and the notifications behind the bell. */
class ConnectionsTest : AppTestBase() {
    /**
     * Set only by userWithCard; approve and serverNames send it, so a test that only calls
     * signedIn must not use them.
     */
    private lateinit var token: String
    /**
     * The uuid of the card made in userWithCard, which forms the visitor path in visit.
     */
    private lateinit var uuid: String
    /**
     * Null until home runs; the safe calls in closeMain then do nothing.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMain() {
        // Ends MainActivity's lifecycle in order, pause then stop then destroy, so it does not
        // outlive its test.
        main?.pause()?.stop()?.destroy()
    }

    /** A signed-in user with one card, whose link visitors use. */
    private fun userWithCard() {
        // Keeps the token that signedIn returns, for the signed-in calls made later.
        token = signedIn()
        // A card needs a profile, so a url-type profile is made first and its id is taken from
        // data.
        val profile = call("api/v1/create-profile", token, "business_profile_type" to "url", "user_name" to "https://ann.example")
            .getAsJsonObject("data")["id"].asString
        // The card's uuid, not its id, is what visit posts to.
        uuid = call("api/v1/create-card", token, "cards_name" to "Work", "business_profile_id" to profile)
            .getAsJsonObject("data")["uuid"].asString
    }

    /** A visitor leaves a contact through the card's link; ids of connections and notifications go together. */
    private fun visit(name: String, designation: String, number: String): String =
        call(
            "vprofile/$uuid", null, "name" to name, "designation" to designation, "contact_number" to number,
            "email" to name.substringBefore(' ').lowercase() + "@example.com", "business" to "$name Shop"
        ).getAsJsonObject("data")["user_connection_id"].asString

    /**
     * Sends one id as both user_connection_id and notification_id, which relies on visit's ids
     * going together.
     */
    private fun approve(id: String) = call(
        "api/v1/user-notification-approve-reject-request", token,
        "user_connection_id" to id, "action" to "Approved", "notification_id" to id
    )

    /**
     * Reads the field key of each entry in the data array at path, so a test can compare it with a
     * screen list in the same order.
     */
    private fun serverNames(path: String, key: String) =
        call(path, token).getAsJsonArray("data").map { it.asJsonObject[key].asString }

    /**
     * Builds and sets up MainActivity and keeps its controller in main, so that closeMain destroys
     * it.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()

    /**
     * Opens the connections tab and waits until its list view exists and no dialog is still
     * showing, so later reads see the loaded list.
     */
    private fun connectionsTab(): MainActivity = home().also {
        it.findViewById<View>(R.id.view_connection)!!.performClick()
        waitFor { it.findViewById<RecyclerView>(R.id.rv_myConnection) != null }
        waitFor { ShadowDialog.getShownDialogs().none { d -> d.isShowing } }
    }

    /**
     * Runs the main looper and moves its clock ahead by seconds; with the default of 0 it runs
     * only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Measures and lays the list out by hand, so that findViewHolderForAdapterPosition finds a
     * holder for each bound row.
     */
    private fun layOut(list: RecyclerView) {
        // Runs pending posts first, so adapter changes such as a search filter are in before the
        // layout pass.
        idle()
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // EXACTLY 1080 by 4000 pixels: rows that fit in that height get holders, and any row below
        // it would make rows and tap fail on a null holder.
        list.measure(spec(1080), spec(4000))
        list.layout(0, 0, 1080, 4000)
    }

    /** The rows of [list]: the text of [id] in each. */
    private fun rows(list: RecyclerView, id: Int): List<String> = layOut(list).let {
        (0 until list.adapter!!.itemCount).map {
            // The !! makes a row without a holder, or without the view id, fail the test at once
            // instead of being skipped.
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    /** Taps the row at [pos] of [list], or the view [id] in it. */
    private fun tap(list: RecyclerView, pos: Int, id: Int? = null) {
        // Lets a second pass before the click, then lays the list out again so that the row at pos
        // has a holder.
        idle(1)
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(pos)!!.itemView
        // performClick returns true only when a click listener ran, so a row or view with no
        // handler fails here.
        assertTrue((if (id == null) row else row.findViewById<View>(id)).performClick())
        idle()
    }

    /**
     * The latest dialog, asserted to be showing, so a step never reads one that is already
     * dismissed.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

    private fun click(dialog: Dialog, id: Int) {
        // Asserts that a listener took the click, then idles so that the work the click posts runs
        // before the next step.
        assertTrue(dialog.findViewById<View>(id)!!.performClick())
        idle()
    }

    /**
     * A new user with no connections: both lists are empty, and the NFC icon opens a scan dialog
     * that Cancel closes.
     */
    @Test
    fun emptyListsAndReadyToScan() {
        signedIn()
        val home = connectionsTab()
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rv_myConnection)!!.adapter!!.itemCount)
        // The empty-state view shows when the list has no rows.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_no_noti)!!.visibility)

        home.findViewById<View>(R.id.img_nfc)!!.performClick()
        val scan = shownDialog()
        assertEquals("Ready to Scan", scan.findViewById<TextView>(R.id.tv_Title)!!.text.toString())
        click(scan, R.id.txt_cancel)
        assertFalse(scan.isShowing)

        home.findViewById<View>(R.id.img_notification)!!.performClick()
        // The tap starts NotificationActivity, which follow hands back as the bell screen.
        val bell = follow(home, NotificationActivity::class.java)
        // Waits for its loading dialog to close before the empty state is read.
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertEquals(View.VISIBLE, bell.findViewById<View>(R.id.ll_no_noti)!!.visibility)
        assertEquals(0, bell.findViewById<RecyclerView>(R.id.rv_notification)!!.adapter!!.itemCount)
    }

    /**
     * Two approved visitors and one left pending: only approved ones are listed, and search, save
     * to contacts and delete work on them.
     */
    @Test
    fun connectionsSearchSaveAndDelete() {
        userWithCard()
        approve(visit("Bob Stone", "Buyer", "5550001"))
        approve(visit("Cara Diaz", "Developer", "5550002"))
        // Dan is never approved, so he must not appear in the list below.
        visit("Dan Pending", "Buyer", "5550003")
        val home = connectionsTab()
        val list = home.findViewById<RecyclerView>(R.id.rv_myConnection)!!
        // Cara, approved after Bob, is row 0.
        assertEquals(listOf("Cara Diaz", "Bob Stone"), rows(list, R.id.tvName))
        // tvCompanyname holds the visitor's designation here, not the business name.
        assertEquals(listOf("Developer", "Buyer"), rows(list, R.id.tvCompanyname))
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_no_noti)!!.visibility)

        val search = home.findViewById<EditText>(R.id.edt_search)!!
        // Search ignores case and matches name ("STONE"), designation ("dev") and phone digits
        // ("0001"); each query leaves one row, and the query is the failure message.
        for ((query, found) in listOf("STONE" to "Bob Stone", "dev" to "Cara Diaz", "0001" to "Bob Stone")) {
            search.setText(query)
            assertEquals(query, listOf(found), rows(list, R.id.tvName))
        }

        // The filter "0001" is still set, so row 0 is Bob; his action icon opens a dialog whose
        // Save starts a contacts insert.
        tap(list, 0, R.id.img_active)
        click(shownDialog(), R.id.save)
        // nextStartedActivity returns the next started intent and removes it from the queue.
        val insert = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, insert.type)
        assertEquals("Bob Stone", insert.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("5550001", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        assertEquals("bob@example.com", insert.getStringExtra(ContactsContract.Intents.Insert.EMAIL))
        assertEquals("Bob Stone Shop", insert.getStringExtra(ContactsContract.Intents.Insert.COMPANY))
        assertEquals("Buyer", insert.getStringExtra(ContactsContract.Intents.Insert.JOB_TITLE))

        // Still filtered, row 0 is Bob again, and Delete removes him.
        tap(list, 0, R.id.img_active)
        click(shownDialog(), R.id.delete)
        waitFor { toastText() == "Connection deleted" }
        // With "0001" still typed, no row is left after the delete.
        assertEquals(emptyList<String>(), rows(list, R.id.tvName))
        assertEquals(listOf("Cara Diaz"), serverNames("api/v1/user-connection-list", "name"))
        // Clearing the search shows Cara alone, and "stone" then finds nothing, so Bob is gone
        // from both the full and the filtered list.
        search.setText("")
        assertEquals(listOf("Cara Diaz"), rows(list, R.id.tvName))
        search.setText("stone")
        assertEquals(emptyList<String>(), rows(list, R.id.tvName))
    }

    /**
     * Two pending requests behind the bell: one is accepted, the other rejected, then one
     * notification is deleted and the screen is recreated.
     */
    @Test
    fun bellListsRequestsToAnswerAndDelete() {
        userWithCard()
        visit("Bob Stone", "Buyer", "5550001")
        visit("Cara Diaz", "Developer", "5550002")
        val home = home()
        home.findViewById<View>(R.id.img_notification)!!.performClick()
        // Builds NotificationActivity from the started intent rather than through follow, keeping
        // the controller for the recreate at the end.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, next).setup()
        val bell: Activity = screen.get()
        val list = bell.findViewById<RecyclerView>(R.id.rv_notification)!!
        // Waits until both requests have loaded.
        waitFor { list.adapter!!.itemCount == 2 }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(View.GONE, bell.findViewById<View>(R.id.ll_no_noti)!!.visibility)
        // Cara visited last, and her request is row 0.
        assertTrue(rows(list, R.id.notification_message)[0].startsWith("Cara Diaz"))

        // Tapping a row opens a detail dialog with the visitor's name, designation, business,
        // email and number.
        tap(list, 0)
        var detail = shownDialog()
        val shown = listOf(R.id.tv_Name, R.id.tv_Designation, R.id.tv_business, R.id.tv_email, R.id.tv_Number)
            .map { detail.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("Cara Diaz", "Developer", "Cara Diaz Shop", "cara@example.com", "5550002"), shown)
        // An answer fetches the list again; wait for that fetch before the list is read.
        val fetched = screen.get().homeViewModel.getNotificationRSLiveData
        // Clearing the LiveData marks the old reply, so a non-null value below can only come from
        // the fetch that follows the answer.
        fetched.value = null
        click(detail, R.id.txtAccept)
        waitFor { toastText() == "Request approved" && fetched.value != null }
        // Accepting made Cara a connection.
        assertEquals(listOf("Cara Diaz"), serverNames("api/v1/user-connection-list", "name"))
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // After the answer, one notification reads seen "1" and the other "0".
        assertEquals(listOf("1", "0"), serverNames("api/v1/user-notification-list", "seen"))

        // Row 0, already answered, shows neither Accept nor Reject, so the dialog is dismissed by
        // hand.
        tap(list, 0)
        detail = shownDialog()
        assertEquals(View.GONE, detail.findViewById<View>(R.id.txtAccept)!!.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.txtReject)!!.visibility)
        detail.dismiss()

        // Row 1 is Bob; rejecting him leaves the connection list unchanged.
        tap(list, 1)
        fetched.value = null
        click(shownDialog(), R.id.txtReject)
        waitFor { toastText() == "Request rejected" && fetched.value != null }
        assertEquals(listOf("Cara Diaz"), serverNames("api/v1/user-connection-list", "name"))

        // The delete icon on row 0 asks for confirmation, and Submit deletes it, leaving only Bob
        // on screen and on the server.
        tap(list, 0, R.id.img_delete)
        click(shownDialog(), R.id.txtSubmit)
        waitFor { toastText() == "Notification deleted" }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(rows(list, R.id.notification_message)[0].startsWith("Bob Stone"))
        assertEquals(1, serverNames("api/v1/user-notification-list", "id").size)

        // Turned, the screen is made anew and lists what is left.
        screen.recreate()
        // After recreate the controller holds a new activity, so the list is looked up again.
        val turned = screen.get().findViewById<RecyclerView>(R.id.rv_notification)!!
        waitFor { turned.adapter!!.itemCount == 1 }
        assertTrue(rows(turned, R.id.notification_message)[0].startsWith("Bob Stone"))
    }
}
