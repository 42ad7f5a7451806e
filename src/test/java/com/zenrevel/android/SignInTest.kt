/*
 * Drives the sign-up, log-in and Google sign-in screens under Robolectric. Each test opens an
 * activity, types into its views, clicks, and lets the main looper run. It then checks toasts,
 * error labels, started activities and Prefs. Every click first idles the main looper for a
 * second, so work posted by the previous step runs before the next step. waitForToast holds until
 * the expected toast is shown and no dialog is still showing. Success is judged by
 * assertSignedInAs, which sends the stored token back to the server and compares the stored user's
 * email.
 */
package com.zenrevel.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hbb20.CountryCodePicker
import com.pixplicity.easyprefs.library.Prefs
import com.zenrevel.android.data.contract.LoginSignupRepo
import com.zenrevel.android.data.models.LoginPRQ
import com.zenrevel.android.presentation.home.activities.MainActivity
import com.zenrevel.android.presentation.loginSignup.LoginActivity
import com.zenrevel.android.presentation.loginSignup.activities.EmailActivity
import com.zenrevel.android.presentation.loginSignup.activities.NameActivity
import com.zenrevel.android.presentation.loginSignup.activities.OtpVerificationActivity
import com.zenrevel.android.presentation.loginSignup.activities.PhoneActivity
import com.zenrevel.android.presentation.utility.PrefKeys
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-up by email, log-in by email, Google sign-in, and the refusals on their way. */
class SignInTest : AppTestBase() {

    /**
     * Runs every main-looper task due within the next second of Robolectric's clock.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * Idling before the click lets delayed work from the previous step, such as a screen finishing
     * its setup, run before the view is pressed.
     */
    private fun Activity.click(id: Int) {
        tick()
        findViewById<View>(id)!!.performClick()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * INVISIBLE and GONE both count as hidden here.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Also true when no dialog was ever shown, so a test that expects no request can use it as
     * well as one that waits for a spinner to close.
     */
    private fun noSpinner() = ShadowDialog.getShownDialogs().none { it.isShowing }

    /**
     * Both conditions must hold, so a matching toast does not end the wait while a dialog is still
     * showing.
     */
    private fun waitForToast(text: String) = waitFor { toastText() == text && noSpinner() }

    private fun storedUser(): JsonObject = Gson().fromJson(Prefs.getString("userprofile", ""), JsonObject::class.java)

    /** Logged in: the flag set, a token that the backend takes, and the user of [email] stored. */
    private fun assertSignedInAs(email: String) {
        assertTrue(Prefs.getBoolean("IS_LOGIN", false))
        // Checks that the server accepts the token, not only that one is stored: the card-list
        // reply must carry status 1 for this AuthKey.
        val reply = call("api/v1/card-list", Prefs.getString("AuthKey", ""))
        assertEquals("the stored token is refused", 1, reply["status"].asInt)
        assertEquals(email, storedUser()["email"].asString)
    }

    /**
     * Builds an explicit intent for cls with string extras; a repeated key keeps the last value,
     * as putExtra overwrites.
     */
    private fun intentOf(cls: Class<*>, vararg extras: Pair<String, String>) =
        Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { putExtra(it.first, it.second) } }

    /** Login → Email (from [button]) → [email] sent → the OTP screen, after the server's toast. */
    private fun emailToOtp(login: LoginActivity, button: Int, email: String): OtpVerificationActivity {
        login.click(button)
        val screen = follow(login, EmailActivity::class.java)
        screen.type(R.id.edtEmail, email)
        screen.click(R.id.continue_btn)
        // The OTP screen is looked for only after the server's toast, so the request has been
        // answered by then.
        waitForToast("We have sent an OTP to your email")
        return follow(screen, OtpVerificationActivity::class.java)
    }

    @Test
    fun signUpByEmailReachesMainLoggedIn() {
        val login = open(LoginActivity::class.java)
        val otp = emailToOtp(login, R.id.create_ac_text, "ann@example.com")
        // Right after the screen opens, the resend link is hidden and the countdown reads in 00:ss
        // form.
        assertFalse(otp.shown(R.id.tvResendCode))
        assertTrue(otp.text(R.id.tvSeconds).startsWith("00:"))
        // Sixty seconds of looper time let the countdown run out, which swaps the seconds label
        // for the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(otp.shown(R.id.tvResendCode))
        assertFalse(otp.shown(R.id.tvSeconds))
        otp.click(R.id.tvResendCode)
        waitForToast("A new OTP has been sent to your email")
        // After the resend reply the link hides again, because a new countdown has started.
        assertFalse(otp.shown(R.id.tvResendCode))

        // server.otpOf is called after the resend, so it returns the code that is current at that
        // point, not the first one sent.
        otp.type(R.id.otpView, server.otpOf("ann@example.com")!!)
        otp.click(R.id.btnVerify)
        waitForToast("OTP verified")
        val name = follow(otp, NameActivity::class.java)
        name.type(R.id.edtUserName, "Ann Lee")
        name.click(R.id.continue_btn)
        val phone = follow(name, PhoneActivity::class.java)
        // The picker is set directly instead of through its dialog; the test later expects the
        // stored country_code to read "44".
        phone.findViewById<CountryCodePicker>(R.id.county_picker)!!.setCountryForPhoneCode(44)
        phone.type(R.id.edtPhone, "7700900123")
        phone.click(R.id.btn_continue)
        waitForToast("Contact details saved")
        follow(phone, MainActivity::class.java)

        assertSignedInAs("ann@example.com")
        val user = storedUser()
        assertEquals("Ann Lee", user["name"].asString)
        assertEquals("7700900123", user["mobile_number"].asString)
        assertEquals("44", user["country_code"].asString)
    }

    @Test
    fun logInByEmailStoresUserPictureAndToken() {
        val token = signedIn("ann@example.com", "Ann Lee")
        // The picture is uploaded straight to the server with OkHttp and the token from signedIn,
        // outside the app. The log-in below must then bring this URL into Prefs.
        val picture = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("profile_pic", "me.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
            .build()
        val upload = Request.Builder().url("http://127.0.0.1:${server.port}/api/v1/user-edit-profile")
            .header("Authorization", "Bearer $token").post(picture).build()
        val pic = OkHttpClient().newCall(upload).execute().use {
            // Takes data.profile_pic from the JSON reply; a missing body fails the test at the !!.
            Gson().fromJson(it.body!!.string(), JsonObject::class.java).getAsJsonObject("data")["profile_pic"].asString
        }
        // The checks after the log-in below rely on clearSession having removed what signedIn
        // stored.
        PrefKeys.clearSession()

        val login = open(LoginActivity::class.java)
        val otp = emailToOtp(login, R.id.login_text, "ann@example.com")
        otp.type(R.id.otpView, server.otpOf("ann@example.com")!!)
        otp.click(R.id.btnVerify)
        waitForToast("OTP verified")
        follow(otp, MainActivity::class.java)

        assertSignedInAs("ann@example.com")
        assertEquals("Ann Lee", storedUser()["name"].asString)
        assertEquals(pic, Prefs.getString("profile_pic", ""))

        // The sign-in repository's login sends each field as its plain value.
        val reply = runBlocking { GlobalContext.get().get<LoginSignupRepo>().login(LoginPRQ(email = "ann@example.com")) }
        assertEquals("We have sent an OTP to your email", reply.either({ it.toString() }, { it.message }))
    }

    private fun answerGoogle(login: LoginActivity, account: GoogleSignInAccount?) {
        login.click(R.id.google_signup)
        // The intent started for a result must match the next started activity and carry Google's
        // sign-in action. This shows the click launched Google sign-in.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(request.intent, shadowOf(login).nextStartedActivity)
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, request.intent.action)
        // A null account is answered as a cancel with an empty intent; otherwise RESULT_OK is
        // delivered with the account under EXTRA_ACCOUNT.
        val data = Intent().apply { account?.let { putExtra(GoogleSignIn.EXTRA_ACCOUNT, it) } }
        val result = if (account == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
        shadowOf(login).receiveResult(request.intent, result, data)
    }

    @Test
    fun googleSignInReachesMainLoggedIn() {
        val login = open(LoginActivity::class.java)
        answerGoogle(login, GoogleSignInAccount("g-1", "id-token", "Ann Lee", "ann@example.com", null))
        waitForToast("Login successful")
        follow(login, MainActivity::class.java)
        assertSignedInAs("ann@example.com")
        assertEquals("Ann Lee", storedUser()["name"].asString)
    }

    @Test
    fun cancelledGoogleSignInStaysOnLogin() {
        val login = open(LoginActivity::class.java)
        answerGoogle(login, null)
        // Two seconds of looper time give any delayed reaction to the cancel a chance to run
        // before the checks that nothing happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertFalse(Prefs.getBoolean("IS_LOGIN", false))
    }

    @Test
    fun emailScreenRefusesEmptyMalformedAndUnknownEmail() {
        // The "from" extra marks this EmailActivity as reached from the log-in button.
        val screen = open(EmailActivity::class.java, intentOf(EmailActivity::class.java, "from" to "login_btn_click"))
        // With an empty field the error_email2 text shows.
        screen.click(R.id.continue_btn)
        assertTrue(screen.shown(R.id.email_text_error))
        assertEquals(screen.getString(R.string.error_email2), screen.text(R.id.email_text_error))
        screen.type(R.id.edtEmail, "ann@")
        // Typing hides the error before any click.
        assertFalse(screen.shown(R.id.email_text_error))
        screen.click(R.id.continue_btn)
        assertEquals(screen.getString(R.string.error_email), screen.text(R.id.email_text_error))
        // No dialog means the malformed address was refused on the screen without a request.
        assertTrue(noSpinner())

        screen.type(R.id.edtEmail, "nobody@example.com")
        screen.click(R.id.continue_btn)
        // A well-formed but unknown address reaches the server, which refuses it with this toast,
        // and no next screen is started.
        waitForToast("No account found with this email, please create an account")
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun signUpScreensRefuseShortInputAndPhoneCanBeSkipped() {
        val otpIntent = intentOf(
            OtpVerificationActivity::class.java,
            "user_id" to "1", "from" to "create_btn_click", "email" to "ann@example.com"
        )
        val otp = open(OtpVerificationActivity::class.java, otpIntent)
        // Five digits are refused on the screen: toast, no dialog, no next screen.
        otp.type(R.id.otpView, "12345")
        otp.click(R.id.btnVerify)
        assertEquals("Please enter 6 digit OTP", toastText())
        assertTrue(noSpinner())
        assertNull(shadowOf(otp).nextStartedActivity)

        val name = open(NameActivity::class.java)
        name.click(R.id.continue_btn)
        assertEquals(name.getString(R.string.enter_your_name), name.text(R.id.email_text_error))
        // The padded name still gets the three-character message.
        name.type(R.id.edtUserName, " Ann ")
        name.click(R.id.continue_btn)
        assertTrue(name.shown(R.id.email_text_error))
        assertEquals(name.getString(R.string.enter_your_name_three_char), name.text(R.id.email_text_error))
        assertNull(shadowOf(name).nextStartedActivity)

        val phone = open(PhoneActivity::class.java, intentOf(PhoneActivity::class.java, "name" to "Ann Lee"))
        phone.click(R.id.btn_continue)
        assertEquals(phone.getString(R.string.enter_phone_number), phone.text(R.id.email_text_error))
        // Seven digits give invalid_phone_number, again with no dialog and no screen started.
        phone.type(R.id.edtPhone, "5551234")
        phone.click(R.id.btn_continue)
        assertTrue(phone.shown(R.id.email_text_error))
        assertEquals(phone.getString(R.string.invalid_phone_number), phone.text(R.id.email_text_error))
        assertTrue(noSpinner())
        // peek leaves the started-activity queue untouched, so the skip below is checked by follow
        // on its own.
        assertNull(shadowOf(phone).peekNextStartedActivity())
        phone.click(R.id.skip_text)
        follow(phone, MainActivity::class.java)
    }
}
