/*
 * Runs the profile screen: it fills name, email and phone from the cached user in PrefKeys,
 * toggles inline editing, picks a new photo, opens content screens and logs out. onCreate builds
 * the Google sign-in client before init wires the click handlers and attachObserver subscribes to
 * the view model, because the logout observer needs that client. A picked image comes back through
 * onActivityResult, which shows it at once, starts progress and asks the view model to upload it;
 * the update observer then hides progress and stores the returned picture path. Logout goes
 * through a confirmation dialog and the view model, and then the logout observer clears both
 * sign-ins and the stored session before opening login.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrevel.android.R
import com.zenrevel.android.databinding.ActivityProfileBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.home.dialog.AppDialog
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.PrefKeys
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.hideKeyboard
import com.zenrevel.android.presentation.utility.loadImageRound
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : BaseActivity() {


    private lateinit var binding: ActivityProfileBinding

    /**
     * Koin supplies the view model, and the same instance is handed to BaseActivity through
     * getBaseViewModel.
     */
    val homeViewModel: HomeViewModel by viewModel()
    override fun getBaseViewModel(): HomeViewModel = homeViewModel

    /**
     * Set in onCreate before attachObserver runs; the logout observer calls signOut on it, so it
     * must be built first.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The options ask for an ID token for the web client id and for the email; here the client
        // is only used to sign out.
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        init()
        attachObserver()
    }

    fun attachObserver() {

        // LiveData replays its last value to a new observer, so clearing it first stops an earlier
        // update from toasting again and rewriting profile_pic.
        homeViewModel.updateProfileRSLiveData.value = null
        homeViewModel.updateProfileRSLiveData.observe(this) {
            if (it != null) {
                hideProgress(); toastSuccess(it.message.toString())
                // Only the picture path is stored from the response; name and phone are saved
                // locally by the edit handler.
                it.profileData?.let { profile ->
                    PrefKeys["profile_pic"] = profile.profile_pic
                }
            }
        }

        homeViewModel.logoutRSLiveData.observe(this){
            if (it!=null){
                hideProgress()
                toastSuccess(it.message.toString())
                // Firebase and Google are both signed out, the login flag is cleared and the
                // session is wiped before the login screen opens.
                FirebaseAuth.getInstance().signOut()
                mGoogleSignInClient.signOut()
                Prefs.putBoolean("IS_LOGIN", false)
                PrefKeys.clearSession()
                startActivityCustom(IntentHelper.getLoginScreenIntent(this@ProfileActivity, true))
            }
        }
    }

    fun init() {
        // The user is read once, and the click handlers capture this object, so a saved edit
        // mutates it and then stores it through setUser.
        val user = PrefKeys.userCommon
        binding.txName.text = user?.name
        binding.txEmail.text = user?.email
        binding.txPhone.text = "${user?.country_code} ${user?.mobile_number}"
        binding.geYourCard.setSafeOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://cardt.io/")
            ContextCompat.startActivity(this@ProfileActivity, intent, Bundle())
        }

        binding.editProfile.setSafeOnClickListener {

            // The visibility of txName serves as the mode flag: while it is visible the screen is
            // in view mode, so the first tap switches to edit and shows the tick, and the next tap
            // validates and saves.
            if (binding.txName.visibility == View.VISIBLE) {
                binding.editProfile.setImageResource(R.drawable.tick_submit)
                binding.groupProfileView.gone()
                binding.groupProfileEdit.visible()
                binding.editName.setText(user?.name.toString())
                binding.editPhone.setText(user?.mobile_number.toString())
            } else {
                if (binding.editName.text.toString().isBlank()) {
                    toastError("Please Enter Name")
                    return@setSafeOnClickListener
                }
                if (binding.editPhone.text.toString().isBlank()) {
                    toastError("Please Enter Phone Number")
                    return@setSafeOnClickListener
                }
                // The checks run in order, so an empty field gets its own message first; for
                // example, " 1234567 " trims to 7 characters and is rejected, while 8 characters
                // pass.
                if (TextUtils.getTrimmedLength(binding.editPhone.text.toString()) < 8) {
                    toastError("Invalid Phone Number")
                    return@setSafeOnClickListener
                }
                hideKeyboard()
                binding.editProfile.setImageResource(R.drawable.edit_profile)
                binding.groupProfileView.visible()
                binding.groupProfileEdit.gone()
                binding.txName.text = binding.editName.text
                binding.txPhone.text = binding.editPhone.text

                // After a save the edit button stays shown for the next edit.
                binding.editProfile.visible()

                // This needs a cached user, because a null user throws here.
                user!!.name = binding.editName.text.toString()
                user.mobile_number = binding.editPhone.text.toString()
                // The auth key is read before setUser and written back under AuthKey after it.
                val token = PrefKeys.authKey
                PrefKeys.setUser(user)
                Prefs.putString("AuthKey", token)
            }
        }

        // toString turns a missing value into the text "null", which is what loadImageRound then
        // receives.
        val url = PrefKeys.getString("profile_pic").toString()
        Log.w("###", "### $url")
        binding.userImageView.loadImageRound(url)
        binding.learn.setSafeOnClickListener {
            // The cmsType extra chooses the content screen; the handlers pass learn, contact, faq,
            // PRIVACY_POLICY, ABOUT_US or TERMS_CONDITION.
            val intent = IntentHelper.getCMSScreenIntent(this@ProfileActivity).putExtra("cmsType", "learn")
            startActivityCustom(intent)
        }
        binding.rateUs.setSafeOnClickListener {
            // Opens the store page for this package and also finishes the activity.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            finish()
        }
        binding.contactUs.setSafeOnClickListener {
            val intent =
                IntentHelper.getCMSScreenIntent(this@ProfileActivity).putExtra("cmsType", "contact")
            startActivityCustom(intent)
        }
        binding.faq.setSafeOnClickListener {
            val intent =
                IntentHelper.getCMSScreenIntent(this@ProfileActivity).putExtra("cmsType", "faq")
            startActivityCustom(intent)
        }
        binding.profileBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.txtPrivacyPolicy.setSafeOnClickListener {
            val intent =
                IntentHelper.getCMSScreenIntent(this@ProfileActivity).putExtra("cmsType", "PRIVACY_POLICY")
            startActivityCustom(intent)
        }

        binding.aboutUs.setSafeOnClickListener {
            val intent =
                IntentHelper.getCMSScreenIntent(this@ProfileActivity).putExtra("cmsType", "ABOUT_US")
            startActivityCustom(intent)
        }
        binding.txtTerms.setSafeOnClickListener {
            val intent =
                IntentHelper.getCMSScreenIntent(this@ProfileActivity).putExtra("cmsType", "TERMS_CONDITION")
            startActivityCustom(intent)
        }
        binding.txtLogout.setSafeOnClickListener {
            AppDialog.dialogAlert(
                this, this, "Logout", "Do you want to logout from this app?", "Cancel", "Logout",
                {
                    // Only the Logout button calls performLogout, since Cancel gets an empty
                    // lambda; the result comes back through logoutRSLiveData.
                    homeViewModel.performLogout()
                }, {})
        }

        binding.imgPlis.setSafeOnClickListener {
            // The picker returns its result through onActivityResult.
            ImagePicker.with(this)
                .crop()                    //Crop image(Optional)
                .compress(1024)         // Final image size will be less than 1 MB(Optional)
                .maxResultSize(1080, 1080)  // Final image resolution will be less than 1080 x 1080(Optional)
                .start()
        }
    }

    /**
     * Back while editing leaves edit mode without saving; the next edit refills the fields from
     * the cached user.
     */
    override fun onBackPressed() {
        if (binding.groupProfileEdit.visibility == View.VISIBLE) {
            binding.groupProfileEdit.gone()
            binding.groupProfileView.visible()
            binding.editProfile.setImageResource(R.drawable.edit_profile)
        } else {
            super.onBackPressed()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any RESULT_OK is treated as a picked image, and a cancel
        // matches neither branch and is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data!!
                //Image Uri will not be null for RESULT_OK
                binding.userImageView.loadImageRound(fileUri)
                showProgress()
                // The URI's path string is sent; the progress shown here is hidden by the
                // updateProfileRSLiveData observer.
                homeViewModel.updateUserProfile(fileUri.path.toString())
            }

            ImagePicker.RESULT_ERROR -> {
                toastError(ImagePicker.getError(data))
            }
        }
    }


}
