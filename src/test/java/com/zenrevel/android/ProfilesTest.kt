/*
 * Drives MainActivity's profiles tab, its bottom sheets, BusinessProfileActivityNew and
 * AddSocialProfileActivity, setting data up with backend calls and checking both the screens and
 * the saved profiles. Every click first moves the clock one second, and settle moves it 50 ms on
 * each poll so that layout and delayed posts run while it waits. Screens started for a result are
 * passed back by hand: forResult takes the started intent and opens that screen, and returnResult
 * waits until it finishes and gives its result code and intent to the caller through
 * receiveResult. rows reads only laid-out children, as "title: link or name", so a hidden list
 * reads as empty.
 */
package com.zenrevel.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.gson.JsonObject
import com.zenrevel.android.presentation.home.activities.AddSocialProfileActivity
import com.zenrevel.android.presentation.home.activities.BusinessProfileActivityNew
import com.zenrevel.android.presentation.home.activities.MainActivity
import com.zenrevel.android.presentation.home.activities.MyCardFragment
import com.zenrevel.android.presentation.home.activities.ProfileFragment
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profiles tab, creating a profile and editing a business profile. */
class ProfilesTest : AppTestBase() {

    /** Advances the clock past the one-second guard of setSafeOnClickListener, then clicks. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        // Runs what the click posted before the next step reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Like waitFor, with the clock moving so that layout passes run. */
    private fun settle(done: () -> Boolean) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * No dialog showing, taken as the loading dialog having closed.
     */
    private fun progressGone() = ShadowDialog.getShownDialogs().none { it.isShowing }

    /**
     * Throws when the fragment has no view yet or the id is missing, so a wrong id fails at once.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)!!
    private fun Activity.view(id: Int): View = findViewById(id)!!
    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun Activity.type(id: Int, text: String) = (view(id) as EditText).setText(text)
    /**
     * Reads from the latest dialog, so once another dialog opens, an earlier sheet can no longer
     * be reached this way.
     */
    private fun sheet(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)!!

    /** The rows of a profile list as the user reads them: title, then link or name. */
    private fun rows(tab: Fragment, list: Int): List<String> {
        val rv = tab.view(list) as RecyclerView
        // A hidden list reads as empty, so a test can wait for a section to disappear.
        if (!rv.isShown) return emptyList()
        // childCount counts only laid-out children, not the adapter's items; a row such as
        // "Business Profile: Ann Lee" is tvName, ": " and tvCompanyname.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tvName).text.toString() + ": " +
                it.findViewById<TextView>(R.id.tvCompanyname).text
        }
    }

    /**
     * Posts to api/v1/path and returns the new profile's id from data as an Int.
     */
    private fun profile(token: String, path: String, vararg fields: Pair<String, String>): Int =
        call("api/v1/$path", token, *fields).getAsJsonObject("data")["id"].asInt

    private fun savedProfiles(token: String): List<JsonObject> =
        call("api/v1/user-profile-list", token).getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Opens MainActivity, clicks the profile tab and checks that the fragment container now holds
     * ProfileFragment.
     */
    private fun profilesTab(): Pair<MainActivity, Fragment> {
        val main = open(MainActivity::class.java)
        click(main.view(R.id.view_profile))
        val tab = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(tab is ProfileFragment)
        return main to tab!!
    }

    /** Opens the screen that [from] started for a result; returns it with the intent it got. */
    private fun <T : Activity> forResult(from: Activity, cls: Class<T>): Pair<T, Intent> {
        // Waits until from has started something for a result; the read below then takes that
        // intent off the queue.
        waitFor { shadowOf(from).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(cls.name, intent.component?.className)
        // The intent comes back too, because returnResult needs it to match the request.
        return open(cls, intent) to intent
    }

    /** Hands the result that [screen] finished with back to [to], which asked with [request]. */
    private fun returnResult(screen: Activity, to: Activity, request: Intent) {
        // Waits for finish, so the result code and intent are final before they are read.
        settle { screen.isFinishing }
        // receiveResult matches the request intent to its request code and delivers the result to
        // the caller's onActivityResult.
        shadowOf(to).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * A business profile on card Work and a URL profile on card Home: the card picker splits them,
     * and viewing and deleting work from the sheet.
     */
    @Test
    fun profilesTabSplitsByCardAndViewsAndDeletes() {
        val token = signedIn()
        val biz = profile(
            token, "create-business-profile", "name" to "Ann Lee", "company" to "Lee & Co",
            "contact_number" to "55512345", "business_email" to "ann@lee.co"
        )
        val url = profile(token, "create-profile", "business_profile_type" to "url", "user_name" to "example.com/ann")
        call("api/v1/create-card", token, "cards_name" to "Work", "business_profile_id" to "$biz")
        call("api/v1/create-card", token, "cards_name" to "Home", "business_profile_id" to "$url")
        val (main, tab) = profilesTab()

        // All cards: both profiles are on a card, so none is inactive.
        val bizRow = "Business Profile: Ann Lee"
        val urlRow = "Custom URL: example.com/ann"
        // Under All Cards both profiles are active, the business profile first.
        settle { rows(tab, R.id.rv_active_profiles) == listOf(bizRow, urlRow) }
        assertTrue(tab.view(R.id.ll_emptyInactive).isShown)
        assertFalse(tab.view(R.id.ll_emptyData).isShown)
        assertTrue(progressGone())

        // The card picker lists All Cards and the cards, newest first; Work splits the two.
        click(tab.view(R.id.btn_sortCards))
        val cards = sheet(R.id.rv_cardList) as RecyclerView
        // Three rows: All Cards and the two cards.
        settle { cards.childCount == 3 }
        val names = (0 until 3).map { cards.getChildAt(it).findViewById<TextView>(R.id.card_name).text.toString() }
        // Home, made after Work, comes before it.
        assertEquals(listOf("All Cards", "Home", "Work"), names)
        // Child 2 is Work; picking it keeps the business profile active and moves the URL profile
        // to inactive.
        click(cards.getChildAt(2).findViewById(R.id.card_root))
        settle { rows(tab, R.id.rv_active_profiles) == listOf(bizRow) && rows(tab, R.id.rv_deactive_profiles) == listOf(urlRow) }
        // The picker button takes the chosen card's name.
        assertEquals("Work", (tab.view(R.id.btn_sortCards) as TextView).text.toString())
        assertFalse(tab.view(R.id.ll_emptyInactive).isShown)

        // An active business profile can be viewed and edited, not deleted or activated.
        click((tab.view(R.id.rv_active_profiles) as RecyclerView).getChildAt(0))
        // The sheet of an active business profile offers view and edit, but neither delete nor
        // activate.
        assertTrue(sheet(R.id.view_edit_profile).visibility == View.VISIBLE)
        assertTrue(sheet(R.id.delete_profile).visibility == View.GONE)
        assertTrue(sheet(R.id.activate_profile).visibility == View.GONE)
        click(sheet(R.id.view_profile))
        val viewer = follow(main, BusinessProfileActivityNew::class.java)
        assertEquals("Ann Lee", viewer.text(R.id.txName))
        assertEquals("Lee & Co", viewer.text(R.id.txCompany))
        assertEquals("ann@lee.co", viewer.text(R.id.txEmail))
        // The city was never given, and the viewer shows "--" for it; Save stays hidden in view
        // mode.
        assertEquals("--", viewer.text(R.id.txCity))
        assertFalse(viewer.view(R.id.save).isShown)

        // A link profile opens the link screen in View mode, with its link and no field.
        click((tab.view(R.id.rv_deactive_profiles) as RecyclerView).getChildAt(0))
        // A link profile's sheet has no edit option.
        assertTrue(sheet(R.id.view_edit_profile).visibility == View.GONE)
        click(sheet(R.id.view_profile))
        val link = follow(main, AddSocialProfileActivity::class.java)
        val card = link.view(R.id.cardURL)
        assertTrue(card.isShown)
        assertEquals("Custom URL", link.text(R.id.txt_title))
        assertEquals("example.com/ann", card.findViewById<TextView>(R.id.tagline3).text.toString())
        assertFalse(card.findViewById<View>(R.id.submit).isShown)
        // The link, stored without a scheme, opens as an http link.
        assertTrue(card.findViewById<View>(R.id.tagline3).performClick())
        assertEquals("http://example.com/ann", shadowOf(link).nextStartedActivity.dataString)

        // Delete: the profile leaves the list and the backend.
        click((tab.view(R.id.rv_deactive_profiles) as RecyclerView).getChildAt(0))
        // The sheet of an inactive profile offers delete.
        click(sheet(R.id.delete_profile))
        // Waits until the inactive list is empty and its placeholder shows.
        settle { rows(tab, R.id.rv_deactive_profiles).isEmpty() && tab.view(R.id.ll_emptyInactive).isShown }
        assertEquals("Profile removed", toastText())
        // Only the business profile is left on the server.
        assertEquals(listOf(biz), savedProfiles(token).map { it["id"].asInt })
        assertTrue(progressGone())
    }

    /**
     * A card's Change button opens the profiles tab filtered to that card, and activating a
     * profile there makes it the card's profile.
     */
    @Test
    fun aCardsChangeActivatesAProfileOnIt() {
        val token = signedIn()
        val biz = profile(token, "create-business-profile", "name" to "Ann Lee")
        profile(token, "create-profile", "business_profile_type" to "instagram", "user_name" to "ann.lee")
        call("api/v1/create-card", token, "cards_name" to "Work", "business_profile_id" to "$biz")
        val main = open(MainActivity::class.java)
        val cards = main.view(R.id.rv_card) as RecyclerView
        settle { cards.childCount == 1 }
        // txt_change on the card row switches to the profiles tab.
        click(cards.getChildAt(0).findViewById(R.id.txt_change))

        val tab = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        assertTrue(tab is ProfileFragment)
        settle {
            rows(tab, R.id.rv_active_profiles) == listOf("Business Profile: Ann Lee") &&
                rows(tab, R.id.rv_deactive_profiles) == listOf("Instagram Profile: ann.lee")
        }
        // The picker button shows Work, the card whose Change was pressed.
        settle { (tab.view(R.id.btn_sortCards) as TextView).text.toString() == "Work" }

        click((tab.view(R.id.rv_deactive_profiles) as RecyclerView).getChildAt(0))
        // An inactive profile's sheet offers activate.
        assertTrue(sheet(R.id.activate_profile).visibility == View.VISIBLE)
        click(sheet(R.id.activate_profile))
        // Activating returns to the cards tab.
        settle { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is MyCardFragment }
        // The cards tab then toasts its own NFC notice, so the toast is looked for among all.
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        // The toast's view holds a toast_text TextView, whose text is compared.
        assertTrue(toasts.any { it.view.findViewById<TextView>(R.id.toast_text).text == "Profile activated on Work" })
        val shown = main.view(R.id.rv_card) as RecyclerView
        // Safe calls, because the card row may not exist until layout has run; the label then
        // names the active profile type.
        settle { shown.getChildAt(0)?.findViewById<TextView>(R.id.txt_)?.text?.toString() == "Active Profile: Instagram" }
        val card = call("api/v1/card-list", token).getAsJsonArray("data")[0].asJsonObject
        // The server now records instagram as the card's profile type.
        assertEquals("instagram", card["business_profile_type"].asString)
    }

    /**
     * Creates a business profile through the form, hitting each validation message in turn, then
     * picks a picture and saves.
     */
    @Test
    fun createsABusinessProfileWithAPicture() {
        val token = signedIn()
        val (main, tab) = profilesTab()
        // No profiles yet: the empty placeholder shows and the scroll view is hidden.
        settle { tab.view(R.id.ll_emptyData).isShown }
        assertFalse(tab.view(R.id.scroll).isShown)

        click(tab.view(R.id.btn_create_profile))
        click(sheet(R.id.lbl_business_profile))
        val (form, request) = forResult(main, BusinessProfileActivityNew::class.java)
        // Clicks Save and returns the latest toast, which names the first rule still unmet.
        fun save(): String? {
            click(form.view(R.id.save))
            return toastText()
        }
        assertEquals("Please enter a name", save())
        click(form.view(R.id.editProfile))
        // editProfile opens the profile section on one click and submits it on the next; Save
        // refuses while it is open.
        assertEquals("Please submit the profile section", save())
        form.type(R.id.editName, "Ann Lee")
        form.type(R.id.editCompany, "Lee & Co")
        click(form.view(R.id.editProfile))
        assertEquals("Ann Lee", form.text(R.id.txName))
        // With name and company submitted, the next rule asks for a phone number.
        assertEquals("Please enter a phone number", save())

        // Like editProfile, the contact icon opens its section on one click and submits it on the
        // next.
        val contact = form.view(R.id.edit_contact_img)
        click(contact)
        form.type(R.id.edit_phone, "1234567")
        form.type(R.id.edit_mail, "ann@lee")
        assertEquals("Please submit the contact section", save())
        click(contact)
        // "ann@lee" is refused as an email.
        assertEquals("Invalid Email", save())
        click(contact)
        form.type(R.id.edit_mail, "ann@lee.co")
        click(contact)
        // "1234567" is refused as a phone, and "55512345" is then accepted.
        assertEquals("Invalid Phone", save())
        click(contact)
        form.type(R.id.edit_phone, "55512345")
        click(contact)

        // The picture comes from the image picker, which asks the system for an image.
        val png = File.createTempFile("face", ".png")
        // An 8x8 PNG written to a temp file is what the system picker returns below.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png)
        click(form.view(R.id.img_plis))
        val (picker, pick) = forResult(form, ImagePickerActivity::class.java)
        // The image picker asks the system for content with ACTION_GET_CONTENT; the test answers
        // with the PNG's file URI.
        val system = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, system.action)
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The picker then finishes, and its result goes back to the form.
        returnResult(picker, form, pick)

        // With every section done, Save finishes the form, and its result goes back to
        // MainActivity.
        click(form.view(R.id.save))
        returnResult(form, main, request)
        assertEquals("Business profile created", toastText())
        settle { rows(tab, R.id.rv_deactive_profiles) == listOf("Business Profile: Ann Lee") }
        // The new profile is on no card, so it is listed as inactive and the active section shows
        // its placeholder.
        assertTrue(tab.view(R.id.ll_emptyActive).isShown)
        assertTrue(progressGone())

        val saved = savedProfiles(token).single()
        assertEquals("Lee & Co", saved["company"].asString)
        assertEquals("55512345", saved["contact_number"].asString)
        assertEquals("ann@lee.co", saved["business_email"].asString)
        // The picture saved at profile_pic has the same bytes as the local PNG.
        assertTrue(png.readBytes().contentEquals(URL(saved["profile_pic"].asString).readBytes()))
    }

    /**
     * Creates four link profiles through the sheet, checking which inputs each type refuses.
     */
    @Test
    fun createsLinkProfilesAndRefusesEmptyOrMalformedUrls() {
        val token = signedIn()
        val (main, tab) = profilesTab()
        settle { tab.view(R.id.ll_emptyData).isShown }

        // Types each input in turn and submits, collecting the toasts; only the last input is
        // expected to finish the screen.
        fun create(option: Int, card: Int, vararg inputs: String): List<String?> {
            click(tab.view(R.id.btn_create_profile))
            click(sheet(option))
            val (screen, request) = forResult(main, AddSocialProfileActivity::class.java)
            val shown = screen.view(card)
            assertTrue(shown.isShown)
            val toasts = inputs.mapIndexed { i, input ->
                shown.findViewById<EditText>(R.id.et_link).setText(input)
                click(shown.findViewById(R.id.submit))
                // Waits for the screen to finish before the last toast is read.
                if (i == inputs.lastIndex) settle { screen.isFinishing }
                toastText()
            }
            returnResult(screen, main, request)
            return toasts
        }
        val empty = "This field cannot be empty"
        val done = "Profile created"
        assertEquals(
            listOf(empty, "Please enter a valid URL", empty, done),
            create(R.id.lbl_URL, R.id.cardURL, "", "not a link", "https://", "https://example.com/ann")
        )
        create(R.id.lbl_personal_profile, R.id.cardPersonalProfile, "http://ann.example.com")
        // An Instagram handle is no URL and goes as typed.
        assertEquals(listOf(empty, done), create(R.id.lbl_Insta_profile, R.id.cardInstagram, " ", "@ann.lee"))
        create(R.id.lbl_linkedIn, R.id.cardLinkedIn, "linkedin.com/in/ann")

        settle {
            rows(tab, R.id.rv_deactive_profiles) == listOf(
                "Custom URL: example.com/ann", "Personal Profile: ann.example.com",
                "Instagram Profile: @ann.lee", "LinkedIn Profile: linkedin.com/in/ann"
            )
        }
        assertFalse(tab.view(R.id.ll_emptyData).isShown)
        // Four profiles are saved on the server.
        assertEquals(4, savedProfiles(token).size)
    }

    /**
     * Opens a saved business profile for editing from its sheet, renames it, and checks that the
     * other fields stay as they were.
     */
    @Test
    fun editsABusinessProfileFromTheSheet() {
        val token = signedIn()
        profile(
            token, "create-business-profile", "name" to "Ann Lee", "company" to "Lee & Co",
            "contact_number" to "55512345", "business_email" to "ann@lee.co", "bio" to "Cards"
        )
        val (main, tab) = profilesTab()
        settle { rows(tab, R.id.rv_deactive_profiles) == listOf("Business Profile: Ann Lee") }
        click((tab.view(R.id.rv_deactive_profiles) as RecyclerView).getChildAt(0))
        // The sheet's edit option opens the form for a result.
        click(sheet(R.id.view_edit_profile))
        val (form, request) = forResult(main, BusinessProfileActivityNew::class.java)

        // The form comes filled, with the profile section open.
        assertEquals("Ann Lee", form.text(R.id.editName))
        assertEquals("Lee & Co", form.text(R.id.editCompany))
        assertEquals("55512345", form.text(R.id.edit_phone))
        assertEquals("Cards", form.text(R.id.txBio))
        // Save is refused while the profile section is open.
        click(form.view(R.id.save))
        assertEquals("Please submit the profile section", toastText())
        form.type(R.id.editName, "Ann B. Lee")
        // Submits the section after the rename, so Save can then finish the form.
        click(form.view(R.id.editProfile))
        click(form.view(R.id.save))
        returnResult(form, main, request)
        // Editing toasts "updated" where creating toasted "created".
        assertEquals("Business profile updated", toastText())
        settle { rows(tab, R.id.rv_deactive_profiles) == listOf("Business Profile: Ann B. Lee") }

        val saved = savedProfiles(token).single()
        assertEquals("Ann B. Lee", saved["name"].asString)
        assertEquals("Lee & Co", saved["company"].asString)
        // Fields the edit did not touch keep their saved values.
        assertEquals("Cards", saved["bio"].asString)
    }
}
