/*
 * Shows one of four social-profile cards, chosen by the "createCard" extra, and saves a new
 * profile through the shared login/signup view model. When "type" is "View", the card is read-only
 * and filled from the "data" extra. onCreate reads the extras into isViewType and
 * business_profile_type before init runs. init hides all cards, attaches the observer, reveals and
 * labels the matching card, sets each card's mode, and wires the submit handlers. A submit checks
 * the input, shows progress and calls create_SocialProfile. The observer on
 * create_SocialProfileRSLiveData hides progress, then either returns RESULT_OK and finishes or
 * shows the error message.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenrevel.android.databinding.ActivityAddSocialProfileBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.loginSignup.LoginSignupViewModel
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.hideKeyboard
import com.zenrevel.android.presentation.utility.isInvalidURL
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSocialProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityAddSocialProfileBinding
    /**
     * True only when the "type" extra is exactly "View"; a missing extra falls back to "Create",
     * which leaves the cards editable.
     */
    var isViewType = false
    private var TAG = "AddSocialProfileActivity"
    private val loginSignupViewModel by viewModel<LoginSignupViewModel>()
    override fun getBaseViewModel(): LoginSignupViewModel = loginSignupViewModel

    /**
     * Chooses both the visible card and the profile type sent on submit; defaults to "instagram"
     * when the "createCard" extra is absent.
     */
    var business_profile_type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSocialProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getStringExtra("type") ?: "Create"
        isViewType = type == "View"

        if (isViewType) {
            // In view mode the url and personal_portfolio branches of init replace this title,
            // while instagram and linkedin keep it.
            binding.txtTitle.text = "Social Profile"
        }

        business_profile_type =
            intent.getStringExtra("createCard") ?: "instagram"

        init()

    }

    private fun init() {
        // All four cards start hidden so only the matching branch shows one; an unrecognised type
        // leaves every card hidden but still wires the handlers below.
        binding.cardPersonalProfile.gone()
        binding.cardInstagram.gone()
        binding.cardURL.gone()
        binding.cardLinkedIn.gone()
        // Registered before any submit handler exists, so a response to a submit always has an
        // observer.
        attachObserver()

        when (business_profile_type) {
            "url" -> {
                binding.cardURL.visible()
                if (isViewType) {
                    binding.txtTitle.text = "Custom URL"
                    binding.cardURL.updateValues(
                        "Click the link to direct to Profile",
                        "Profile",
                        intent.getStringExtra("data") ?: ""
                    )
                } else {
                    binding.txtTitle.text = "Add Custom Profile"
                }
            }
            "personal_portfolio" -> {
                binding.cardPersonalProfile.visible()
                if (isViewType) {
                    binding.txtTitle.text = "Personal Profile"
                    binding.cardPersonalProfile.updateValues(
                        "Click the link to direct to Work Profile",
                        "Work Profile",
                        intent.getStringExtra("data") ?: ""
                    )
                } else {
                    binding.txtTitle.text = "Add Personal Profile"
                }
            }
            "instagram" -> {
                binding.cardInstagram.visible()
                if (isViewType) {
                    binding.cardInstagram.updateValues(
                        "Click the link to direct to Instagram Profile",
                        "Instagram Profile",
                        intent.getStringExtra("data") ?: ""
                    )
                } else {
                    binding.txtTitle.text = "Add Instagram Profile"
                }
            }
            "linkedin" -> {
                binding.cardLinkedIn.visible()
                if (isViewType) {
                    binding.cardLinkedIn.updateValues(
                        "Click the link to direct to LinkedIn Profile",
                        "LinkedIn Profile",
                        intent.getStringExtra("data") ?: ""
                    )
                } else {
                    binding.txtTitle.text = "Add LinkedIn Profile"
                }
            }
        }
        // Every card gets the mode, including the hidden ones.
        binding.cardPersonalProfile.setType(isViewType)
        binding.cardInstagram.setType(isViewType)
        binding.cardLinkedIn.setType(isViewType)
        binding.cardURL.setType(isViewType)


        // URLs are submitted without their scheme
        binding.cardPersonalProfile.submitClick {
            val url = it.replace("https://", "").replace("http://", "")
            if (url.isBlank()) {
                toastError(
                    this, getString(com.zenrevel.android.R.string.error_empty)
                )
                return@submitClick
            } else if (url.isInvalidURL()) {
                toastError(this, getString(com.zenrevel.android.R.string.invalid_url))
                return@submitClick
            }
            hideKeyboard(this)
            // Progress stays visible until the observer receives a non-null response.
            showProgress()
            loginSignupViewModel.create_SocialProfile(business_profile_type, url)

        }

        binding.cardInstagram.submitClick {
            // Instagram input gets no scheme stripping and no URL check, so it is sent exactly as
            // typed once it is not blank.
            if (it.isBlank()) {
                toastError(
                    this, getString(com.zenrevel.android.R.string.error_empty)
                )
                return@submitClick
            }

            hideKeyboard(this)
            showProgress()
            loginSignupViewModel.create_SocialProfile(business_profile_type, it)
        }

        binding.cardURL.submitClick {
            // Same stripping and checks as the personal profile card.
            val url = it.replace("https://", "").replace("http://", "")
            if (url.isBlank()) {
                toastError(
                    this, getString(com.zenrevel.android.R.string.error_empty)
                )
                return@submitClick
            } else if (url.isInvalidURL()) {
                toastError(this, getString(com.zenrevel.android.R.string.invalid_url))
                return@submitClick
            }
            hideKeyboard(this)
            showProgress()
            loginSignupViewModel.create_SocialProfile(
                business_profile_type,
                url.replace("http://", ""),
            )

        }
        binding.cardLinkedIn.submitClick {

            // Only an empty string is rejected here, so text made only of spaces is sent
            // unchanged, unlike on the other cards.
            if (it.isEmpty()) {
                toastError(
                    this, getString(com.zenrevel.android.R.string.error_empty)
                )
                return@submitClick
            }
            hideKeyboard(this)
            showProgress()
            loginSignupViewModel.create_SocialProfile(business_profile_type, it)
        }

        binding.imgBack.setSafeOnClickListener {
            // Leaving this way sets no result, so the caller gets the default RESULT_CANCELED.
            onBackPressed()
        }
    }

    private fun attachObserver() {

        // A null value does nothing, not even hiding the progress indicator.
        loginSignupViewModel.create_SocialProfileRSLiveData.observe(this) { response ->
            if (response != null) {
                hideProgress()
                if (response.isSuccess) {
                    toastSuccess(
                        this,
                        response.message ?: ""
                    )
                    val resultIntent = Intent()
                    // Callers can read "result" = "success" from the returned intent.
                    resultIntent.putExtra("result", "success")
                    setResult(Activity.RESULT_OK, resultIntent)
                    // The screen finishes only on success; after an error it stays open with its
                    // input so the user can submit again.
                    finish()

                } else {
                    // A failure with no message shows an empty error toast.
                    toastError(
                        this,
                        response.message ?: ""
                    )
                }
            }
        }
    }

}
