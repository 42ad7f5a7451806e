/*
 * Drives the sign-in pages and the account screen through Robolectric against the local backend
 * that AppTestBase starts. Each account test first stores a session with signedIn, then reaches
 * ProfileActivity by tapping the home screen's menu, then checks what each control starts or
 * changes. Screens are chained with follow, which consumes the started intent it follows. Replies
 * arrive on other threads while waitFor idles the main looper. The home screen's controller is
 * kept in main so it can be ended after each test.
 */
package com.zenrevel.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.pixplicity.easyprefs.library.Prefs
import com.zenrevel.android.presentation.home.activities.CMSActivity
import com.zenrevel.android.presentation.home.activities.MainActivity
import com.zenrevel.android.presentation.home.activities.ProfileActivity
import com.zenrevel.android.presentation.loginSignup.LoginActivity
import com.zenrevel.android.presentation.utility.ApiConstant
import com.zenrevel.android.presentation.utility.PrefKeys
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The pages, from Login and from the account screen, and the account screen itself. */
class AccountTest : AppTestBase() {
    /**
     * Set only by accountScreen, so it stays null in tests that never open the home screen; this
     * is why closeMain uses safe calls.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMain() {
        // Its cards tab leaves the EventBus only when the screen ends.
        main?.pause()?.stop()?.destroy()
    }

    /** The account screen, opened as a user opens it: the home screen's menu. */
    private fun accountScreen(): ProfileActivity {
        // setup() takes the activity through create, start and resume, and also() keeps the
        // controller so closeMain can end it.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        home.findViewById<View>(R.id.img_menu)!!.performClick()
        // The account screen is built from the intent the home screen started, so any extras put
        // on that intent reach it.
        return follow(home, ProfileActivity::class.java)
    }

    /**
     * Moving the looper clock on by a second first lets delayed work from the previous step run.
     * performClick returns true only when the view had a click listener. idle() then runs what the
     * click posted.
     */
    private fun click(screen: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.findViewById<View>(id)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    /** Follows [from] to CMSActivity and checks that it shows the get_pages page [title] under [header]. */
    private fun showsPage(from: Activity, header: Int, title: String) {
        // The page shown depends on the intent that from started, since CMSActivity is opened from
        // that intent.
        val cms = follow(from, CMSActivity::class.java)
        // The title only appears once the page reply is in, so the looper is idled until it
        // matches.
        waitFor { text(cms, R.id.txt_page_title) == title }
        assertEquals(cms.getString(header), text(cms, R.id.txt_header))
        assertTrue(text(cms, R.id.txt_page_description).isNotBlank())
        // Any dialog shown while the page loaded must be dismissed by now.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** Follows [from] to CMSActivity, which opens [link] on the web and closes. */
    private fun opensLink(from: Activity, link: String) {
        val cms = follow(from, CMSActivity::class.java)
        // This is read at once without waiting, so CMSActivity must start the web intent during
        // setup.
        val web = shadowOf(cms).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(link, web.dataString)
        assertTrue(cms.isFinishing)
    }

    @Test
    fun loginLinksOpenTermsAndPrivacy() {
        val login = open(LoginActivity::class.java)
        val agree = login.findViewById<TextView>(R.id.iAgree)!!
        val text = agree.text as Spanned
        // Sorting by start offset makes links[0] the first link in the text, whatever order
        // getSpans returns.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(
            listOf("Terms & Conditions", "Privacy Policy"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().trim() }
        )
        // Calls the span's onClick directly, with the TextView as the widget, as a tap on that
        // stretch of text would.
        links[0].onClick(agree)
        // showsPage consumes this started intent through follow, so the second link's intent is
        // the next one in the queue.
        showsPage(login, R.string.cms_terms, "Terms and Conditions")
        links[1].onClick(agree)
        showsPage(login, R.string.cms_privacy, "Privacy Policy")
    }

    @Test
    fun accountLinksOpenTheirPages() {
        signedIn()
        val account = accountScreen()
        click(account, R.id.txt_privacy_policy)
        showsPage(account, R.string.cms_privacy, "Privacy Policy")
        click(account, R.id.about_us)
        showsPage(account, R.string.cms_about, "About Us")
        click(account, R.id.txt_terms)
        showsPage(account, R.string.cms_terms, "Terms and Conditions")
        click(account, R.id.learn)
        // These three links also pass through CMSActivity, which hands the ApiConstant address to
        // the web and then closes.
        opensLink(account, ApiConstant.learnPage)
        click(account, R.id.contact_us)
        opensLink(account, ApiConstant.contactPage)
        click(account, R.id.faq)
        opensLink(account, ApiConstant.faq)
        // This control starts its view intent from the account screen itself, with no CMSActivity
        // step.
        click(account, R.id.ge_your_card)
        assertEquals("https://cardt.io/", shadowOf(account).nextStartedActivity.dataString)
        click(account, R.id.rate_us)
        val store = shadowOf(account).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.zenrevel.android", store.dataString)
        assertTrue(account.isFinishing)
    }

    @Test
    fun accountShowsAndEditsTheUser() {
        // The token is kept so the end of the test can check that saving the profile left the
        // stored token unchanged.
        val token = signedIn()
        val account = accountScreen()
        assertEquals("Ann Lee", text(account, R.id.txName))
        assertEquals("ann@example.com", text(account, R.id.txEmail))
        // The phone line is the stored country code, a space and the number, built from the "+1"
        // and "55512345" that signedIn sent.
        assertEquals("+1 55512345", text(account, R.id.txPhone))

        // The first tap switches to edit mode; later taps on the same control submit the form.
        click(account, R.id.editProfile)
        val name = account.findViewById<EditText>(R.id.editName)!!
        val phone = account.findViewById<EditText>(R.id.edit_phone)!!
        assertEquals("Ann Lee", name.text.toString())
        assertEquals("55512345", phone.text.toString())
        // The same button submits each bad entry, and each must be refused with its own toast:
        // first a malformed number, then an empty number, then a blank name.
        phone.setText(" 1234567 ")
        click(account, R.id.editProfile)
        assertEquals("Invalid Phone Number", toastText())
        phone.setText("")
        click(account, R.id.editProfile)
        assertEquals("Please Enter Phone Number", toastText())
        name.setText(" ")
        click(account, R.id.editProfile)
        assertEquals("Please Enter Name", toastText())
        // The name field still showing means the screen stayed in edit mode after the refusal.
        assertEquals(View.VISIBLE, name.visibility)

        name.setText("Ann Marie Lee")
        phone.setText("55598765")
        click(account, R.id.editProfile)
        assertEquals("Ann Marie Lee", text(account, R.id.txName))
        assertEquals("55598765", text(account, R.id.txPhone))
        // userCommon parses the stored JSON, so the save must also have rewritten the stored user.
        val stored = PrefKeys.userCommon!!
        assertEquals("Ann Marie Lee", stored.name)
        assertEquals("55598765", stored.mobile_number)
        assertEquals(token, PrefKeys.authKey)
    }

    @Test
    fun newPictureIsUploaded() {
        signedIn()
        val account = accountScreen()
        click(account, R.id.img_plis)
        val pick = shadowOf(account).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component?.className)
        // The picker is opened from the account screen's request intent, so it gets whatever
        // options that screen set.
        val picker = open(ImagePickerActivity::class.java, pick.intent)
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // A 40x30 PNG is encoded on the JVM; the same bytes are compared later with what the
        // server serves.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
            .toByteArray()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply { writeBytes(png) }
        // A file URI stands in for the gallery's answer; the picker must finish after receiving
        // it.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(picker.isFinishing)
        // The picker's result code and intent are handed back to the account screen, as the system
        // would deliver them.
        shadowOf(account).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        waitFor { toastText() == "Profile updated" }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // The raw key is read through Prefs because PrefKeys keeps this key private.
        val url = Prefs.getString("profile_pic", "")
        assertTrue(url, url.startsWith("http://127.0.0.1:${server.port}/uploads/"))
        // Downloading the URL must return the uploaded bytes unchanged.
        assertTrue(png.contentEquals(URL(url).readBytes()))
    }

    @Test
    fun logoutEndsTheSession() {
        val token = signedIn()
        val account = accountScreen()
        click(account, R.id.txt_logout)
        val confirm = ShadowDialog.getLatestDialog()!!
        assertEquals("Logout", confirm.findViewById<TextView>(R.id.tv_Title)!!.text.toString())
        confirm.findViewById<View>(R.id.txt_ok)!!.performClick()

        waitFor { toastText() == "Logged out" }
        // The old token now gets Unauthorized, so the logout also ended the session on the server.
        assertEquals("Unauthorized", call("api/v1/card-list", token)["message"].asString)
        // The local session is gone as well: the token reads as empty, the login flag as false and
        // the user as null.
        assertEquals("", PrefKeys.authKey)
        assertFalse(PrefKeys.isLogin)
        assertNull(PrefKeys.userCommon)
        follow(account, LoginActivity::class.java)
    }
}
