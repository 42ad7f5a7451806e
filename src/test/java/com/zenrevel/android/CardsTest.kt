/*
 * Tests the cards tab of MainActivity against the local backend. Each test signs in, creates
 * profiles and cards through the profile and card helpers, and opens the screen with home. It then
 * checks both the list on screen and the server's card-list reply. Rows are reached through row,
 * which scrolls them into view and lays them out first. QR linking goes through scan, which drives
 * QRActivity by hand and returns its result. NFC is switched with nfc, and tags arrive as new
 * intents through readTag. token and main are per-test state; they must be set before any helper
 * that reads them.
 */
package com.zenrevel.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.CodeScannerView
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.wajahatkarim3.easyflipview.EasyFlipView
import com.zenrevel.android.presentation.home.activities.MainActivity
import com.zenrevel.android.presentation.home.activities.QRActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** My cards, adding a card and linking a physical card by QR or NFC, from the first tab. */
class CardsTest : AppTestBase() {
    /**
     * profile, card and serverCards all send this as the bearer token, so signedIn must set it
     * before any of them is called.
     */
    private lateinit var token: String
    /**
     * closeMain checks isInitialized because a test can fail before home runs.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Card links and accepted QR codes are this prefix followed by a card's uuid;
     * linkByQrIconWritesOnlyCardCodes shows a scan without it being refused.
     */
    private val prefix = "https://cards.example/vprofile/"

    @After
    fun closeMain() {
        // Ends the screen so its fragment leaves the EventBus, and forgets its tag, before later tests.
        if (::main.isInitialized) main.pause().stop().destroy()
        // mIntent is reached through the class, not the instance, so destroying the screen does
        // not clear it.
        MainActivity.mIntent = null
    }

    /**
     * Creates a url-type profile whose user_name holds the link. Returns its numeric id, which
     * card sends as business_profile_id.
     */
    private fun profile(link: String): Int = call(
        "api/v1/create-profile", token, "business_profile_type" to "url", "user_name" to link
    ).getAsJsonObject("data")["id"].asInt

    /**
     * Returns the created card's data object, whose id and uuid the tests compare against.
     */
    private fun card(name: String, profileId: Int): JsonObject = call(
        "api/v1/create-card", token, "cards_name" to name, "business_profile_id" to "$profileId"
    ).getAsJsonObject("data")

    /**
     * Tests index this list in creation order, with [0] the first card made, as their assertions
     * on names and ids expect.
     */
    private fun serverCards(): List<JsonObject> =
        call("api/v1/card-list", token).getAsJsonArray("data").map { it.asJsonObject }

    /** Opens MainActivity (first tab) and waits for [count] cards. */
    private fun home(count: Int): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A missing list or adapter gives null, which never equals count, so even home(0) waits
        // until the list has an adapter.
        waitFor { main.get().findViewById<RecyclerView>(R.id.rv_card)?.adapter?.itemCount == count }
        return main.get()
    }

    /**
     * Looked up on every use, so it always reads the current main.
     */
    private val cards get() = main.get().findViewById<RecyclerView>(R.id.rv_card)!!

    /** The laid-out row at [pos] of [list], scrolled into view. */
    private fun row(list: RecyclerView, pos: Int): View {
        // RecyclerView holds view holders only for rows that are laid out. Scrolling and a short
        // idle lay the row out, and the !! fails if it is still not bound.
        list.scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Unlike AccountTest's click, this one does not advance the clock first. Tests instead call
     * idleFor(1 s) themselves before tapping the same control again.
     */
    private fun click(parent: View, id: Int) {
        assertTrue(parent.findViewById<View>(id)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A dialog's views live under its window's decor view.
     */
    private fun click(dialog: Dialog, id: Int) = click(dialog.window!!.decorView, id)

    /**
     * Checks that the dialog is still showing, so a dismissed dialog is never returned silently.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

    /** Whether [screen] showed a toast saying [text]. */
    private fun toastedOn(screen: Activity, text: String) =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any {
            // Comparing the toast view's context by identity separates toasts shown by the QR
            // screen from toasts shown by the cards screen with the same text.
            it.view?.context === screen && it.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString() == text
        }

    private fun qrText(image: ImageView): String {
        // The bitmap's ARGB pixels are copied into an int array, the input that zxing's
        // RGBLuminanceSource takes.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // Read as a pure code: zxing's finder-pattern search misreads a few contents (about 1 in 100).
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /**
     * Follows the QR screen MainActivity starts for a result, scans [text] there, ends the screen
     * once it finishes, as the system does, and hands its answer back.
     */
    private fun scan(text: String): QRActivity {
        // MainActivity starts QRActivity for a result; this waits until that request is queued.
        waitFor { shadowOf(main.get()).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main.get()).nextStartedActivityForResult.intent
        assertEquals(QRActivity::class.java.name, request.component?.className)
        val screen = Robolectric.buildActivity(QRActivity::class.java, request).setup()
        val qr = screen.get()
        // The text is handed to the scanner view's codeScanner as a scan, and the call must return
        // true.
        assertTrue(qr.findViewById<CodeScannerView>(R.id.scanner_view)!!.codeScanner!!.decode(text))
        // Finishing follows the scan on the looper, so the test waits for it before ending the
        // screen.
        waitFor { qr.isFinishing }
        screen.pause().stop().destroy()
        // The result is delivered only after the QR screen is destroyed, as the system orders it,
        // using that screen's result code and intent.
        shadowOf(main.get()).receiveResult(request, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
        return qr
    }

    /** The device has NFC, turned on or off. */
    private fun nfc(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        // The NFC feature is declared first so that getDefaultAdapter returns an adapter that can
        // be switched on or off.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(on)
    }

    /** A tag with one text record, delivered to MainActivity as the system delivers it. */
    private fun readTag(text: String) {
        // An NDEF text record tagged "en" whose payload is text; the tests expect this text to
        // become physical_card_uuid.
        val message = NdefMessage(NdefRecord.createTextRecord("en", text))
        // newIntent reaches the running MainActivity through onNewIntent, as tag dispatch does for
        // an activity in front.
        main.newIntent(
            Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf<Parcelable>(message))
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertReadyToScan(dialog: Dialog) =
        assertEquals("Ready to Scan", dialog.findViewById<TextView>(R.id.tv_Title).text.toString())

    @Test
    fun myCardsGreetFlipSwitchShareAndDelete() {
        // The greeting uses the first word of this name, so "Ann Lee" gives "Hello Ann!".
        token = signedIn(name = "Ann Lee")
        val link = profile("https://ann.example")
        val work = card("Work", link)
        card("Home", link)
        val screen = home(2)
        assertEquals("Hello Ann!\uD83D\uDC4B", screen.findViewById<TextView>(R.id.tv_Title)!!.text.toString())
        // Dialogs opened during loading must close before any row is touched.
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }

        val first = row(cards, 0)
        assertEquals("Work", first.findViewById<TextView>(R.id.txt_card_name)!!.text.toString())
        assertEquals("Enabled", first.findViewById<TextView>(R.id.card_status)!!.text.toString())
        // Tapping flips the card to its back side, which holds the QR image read below.
        click(first, R.id.easy_flipView)
        assertEquals(EasyFlipView.FlipState.BACK_SIDE, first.findViewById<EasyFlipView>(R.id.easy_flipView)!!.currentFlipState)
        // The QR encodes the card link: prefix plus the Work card's uuid.
        assertEquals(prefix + work["uuid"].asString, qrText(first.findViewById(R.id.iv_Qrcode)!!))

        // Off, then on again, on the second card: the list reloads and stays at that card.
        click(row(cards, 1), R.id.img_on)
        // The list reloads asynchronously, so the test waits for both the server status and the
        // row's label.
        waitFor { serverCards()[1]["card_status"].asString == "0" && row(cards, 1).findViewById<TextView>(R.id.card_status)!!.text.toString() == "Disabled" }
        // After the reload the list is still scrolled to the second card.
        assertEquals(1, (cards.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Switching the second card off leaves the first one enabled on the server.
        assertEquals("1", serverCards()[0]["card_status"].asString)
        click(row(cards, 1), R.id.img_off)
        waitFor { serverCards()[1]["card_status"].asString == "1" && row(cards, 1).findViewById<TextView>(R.id.card_status)!!.text.toString() == "Enabled" }

        click(row(cards, 0), R.id.img_share)
        // Share starts a chooser wrapping an intent whose EXTRA_TEXT is the same link as the QR.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated; the warning is silenced here.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(prefix + work["uuid"].asString, share.getStringExtra(Intent.EXTRA_TEXT))

        // Delete asks first: Cancel keeps the card, Delete removes it and reloads.
        click(row(cards, 0), R.id.img_delete)
        click(latestDialog(), R.id.txt_cancel)
        // After Cancel, the server still lists both cards.
        assertEquals(2, serverCards().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(row(cards, 0), R.id.img_delete)
        click(latestDialog(), R.id.txt_delete)
        // The test waits for both the toast and the reloaded list before checking the server.
        waitFor { toastText() == "Card deleted" && cards.adapter!!.itemCount == 1 }
        assertEquals(listOf("Home"), serverCards().map { it["cards_name"].asString })
        assertEquals("Home", row(cards, 0).findViewById<TextView>(R.id.txt_card_name)!!.text.toString())
    }

    /** Fills the add-card dialog with [label] and, when given, the profile row showing [pick]; then Next. */
    private fun addCard(label: String, pick: String?) {
        // The add-card button sits on MainActivity's own layout, so it is found through the
        // activity's decor view.
        click(main.get().window.decorView, R.id.btn_create_profile)
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.edt_card_label).setText(label)
        if (pick != null) {
            val list = dialog.findViewById<RecyclerView>(R.id.rv_cardList)
            // Matches a profile row by its desc text; row scrolls the dialog's own list so every
            // position can be checked.
            val shows = { pos: Int -> row(list, pos).findViewById<TextView>(R.id.desc)!!.text.toString() == pick }
            // The profiles come with the screen's resume, on their own reply.
            waitFor { (0 until list.adapter!!.itemCount).any(shows) }
            val pos = (0 until list.adapter!!.itemCount).first(shows)
            // Tapping a row's card_root selects that profile before Next is pressed.
            click(row(list, pos), R.id.card_root)
        }
        click(dialog, R.id.txt_next)
    }

    @Test
    fun addVirtualCardNeedsLabelAndProfile() {
        token = signedIn()
        profile("https://one.example")
        val second = profile("https://two.example")
        home(0)

        // A blank label is refused with a toast even when a profile is selected, and the label
        // dialog stays open.
        addCard("  ", "https://two.example")
        assertEquals("Please enter card name", toastText())
        val labelDialog = latestDialog()
        assertEquals("Add New Card", labelDialog.findViewById<TextView>(R.id.tv_Title).text.toString())
        click(labelDialog, R.id.img_back)

        // Without a profile the server refuses and the choices stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With no profile picked, Next still opens the choices; only the virtual-card request then
        // fails.
        addCard("Travel", null)
        val choices = latestDialog()
        click(choices, R.id.tv_add_virtual_card)
        waitFor { toastText() == "Please select a profile" }
        assertTrue(choices.isShowing)
        click(choices, R.id.img_back)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        addCard("Travel", "https://two.example")
        click(latestDialog(), R.id.tv_add_virtual_card)
        waitFor { toastText() == "Card created" && cards.adapter!!.itemCount == 1 }
        assertFalse(choices.isShowing)
        // single() also asserts that exactly one card exists.
        val made = serverCards().single()
        assertEquals("Travel", made["cards_name"].asString)
        assertEquals(second, made["business_profile_id"].asInt)
        // A virtual card has an empty physical_card_uuid.
        assertEquals("", made["physical_card_uuid"].asString)
        assertEquals("Travel", row(cards, 0).findViewById<TextView>(R.id.txt_card_name)!!.text.toString())
    }

    @Test
    fun addCardLinkedByQrOrNfc() {
        token = signedIn()
        profile("https://one.example")
        // NFC is on before the screen opens, so the NFC choice shows the ready dialog.
        nfc(on = true)
        home(0)

        addCard("Desk", "https://one.example")
        click(latestDialog(), R.id.tv_link_qr)
        // The whole scanned text, prefix included, is stored as physical_card_uuid.
        scan(prefix + "qr-1")
        waitFor { toastText() == "Card created" && cards.adapter!!.itemCount == 1 }
        assertEquals(prefix + "qr-1", serverCards().single()["physical_card_uuid"].asString)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        addCard("Pocket", "https://one.example")
        click(latestDialog(), R.id.tv_link_NFC)
        val ready = latestDialog()
        assertReadyToScan(ready)
        // The tag is read while the ready dialog is up; the dialog closes and a second card is
        // created.
        readTag("nfc-7")
        assertFalse(ready.isShowing)
        waitFor { toastText() == "Card created" && cards.adapter!!.itemCount == 2 }
        assertEquals(listOf("Desk", "Pocket"), serverCards().map { it["cards_name"].asString })
        assertEquals("nfc-7", serverCards()[1]["physical_card_uuid"].asString)
    }

    @Test
    fun linkByQrIconWritesOnlyCardCodes() {
        token = signedIn()
        val id = card("Work", profile("https://one.example"))["id"].asInt
        home(1)

        // The row's QR icon links an existing card instead of creating one.
        click(row(cards, 0), R.id.img_qr)
        // A code without the prefix is refused with a toast, and nothing is written to the server.
        scan("https://elsewhere.example/x")
        assertEquals("Invalid QR please check it", toastText())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", serverCards().single()["physical_card_uuid"].asString)

        // The QR screen writes the card and shows the result before it closes; the cards screen
        // writes it again from the screen's answer.
        click(row(cards, 0), R.id.img_qr)
        val qr = scan(prefix + "abc")
        // The QR screen itself showed the confirmation before it finished.
        assertTrue(toastedOn(qr, "Physical card linked to Work"))
        waitFor { toastedOn(main.get(), "Physical card linked to Work") }
        val linked = serverCards().single()
        assertEquals(id, linked["id"].asInt)
        assertEquals(prefix + "abc", linked["physical_card_uuid"].asString)
    }

    @Test
    fun linkByNfcIconWritesTheTagReadWhileReady() {
        token = signedIn()
        card("Work", profile("https://one.example"))
        nfc(on = false)
        home(1)

        // With NFC off the icon only says so; a tag read while not ready is not written.
        click(row(cards, 0), R.id.img_nfc)
        assertEquals("Please turn on NFC in the settings.", toastText())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        nfc(on = true)
        // A tag read with no ready dialog showing is ignored, so physical_card_uuid stays empty.
        readTag("early")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", serverCards().single()["physical_card_uuid"].asString)

        click(row(cards, 0), R.id.img_nfc)
        val ready = latestDialog()
        assertReadyToScan(ready)
        // The tag read while the ready dialog is up is written to the card, and the dialog closes.
        readTag("tag-42")
        assertFalse(ready.isShowing)
        waitFor { toastText() == "Physical card linked to Work" }
        assertEquals("tag-42", serverCards().single()["physical_card_uuid"].asString)
    }
}
