/*
 * Runs Google sign-in for the login screen, then exchanges the Google ID token for a Firebase
 * session and a backend login. A tap on the Google button clears the cached account and launches
 * the sign-in intent. Its result returns through onActivityResult to handleResult and then
 * UpdateUI, which stores the profile, signs in to Firebase and asks the view model for a social
 * login. The observer set up in init receives the backend reply, saves the token and opens the
 * main screen. The other buttons and the agreement text's links only open the email or content
 * screens.
 */
package com.zenrevel.android.presentation.loginSignup

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zenrevel.android.R
import com.zenrevel.android.data.models.LoginPRQ
import com.zenrevel.android.data.models.User
import com.zenrevel.android.databinding.ActivityLoginBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.PrefKeys
import com.zenrevel.android.presentation.utility.getAppVersion
import com.zenrevel.android.presentation.utility.getDeviceName
import com.zenrevel.android.presentation.utility.getDeviceUniqueId
import com.zenrevel.android.presentation.utility.getOSVersion
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {
    /**
     * Injected by Koin and shared with BaseActivity through getBaseViewModel, so both use the same
     * instance.
     */
    private val loginSignupViewModel: LoginSignupViewModel by viewModel()
    private lateinit var binding: ActivityLoginBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private var TAG = "LoginActivity"
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code for the Google sign-in intent; onActivityResult only handles results that carry
     * this value.
     */
    val Req_Code = 123
    override fun getBaseViewModel(): LoginSignupViewModel {
        return loginSignupViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Firebase must be initialized before FirebaseAuth.getInstance below is called.
        FirebaseApp.initializeApp(/*context=*/ this)
        // requestIdToken with the web client id makes account.idToken available, which UpdateUI
        // needs to build the Firebase credential.
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        firebaseAuth = FirebaseAuth.getInstance()
        binding.googleSignup.setSafeOnClickListener {
            // Clearing the last signed-in Google account makes the account picker appear again
            // instead of reusing the previous choice.
            mGoogleSignInClient.signOut()
            signInGoogle()
        }
        init()
    }

    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, Req_Code)
    }

    private fun init() {
        // The observer is attached before any sign-in can start, so no social login reply arrives
        // without a handler.
        attachObserver()
        setupClickListeners()
        val text = SpannableString(getString(R.string.i_agree_with_the_terms))
        val termsClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both spans open the same content screen and differ only in the cmsType extra.
                var intent = IntentHelper.getCMSScreenIntent(this@LoginActivity)
                intent.putExtra("cmsType", "TERMS_CONDITION")
                this@LoginActivity.startActivityCustom(intent)
            }

            // Draws the link text in the app's blue without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.textBlue)
                ds.isUnderlineText = false
            }
        }
        val privacyClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent = IntentHelper.getCMSScreenIntent(this@LoginActivity)
                intent.putExtra("cmsType", "PRIVACY_POLICY")
                this@LoginActivity.startActivityCustom(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.textBlue)
                ds.isUnderlineText = false
            }
        }
        // Fixed character ranges of the terms and privacy policy links in the agreement text
        text.setSpan(termsClickable, 42, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            privacyClickable,
            64,
            TextUtils.getTrimmedLength(binding.iAgree.text),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.iAgree.text = text
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.iAgree.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background that would otherwise flash on a tapped
        // link.
        binding.iAgree.highlightColor = ContextCompat.getColor(this, R.color.colorTransparent)
    }

    private fun attachObserver() {
        // Null replies are ignored; any non-null reply ends the progress indicator before success
        // or failure is handled.
        loginSignupViewModel.socialLoginUserRSLiveData.observe(this) { rs ->
            if (rs != null) {
                hideProgress()
                if (rs.isSuccess) {
                    toastSuccess(rs.message ?: "")
                    // The backend token is saved under AuthKey, and IS_LOGIN marks the session as
                    // logged in before the main screen opens.
                    Prefs.putString("AuthKey", rs.token)
                    Prefs.putBoolean("IS_LOGIN", true)
                    startActivityCustom(IntentHelper.getMainScreenIntent(this, true))
                } else {
                    toastError(rs.message ?: "")
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Both buttons open the same email screen, and the "from" extra tells it which button was
        // used.
        binding.createAcText.setSafeOnClickListener {
            startActivityCustom(
                IntentHelper.getEmailScreenIntent(
                    this
                ).apply {
                    this.putExtras(bundleOf("from" to "create_btn_click"))
                }
            )
        }
        binding.loginText.setSafeOnClickListener {
            startActivityCustom(
                IntentHelper.getEmailScreenIntent(
                    this
                ).apply {
                    this.putExtras(bundleOf("from" to "login_btn_click"))
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to the superclass call above.
        if (requestCode == Req_Code) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }
    }

    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; that is logged
            // and told to the user, who stays on this screen.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            // A null account ends the flow silently, with no message.
            if (account != null) {
                UpdateUI(account)
            }
        } catch (e: ApiException) {
            Log.e(TAG, "Error------> $e")
            toastError(getString(R.string.error_google_sign_in))
        }
    }

    private fun UpdateUI(account: GoogleSignInAccount) {
        // The credential is built from the Google ID token alone; the access token argument is
        // null.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        Log.w("name", "# ${account.displayName}")
        Log.w("email", "# ${account.email}")
        // The Google profile is stored locally before Firebase sign-in, paired with whatever
        // authKey is already saved, so it stays stored even if the later steps fail.
        PrefKeys.setUser(
            User(
                name = account.displayName,
                email = account.email,
                profile_pic = account.photoUrl?.toString(),
                authKey = PrefKeys.authKey
            )
        )
        PrefKeys.set("profile_pic", account.photoUrl?.toString())
        // The backend social login runs only if Firebase sign-in succeeds; a failure ends here
        // with a message.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val appVersion = getAppVersion()
                // When no push token has been stored yet, an empty string is sent.
                val pushToken = Prefs.getString("push_token_key", "")
                val deviceName = getDeviceName()
                val deviceUniqueId = getDeviceUniqueId()
                val osVersion = getOSVersion()
                // Arguments are positional: Google account id, provider "google", name, email,
                // push token, platform "Android", then device name twice, device id, OS version
                // and app version.
                val loginPRQ = LoginPRQ(
                    account.id,
                    "google",
                    account.displayName,
                    account.email,
                    pushToken,
                    "Android",
                    deviceName,
                    getDeviceName(),
                    deviceUniqueId,
                    osVersion,
                    appVersion
                )
                // The backend reply comes back through socialLoginUserRSLiveData, which is handled
                // in attachObserver.
                loginSignupViewModel.socialLogin(loginPRQ)
            } else {
                toastError(getString(R.string.error_google_sign_in))
            }
        }
    }
}
