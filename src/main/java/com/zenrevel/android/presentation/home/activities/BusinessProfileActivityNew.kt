/*
 * Shows a business profile and lets the user create, view or edit it, with the mode taken from the
 * "pageType" intent extra. The profile, bio, services, contact, address and social sections each
 * have a read-only label form and an edit form, and each section's icon toggles between them.
 * Closing a section copies the typed values into its labels. Save is refused while any edit form
 * is open; otherwise performSubmit validates the inputs, builds a BusinessProfilePRQ and asks
 * HomeViewModel to create or update. The observers in attachObserver then report the result and,
 * on success, finish with RESULT_OK.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.zenrevel.android.R
import com.zenrevel.android.data.models.BusinessProfilePRQ
import com.zenrevel.android.data.models.ProfileDataObj
import com.zenrevel.android.databinding.ActivityBusinessProfileUpdatedBinding
import com.zenrevel.android.databinding.DialogProfileLabelBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.utility.hideKeyboard
import com.zenrevel.android.presentation.utility.invisible
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.isInvalidEmail
import com.zenrevel.android.presentation.utility.loadImageRound
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessProfileActivityNew : BaseActivity() {
    private lateinit var binding: ActivityBusinessProfileUpdatedBinding
    private lateinit var dialogProfileLabelBinding: DialogProfileLabelBinding
    /**
     * Returns the same Koin-provided HomeViewModel that this activity observes and submits to.
     */
    override fun getBaseViewModel(): HomeViewModel = homeViewModel
    val homeViewModel: HomeViewModel by viewModel()
    private lateinit var dialogLabel: Dialog
    /**
     * Used as the log tag when the profile request JSON is logged in dialogProfileLabel.
     */
    private var TAG: String = "BusinessProfileActivity"
    /**
     * Filled from the "data" extra only when pageType is "View" or "Edit", and stays null in
     * create mode.
     */
    private var profileDataObj: ProfileDataObj? = null
    /**
     * Only "View" and "Edit" are checked anywhere. Any other value, including the default, behaves
     * as create: nothing is prefilled and submit calls performProfileCreate.
     */
    var pageType: String = "Create"
    /**
     * Set by onActivityResult when a picked image comes back. Stays null until then, and
     * performSubmit sends an empty picture path in that case.
     */
    var profileImage: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessProfileUpdatedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {

        // The dialog is built once here and reused by dialogProfileLabel, so init must run before
        // that method is called.
        dialogLabel = Dialog(this)
        dialogLabel.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Registers the result observers before any button can trigger a create or update.
        attachObserver()
        pageType = intent.getStringExtra("pageType") ?: "Create"
        if (pageType == "View" || pageType == "Edit")
            // In "View" and "Edit" mode the later branches dereference this with !!, so callers
            // must pass a "data" parcelable in those modes.
            profileDataObj = intent.getParcelableExtra("data")

        binding.imgBack.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Opens the ImagePicker library with cropping, a compress size cap of 1024 and a 1080×1080
        // result bound. The picked image comes back through onActivityResult.
        binding.imgPlis.setSafeOnClickListener {
            ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .start()
        }

        binding.save.setSafeOnClickListener {
            hideKeyboard(this)

            // every section has to be closed (submitted) before saving
            when {
                // The checks run in this order, so only the first open section found is reported.
                // For example, with both bio and address open, only the bio message appears.
                binding.groupProfileEdit.isVisible -> {
                    toastError("Please submit the profile section")
                    return@setSafeOnClickListener
                }
                binding.editBio.isVisible -> {
                    toastError("Please submit the bio")
                    return@setSafeOnClickListener
                }
                binding.editServices.isVisible -> {
                    toastError("Please submit the services")
                    return@setSafeOnClickListener
                }
                binding.groupContactEdit.isVisible -> {
                    toastError("Please submit the contact section")
                    return@setSafeOnClickListener
                }
                binding.groupAddressEdit.isVisible -> {
                    toastError("Please submit the address section")
                    return@setSafeOnClickListener
                }
                binding.groupSocialEdit.isVisible -> {
                    toastError("Please submit the social section")
                    return@setSafeOnClickListener
                }
                else -> {
                    // Reached only when every edit form is hidden, so each label already mirrors
                    // its edit field when performSubmit runs.
                    performSubmit()
                }
            }

        }

        // Start state for the toggles: label forms shown, edit forms hidden. Each section handler
        // below chooses its branch from this visibility.
        binding.groupContactView.visible()
        binding.groupAddressView.visible()
        binding.groupSocialView.visible()
        binding.groupProfileView.visible()
        binding.groupSocialEdit.gone()
        binding.groupProfileEdit.gone()
        binding.groupAddressEdit.gone()
        binding.groupContactEdit.gone()
        // The bio section toggles its single TextView/EditText pair rather than a group. The icon
        // shows the tick while editing and the edit icon while viewing.
        binding.editBioImg.setSafeOnClickListener {
            if (binding.txBio.isVisible) {
                binding.editBioImg.setImageResource(R.drawable.tick_submit)
                binding.txBio.gone()
                binding.editBio.visible()

            } else {
                binding.editBioImg.setImageResource(R.drawable.edit_old)
                binding.txBio.visible()
                binding.editBio.gone()
                // Blank text falls back to the placeholder in light blue. For example, "   " is
                // blank, so txBio shows add_bio rather than spaces.
                if (binding.editBio.text.toString().isNotBlank()) {
                    binding.txBio.text = binding.editBio.text
                    binding.txBio.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txBio.text = getString(R.string.add_bio)
                    binding.txBio.setTextColor(resources.getColor(R.color.textLightBlue))
                }
            }
        }
        // Works like the bio toggle, but for the services text and its placeholder.
        binding.editServiceImg.setSafeOnClickListener {
            if (binding.txService.isVisible) {
                binding.editServiceImg.setImageResource(R.drawable.tick_submit)
                binding.txService.gone()
                binding.editServices.visible()

            } else {
                binding.editServiceImg.setImageResource(R.drawable.edit_old)
                binding.txService.visible()
                binding.editServices.gone()
                if (binding.editServices.text.toString().isNotBlank()) {
                    binding.txService.text = binding.editServices.text
                    binding.txService.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txService.text = getString(R.string.add_services)
                    binding.txService.setTextColor(resources.getColor(R.color.textLightBlue))
                }
            }
        }

        // The branch is chosen from txName's visibility, while the branch flips the whole
        // groupProfileView. The toggle can only alternate if txName belongs to that group.
        binding.editProfile.setSafeOnClickListener {
            hideKeyboard(this)
            if (binding.txName.isVisible) {
                binding.editProfile.setImageResource(R.drawable.tick_submit)
                binding.groupProfileView.gone()
                binding.groupProfileEdit.visible()

            } else {
                binding.editProfile.setImageResource(R.drawable.edit_profile)
                binding.groupProfileView.visible()
                binding.groupProfileEdit.gone()
                // The name label's colour is never changed here. Only the text switches between
                // the typed name and the name placeholder.
                if (binding.editName.text.toString().isNotBlank()) {
                    binding.txName.text = binding.editName.text
                } else
                    binding.txName.text = getString(R.string.name)

                if (binding.editDesignation.text.toString().isNotBlank()) {
                    binding.txDesignation.text = binding.editDesignation.text
                    binding.txDesignation.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txDesignation.text = getString(R.string.designation)
                }
                if (binding.editCompany.text.toString().isNotBlank()) {
                    binding.txCompany.text = binding.editCompany.text
                    binding.txCompany.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txCompany.text = getString(R.string.company)
                }
                if (binding.editIndustry.text.toString().isNotBlank()) {
                    binding.txIndustry.text = binding.editIndustry.text
                    binding.txIndustry.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txIndustry.text = getString(R.string.industry)
                }
            }
        }
        // Opening the contact section hides the labels and shows the phone and email editors.
        // Closing it copies non-blank values into the labels, or restores the light-blue
        // placeholders.
        binding.editContactImg.setSafeOnClickListener {
            hideKeyboard(this)
            if (binding.txPhone.isVisible) {
                binding.editContactImg.setImageResource(R.drawable.tick_submit)
                binding.groupContactView.gone()
                binding.groupContactEdit.visible()

            } else {
                binding.editContactImg.setImageResource(R.drawable.edit_old)
                binding.groupContactView.visible()
                binding.groupContactEdit.gone()
                if (binding.editPhone.text.toString().isNotBlank()) {
                    binding.txPhone.text = binding.editPhone.text
                    binding.txPhone.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txPhone.text = getString(R.string.add_phone_number)
                    binding.txPhone.setTextColor(resources.getColor(R.color.textLightBlue))
                }
                if (binding.editMail.text.toString().isNotBlank()) {
                    binding.txEmail.text = binding.editMail.text
                    binding.txEmail.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txEmail.text = getString(R.string.add_email_address)
                    binding.txEmail.setTextColor(resources.getColor(R.color.textLightBlue))
                }
            }
        }
        // On close, each of the five address fields is copied on its own. For example, a typed
        // city with a blank zip shows the city in white and add_zipcode in light blue.
        binding.editAddressImg.setSafeOnClickListener {
            hideKeyboard(this)
            if (binding.txAddress.isVisible) {
                binding.editAddressImg.setImageResource(R.drawable.tick_submit)
                binding.groupAddressView.gone()
                binding.groupAddressEdit.visible()

            } else {
                binding.editAddressImg.setImageResource(R.drawable.edit_old)
                binding.groupAddressView.visible()
                binding.groupAddressEdit.gone()
                if (binding.editAddress.text.toString().isNotBlank()) {
                    binding.txAddress.text = binding.editAddress.text
                    binding.txAddress.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txAddress.text = getString(R.string.add_address)
                    binding.txAddress.setTextColor(resources.getColor(R.color.textLightBlue))
                }
                if (binding.editCity.text.toString().isNotBlank()) {
                    binding.txCity.text = binding.editCity.text
                    binding.txCity.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txCity.text = getString(R.string.add_city)
                    binding.txCity.setTextColor(resources.getColor(R.color.textLightBlue))
                }
                if (binding.editState.text.toString().isNotBlank()) {
                    binding.txState.text = binding.editState.text
                    binding.txState.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txState.text = getString(R.string.add_state)
                    binding.txState.setTextColor(resources.getColor(R.color.textLightBlue))
                }
                if (binding.editCountry.text.toString().isNotBlank()) {
                    binding.txCountry.text = binding.editCountry.text
                    binding.txCountry.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txCountry.text = getString(R.string.add_country)
                    binding.txCountry.setTextColor(resources.getColor(R.color.textLightBlue))
                }
                if (binding.editZip.text.toString().isNotBlank()) {
                    binding.txZip.text = binding.editZip.text
                    binding.txZip.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txZip.text = getString(R.string.add_zipcode)
                    binding.txZip.setTextColor(resources.getColor(R.color.textLightBlue))
                }
            }
        }
        // Same open/close pattern for website, LinkedIn and Instagram, branching on txWebsite's
        // visibility.
        binding.editSocialImg.setSafeOnClickListener {
            hideKeyboard(this)
            if (binding.txWebsite.isVisible) {
                binding.editSocialImg.setImageResource(R.drawable.tick_submit)
                binding.groupSocialView.gone()
                binding.groupSocialEdit.visible()

            } else {
                binding.editSocialImg.setImageResource(R.drawable.edit_old)
                binding.groupSocialView.visible()
                binding.groupSocialEdit.gone()
                if (binding.editWebsite.text.toString().isNotBlank()) {
                    binding.txWebsite.text = binding.editWebsite.text
                    binding.txWebsite.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txWebsite.text = getString(R.string.add_website_link)
                    binding.txWebsite.setTextColor(resources.getColor(R.color.textLightBlue))
                }
                if (binding.editLinkedin.text.toString().isNotBlank()) {
                    binding.txLinkedin.text = binding.editLinkedin.text
                    binding.txLinkedin.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txLinkedin.text = getString(R.string.add_linkedin_link)
                    binding.txLinkedin.setTextColor(resources.getColor(R.color.textLightBlue))
                }
                if (binding.editInstagram.text.toString().isNotBlank()) {
                    binding.txInstagram.text = binding.editInstagram.text
                    binding.txInstagram.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.txInstagram.text = getString(R.string.add_instagram_link)
                    binding.txInstagram.setTextColor(resources.getColor(R.color.textLightBlue))
                }
            }
        }

        // In view mode every edit icon is made invisible and save is removed, so no section can be
        // opened and nothing can be submitted.
        if (pageType == "View") {
            binding.editProfile.invisible()
            binding.save.gone()
            binding.imgPlis.invisible()
            binding.editContactImg.invisible()
            binding.editAddressImg.invisible()
            binding.editSocialImg.invisible()
            binding.editBioImg.invisible()
            binding.editServiceImg.invisible()

            val data = profileDataObj!!
            binding.userImageView.loadImageRound(data.profile_pic ?: "")
            // Each value goes through toString before ifEmpty. A null field would therefore show
            // the text "null", and only an empty string is replaced by "--".
            binding.txName.text = data.name.toString().ifEmpty { "--" }
            binding.txDesignation.text = data.designation.toString().ifEmpty { "--" }
            binding.txCompany.text = data.company.toString().ifEmpty { "--" }
            binding.txIndustry.text = data.industry.toString().ifEmpty { "--" }
            binding.txBio.text = data.bio.toString().ifEmpty { "--" }
            binding.txService.text = data.service.toString().ifEmpty { "--" }
            binding.txPhone.text = data.contact_number.toString().ifEmpty { "--" }
            binding.txEmail.text = data.business_email.toString().ifEmpty { "--" }
            binding.txAddress.text = data.address_type.toString().ifEmpty { "--" }
            binding.txCity.text = data.city.toString().ifEmpty { "--" }
            binding.txState.text = data.state.toString().ifEmpty { "--" }
            binding.txZip.text = data.zip_code.toString().ifEmpty { "--" }
            binding.txCountry.text = data.country.toString().ifEmpty { "--" }
            binding.txWebsite.text = data.website_link.toString().ifEmpty { "--" }
            binding.txLinkedin.text = data.linkedin_link.toString().ifEmpty { "--" }
            binding.txInstagram.text = data.lnstgram_link.toString().ifEmpty { "--" }
        } else

            if (pageType == "Edit") {
                //update old value
                val data = profileDataObj!!
                // Edit mode fills both the edit fields and their labels, so every section shows
                // the stored data whether or not the user opens it.
                binding.userImageView.loadImageRound(data.profile_pic ?: "")
                // Simulates a tap on the profile icon. Starting from the label form, this opens
                // the profile editor at once, leaving its icon on the tick.
                binding.editProfile.callOnClick()
                binding.editName.setText(data.name)
                // Puts the cursor at the trimmed length of the name. For "Shop " that is 4, just
                // before the trailing space.
                binding.editName.setSelection(TextUtils.getTrimmedLength(data.name.toString()))
                binding.editDesignation.setText(data.designation)
                binding.editCompany.setText(data.company)
                binding.editIndustry.setText(data.industry)
                binding.editBio.setText(data.bio)
                binding.txBio.text=data.bio.toString().ifEmpty { "Add Bio" }
                binding.editServices.setText(data.service)
                binding.txService.text = data.service.toString().ifEmpty { "Add Services" }
                binding.editPhone.setText(data.contact_number)
                binding.txPhone.text = data.contact_number.toString().ifEmpty { "Add Phone Number" }
                binding.editMail.setText(data.business_email)
                binding.txEmail.text = data.business_email.toString().ifEmpty { "Add Email Address" }
                binding.editAddress.setText(data.address_type)
                binding.txAddress.text = data.address_type.toString().ifEmpty { "Add Address" }
                binding.editCity.setText(data.city)
                binding.txCity.text = data.city.toString().ifEmpty { "Add City" }
                binding.editState.setText(data.state)
                binding.txState.text = data.state.toString().ifEmpty { "Add State" }
                binding.editZip.setText(data.zip_code)
                binding.txZip.text = data.zip_code.toString().ifEmpty { "Add ZipCode" }
                binding.editCountry.setText(data.country)
                binding.txCountry.text = data.country.toString().ifEmpty { "Add Country" }
                binding.editWebsite.setText(data.website_link)
                binding.txWebsite.text = data.website_link.toString().ifEmpty { "Add Website Link" }
                binding.editLinkedin.setText(data.linkedin_link)
                binding.txLinkedin.text = data.linkedin_link.toString().ifEmpty { "Add LinkedIn Link" }
                binding.editInstagram.setText(data.lnstgram_link)
                binding.txInstagram.text = data.lnstgram_link.toString().ifEmpty { "Add Instagram Link" }
            }
    }

    /**
     * Reads every edit field, because by now the save handler has ensured every section is closed.
     * Each field is trimmed before it is placed into the request.
     */
    private fun performSubmit() {

        val name = binding.editName.text.toString()
        val desig = binding.editDesignation.text.toString()
        val company = binding.editCompany.text.toString()
        val Industry = binding.editIndustry.text.toString()
        val Bio = binding.editBio.text.toString()
        val Services = binding.editServices.text.toString()
        val Phone = binding.editPhone.text.toString()
        val Email = binding.editMail.text.toString()
        val addrtype = binding.editAddress.text.toString()
        val City = binding.editCity.text.toString()
        val State = binding.editState.text.toString()
        val ZipCode = binding.editZip.text.toString()
        val Country = binding.editCountry.text.toString()
        val Website = binding.editWebsite.text.toString()
        val Instagram = binding.editInstagram.text.toString()
        val Linkedin = binding.editLinkedin.text.toString()

        // Validation stops at the first failure with a toast, in this order: name, phone, email
        // present, email format, phone length.
        if (name.isEmpty()) {
            toastError(getString(R.string.enter_name))
            return
        }
        // A phone of only spaces passes this isEmpty check. It is then rejected below, because its
        // trimmed length is 0, which is under 8.
        if (Phone.isEmpty()) {
            toastError(getString(R.string.enter_phone))
            return
        }
        if (binding.editMail.text.toString().isBlank()) {
            toastError("Please Enter Email Id")
            return

        }

        // txEmail holds the same text as editMail at this point. Save is refused while the contact
        // editor is open, closing it copies editMail into txEmail, and in Edit mode both start
        // from business_email.
        if(isInvalidEmail(binding.txEmail.text.toString())){
            toastError("Invalid Email")
            return
        }
        // Counts characters after trimming leading and trailing whitespace. For example, " 1234567
        // " has trimmed length 7 and is rejected, while "12345678" passes.
        if(TextUtils.getTrimmedLength(Phone) < 8){
            toastError("Invalid Phone")
            return
        }
        // Sends the local path of the picked image Uri. When no image was picked in this session,
        // the path is an empty string, including in Edit mode.
        val profilegurl = if (profileImage != null) profileImage!!.path.toString() else ""


        // Arguments are positional, so their order must match the BusinessProfilePRQ constructor.
        // The literal "0", "business" and the two empty strings are sent in every request.
        val profilePRQ = BusinessProfilePRQ(
            name.trim(),
            "0",
            profilegurl,
            "business",
            desig.trim(),
            company.trim(),
            Industry.trim(),
            Bio.trim(),
            Services.trim(),
            Phone.trim(),
            Email.trim(),
            "",
            "",
            addrtype.trim(),
            City.trim(),
            State.trim(),
            ZipCode.trim(),
            Country.trim(),
            Website.trim(),
            Linkedin.trim(),
            Instagram.trim()
        )
        // Both branches use the trimmed name as the profile label. Only Edit sends an update with
        // the stored id, falling back to "0" when the id is null.
        if (pageType == "Edit") {
            profilePRQ.profile_label = name.trim()
            val id = profileDataObj!!.id ?: "0"
            homeViewModel.performProfileUpdate(profilePRQ, id)
        } else {
            profilePRQ.profile_label = name.trim()
            homeViewModel.performProfileCreate(profilePRQ)
        }
    }

    /**
     * Shows a full-size, non-cancellable label dialog that can only be closed through its back
     * icon or a successful add. The binding is inflated again on each call, so listeners always
     * act on the profilePRQ passed in.
     */
    fun dialogProfileLabel(profilePRQ: BusinessProfilePRQ) {

        dialogProfileLabelBinding =
            DialogProfileLabelBinding.inflate(LayoutInflater.from(this))
        dialogLabel.setContentView(dialogProfileLabelBinding.root)
        dialogLabel.setCanceledOnTouchOutside(false)
        dialogLabel.setCancelable(false)
        // Keeps the soft keyboard hidden when the dialog opens. The window fills the screen, sits
        // at the bottom and has a transparent background.
        dialogLabel.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialogLabel.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialogLabel.window?.setGravity(Gravity.BOTTOM)
        dialogLabel.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        dialogProfileLabelBinding.imgBack.setSafeOnClickListener {
            dialogLabel.dismiss()
        }

        // An empty or whitespace-only label only shows an error and leaves the dialog open.
        // Otherwise the trimmed label replaces profile_label, the request is logged as JSON, a
        // create is requested and the dialog closes.
        dialogProfileLabelBinding.txtAdd.setSafeOnClickListener {
            val data = dialogProfileLabelBinding.edtCardLabel.text.toString().trim()
            if (data.isEmpty()) {
                toastError(getString(R.string.error_empty))
            } else {
                showProgress()
                profilePRQ.profile_label = data
                Log.e(TAG, Gson().toJson(profilePRQ))
                homeViewModel.performProfileCreate(profilePRQ)
                dialogLabel.dismiss()

            }
        }

        dialogLabel.show()
    }

    /**
     * Branches on resultCode only, so every result returned to this activity, not only the
     * picker's, is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK result must carry a data Uri here, since the value is dereferenced
                // with !! before it is stored and shown.
                val uri: Uri = data?.data!!
                profileImage = uri
                binding.userImageView.loadImageRound(uri)
            }
            // Shows the picker's error text. A cancelled pick falls into the empty else branch and
            // leaves profileImage unchanged.
            ImagePicker.RESULT_ERROR -> {
                toastError(ImagePicker.getError(data))
            }
            else -> {
            }
        }
    }

    /**
     * Both observers handle results the same way. Any non-null result hides the progress
     * indicator; success toasts and returns "result"="success" with RESULT_OK before finishing,
     * and failure toasts the message and keeps the screen open.
     */
    private fun attachObserver() {
        homeViewModel.businessProfileCreateRSLiveData.observe(this) {
            if (it != null) {
                hideProgress()
                if (it.isSuccess) {
                    toastSuccess(it.message ?: "")
                    val intent = Intent()
                    intent.putExtra("result", "success")
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    toastError(it.message ?: "")
                }
            }
        }

        // Handles the response to performProfileUpdate, which only edit mode triggers.
        homeViewModel.businessProfileUpdateRSLiveData.observe(this) {
            if (it != null) {
                hideProgress()
                if (it.isSuccess) {
                    toastSuccess(it.message ?: "")
                    val intent = Intent()
                    intent.putExtra("result", "success")
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    toastError(it.message ?: "")
                }
            }
        }

    }

}
