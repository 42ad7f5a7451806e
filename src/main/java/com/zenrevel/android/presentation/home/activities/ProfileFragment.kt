/*
 * Shows the profiles attached to one card, or to all cards, split into an active list and an
 * inactive list, and lets the user switch cards, create profiles and view, edit, delete or
 * activate a profile. init wires the adapters and buttons, attaches observers on the
 * activity-shared HomeViewModel, then requests the card list and the profile list; each observer
 * hides the progress view and re-renders the UI from the response. A single Dialog is reused for
 * both the card picker and the profile action sheet by swapping its content view. cardId 0 stands
 * for "All" in the refresh calls, and the two result launchers re-fetch profiles when a create or
 * edit screen returns RESULT_OK with data.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.zenrevel.android.R
import com.zenrevel.android.data.models.cardData
import com.zenrevel.android.databinding.BottomSheetDialogBinding
import com.zenrevel.android.databinding.DialogYourCardBinding
import com.zenrevel.android.databinding.FragmentProfileBinding
import com.zenrevel.android.presentation.core.BaseFragment
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.home.adapter.ActiveProfileAdapter
import com.zenrevel.android.presentation.home.adapter.DeactiveProfileAdapter
import com.zenrevel.android.presentation.home.adapter.YourCardAdapter
import com.zenrevel.android.presentation.home.dialog.AppDialog
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Receives card selections from the card picker through yourCard_click.
 */
class ProfileFragment : BaseFragment(), YourCardAdapter.click_listener {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so its LiveData values outlive this
     * fragment's view and are seen again when observers reattach.
     */
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    private var TAG = "ProfileFragment"
    /**
     * Created in init and reused by cardListPopup and bottomSheet; each of them replaces the
     * content view before showing it.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialog_yourCard: DialogYourCardBinding
    private lateinit var bottomSheetDialog: BottomSheetDialogBinding
    private lateinit var yourcardAdapter: YourCardAdapter
    private lateinit var activeProfileAdapter: ActiveProfileAdapter
    private lateinit var deactiveProfileAdapter: DeactiveProfileAdapter
    lateinit var mContext: Context
    private lateinit var binding: FragmentProfileBinding
    /**
     * Card whose profiles are listed; 0 is sent as "All" by the refresh paths and is replaced when
     * the user picks a card in the popup.
     */
    var cardId = 0
    /**
     * "card" means the fragment was opened for one card, which enables the activate option in the
     * bottom sheet and the card-name lookup.
     */
    var source = ""
    /**
     * Set by the bottom sheet just before getViewProfile, and read by the view-profile observer to
     * open a business profile for editing instead of viewing.
     */
    var editClicked = false
    lateinit var launchSocial: ActivityResultLauncher<Intent>
    lateinit var launchBusiness: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater)
        // Launchers are registered here, before the fragment starts, which the Activity Result API
        // requires.
        setUpResultListener()
        mContext = requireContext()
        // A missing "source" becomes an empty string, so the fragment behaves as the all-profiles
        // view.
        source = requireArguments().getString("source") ?: ""
        // getInt returns 0 when "id" is absent, which the refresh paths treat as "All".
        cardId = requireArguments().getInt("id")
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // init always runs in onCreateView, so the lateinit dialog is set by this point.
        dialog.dismiss()
    }

    private fun setUpResultListener() {
        launchSocial = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Only an OK result that carries a data Intent refreshes the list; for example
                    // cardId 7 requests "7", cardId 0 requests "All".
                    homeViewModel.getCardProfile(if (cardId == 0) "All" else cardId.toString())
                }
            }
        }
        launchBusiness = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    homeViewModel.getCardProfile(if (cardId == 0) "All" else cardId.toString())
                }
            }
        }
    }

    fun init() {
        dialog = Dialog(mContext)
        // The window feature has to be requested before any setContentView call on this dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Active rows pass activeCard = true, which hides the delete and activate options in the
        // sheet.
        activeProfileAdapter = ActiveProfileAdapter {
            bottomSheet(mContext, requireActivity(), it, true)
        }
        binding.rvActiveProfiles.adapter = activeProfileAdapter

        deactiveProfileAdapter = DeactiveProfileAdapter {
            bottomSheet(mContext, requireActivity(), it)
        }
        binding.rvDeactiveProfiles.adapter = deactiveProfileAdapter

        // Attached to the picker's RecyclerView only when cardListPopup runs; the observer fills
        // it first.
        yourcardAdapter = YourCardAdapter(this)

        binding.btnCreateProfile.setSafeOnClickListener {
            // A "business" choice opens the business screen in Create mode; any other type is
            // passed as the "createCard" extra to the social-profile screen. Both go through
            // launchers so that returning refreshes the list.
            AppDialog.account(mContext, requireActivity()) { type ->
                if (type == "business") {
                    launchBusiness.launch(
                        IntentHelper.getBusinessProfileIntent(mContext).putExtra("pageType", "Create")
                    )
                } else {
                    val intent = IntentHelper.getAddSocialProfileIntent(mContext)
                    intent.putExtra("createCard", type)
                    intent.putExtra("type", "Create")

                    launchSocial.launch(
                        intent
                    )
                }
            }
        }

        binding.btnSortCards.setSafeOnClickListener {
            cardListPopup(mContext, requireActivity())
        }


        // Observers are attached before the requests below, so their responses are rendered.
        attachObserver()

        // Shown once for both requests; the first observer to receive a response hides it.
        getBase()?.showProgress()
        homeViewModel.getcardList()
        // With source "card" the argument id is requested as a string; otherwise every profile is
        // requested.
        if (source == "card") {
            homeViewModel.getCardProfile(cardId.toString())
        } else {
            homeViewModel.getCardProfile("All")
        }
    }

    private fun attachObserver() {

        // One-shot results are cleared so a value left in the shared ViewModel does not reopen a
        // screen or repeat a toast when observers attach. The list results are not cleared, so
        // their last value is drawn again.
        homeViewModel.activateProfileRSLiveData.value = null
        homeViewModel.deleteProfileRSLiveData.value = null
        homeViewModel.getViewProfileRSLiveData.value = null

        homeViewModel.activeInActiveListRSLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            getBase()?.hideProgress()
            if (it.isSuccess) {
                deactiveProfileAdapter.clear()
                activeProfileAdapter.clear()

                var activeCount = 0
                var inactiveCount = 0
                // Sorting relies on the exact strings "Active" and "Inactive"; any other status
                // lands in neither list. Statuses [Active, Inactive, Active] give activeCount 2
                // and inactiveCount 1.
                for (i in 0 until it.cardData.size) {

                    if (it.cardData[i].profile_status == "Active") {
                        activeCount++
                        activeProfileAdapter.addData(it.cardData[i])
                    } else if (it.cardData[i].profile_status == "Inactive") {
                        inactiveCount++
                        deactiveProfileAdapter.addData(it.cardData[i])
                    }
                }

                // An empty list swaps the whole scroll area for the empty state; otherwise each
                // section shows either its RecyclerView or its own placeholder.
                if (it.cardData.isNullOrEmpty()) {
                    binding.scroll.gone()
                    binding.llEmptyData.visible()
                } else {
                    if (activeCount == 0) {
                        binding.rvActiveProfiles.gone()
                        binding.llEmptyActive.visible()
                    } else {
                        binding.rvActiveProfiles.visible()
                        binding.llEmptyActive.gone()
                    }

                    if (inactiveCount == 0) {
                        binding.rvDeactiveProfiles.gone()
                        binding.llEmptyInactive.visible()
                    } else {
                        binding.rvDeactiveProfiles.visible()
                        binding.llEmptyInactive.gone()
                    }

                    binding.llEmptyData.gone()
                    binding.scroll.visible()
                }
            } else if (it.status == 0) {
                getBase()?.toastError(it.message.toString())
            }
        }

        homeViewModel.getcardListRSLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            getBase()?.hideProgress()
            if (it.isSuccess) {
                yourcardAdapter.clear()
                yourcardAdapter.addData(it.cardList)
                if (source == "card") {
                    // When the fragment is opened for a card, the sort button shows that card's
                    // name; if the id is not in the list, the observer returns and the label stays
                    // unchanged.
                    val cardname = it.cardList.firstOrNull { v -> v.id == cardId } ?: return@observe
                    binding.btnSortCards.text = cardname.cards_name
                }
            } else
                getBase()?.toastError(it.message ?: "")

        }

        homeViewModel.getViewProfileRSLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            getBase()?.hideProgress()
            if (it.isSuccess) {
                // The social types open the social screen in View mode with the matching link,
                // using an empty string when it is null. "business" opens the business screen, and
                // any other type is ignored.
                when (it.data.business_profile_type) {
                    "url" -> {
                        startActivity(
                            IntentHelper.getAddSocialProfileIntent(requireContext())
                                .putExtra("createCard", it.data.business_profile_type)
                                .putExtra("data", it.data.url ?: "")
                                .putExtra("type", "View")
                        )
                    }

                    "instagram" -> {
                        startActivity(
                            IntentHelper.getAddSocialProfileIntent(requireContext())
                                .putExtra("createCard", it.data.business_profile_type)
                                .putExtra("data", it.data.lnstgram_link ?: "")
                                .putExtra("type", "View")
                        )
                    }

                    "linkedin" -> {
                        startActivity(
                            IntentHelper.getAddSocialProfileIntent(requireContext())
                                .putExtra("createCard", it.data.business_profile_type)
                                .putExtra("data", it.data.linkedin_link ?: "")
                                .putExtra("type", "View")
                        )
                    }

                    "personal_portfolio" -> {
                        startActivity(
                            IntentHelper.getAddSocialProfileIntent(requireContext())
                                .putExtra("createCard", it.data.business_profile_type)
                                .putExtra("data", it.data.personal_portfolio_link ?: "")
                                .putExtra("type", "View")
                        )
                    }

                    "business" -> {
                        // The flag is reset before launching so that a later plain view is not
                        // treated as an edit. Edit goes through launchBusiness so saving refreshes
                        // the list, while view uses startActivity and triggers no refresh.
                        if (editClicked) {
                            editClicked = false
                            launchBusiness.launch(
                                IntentHelper.getBusinessProfileIntent(requireContext()).putExtra("pageType", "Edit")
                                    .putExtra("data", it.data)
                            )
                        } else {
                            startActivity(
                                IntentHelper.getBusinessProfileIntent(requireContext())
                                    .putExtra("pageType", "View").putExtra("data", it.data)
                            )
                        }
                    }

                    else -> {

                    }
                }
            } else {
                getBase()?.toastError(it.message ?: "")
            }
        }

        homeViewModel.deleteProfileRSLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            getBase()?.hideProgress()
            if (it.isSuccess) {
                mContext.toastSuccess(it.message ?: "")
                // Reloads the current card's profiles, or all of them when cardId is 0.
                homeViewModel.getCardProfile(if (cardId == 0) "All" else cardId.toString())
            } else {
                getBase()?.toastError(it.message ?: "")
            }
        }
        homeViewModel.activateProfileRSLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            getBase()?.hideProgress()
            if (it.isSuccess) {
                mContext.toastSuccess(it.message ?: "")
                // After activation the list is reloaded with an extra argument of 5, and the host
                // MainActivity is asked to switch tabs using the "position" argument.
                homeViewModel.getCardProfile(if (cardId == 0) "All" else cardId.toString(), 5)
                (activity as MainActivity).cardTab(requireArguments().getInt("position"))
            } else {
                getBase()?.toastError(it.message ?: "")
            }
        }
    }

    /**
     * Turns the shared dialog into a full-screen card picker anchored at the bottom; a choice
     * arrives in yourCard_click, which dismisses it.
     */
    fun cardListPopup(ctx: Context, activity: Activity) {
        dialog_yourCard = DialogYourCardBinding.inflate(LayoutInflater.from(ctx))
        dialog.setContentView(dialog_yourCard.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        // Marks the current card as selected before the adapter is bound to the freshly inflated
        // list.
        yourcardAdapter.selectedProfile(cardId)
        dialog_yourCard.rvCardList.adapter = yourcardAdapter

        dialog_yourCard.imgBack.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Builds the action sheet for one profile in the shared dialog. For an inactive business
     * profile with source "card" and cardId 4, view, edit, delete and activate are all shown; for
     * an active one, delete and activate are hidden.
     */
    private fun bottomSheet(
        ctx: Context,
        activity: Activity,
        profile: cardData,
        activeCard: Boolean = false
    ) {
        bottomSheetDialog = BottomSheetDialogBinding.inflate(LayoutInflater.from(ctx))
        dialog.setContentView(bottomSheetDialog.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        // The edit option starts hidden and is shown below only for business profiles.
        bottomSheetDialog.divider3.gone()
        bottomSheetDialog.viewEditProfile.gone()

        // Activation needs a specific card, so it is offered only when the fragment was opened for
        // a card and cardId is not 0.
        if (source == "card" && cardId != 0) {
            bottomSheetDialog.activateProfile.visible()
            bottomSheetDialog.divider.visible()
        } else {
            bottomSheetDialog.divider.gone()
            bottomSheetDialog.activateProfile.gone()
        }
        if (profile.business_profile_type == "business") {
            bottomSheetDialog.divider3.visible()
            bottomSheetDialog.viewEditProfile.visible()
        }
        // Runs last so that it overrides the activate option enabled above; active profiles offer
        // only view, plus edit for business profiles.
        if (activeCard) {
            bottomSheetDialog.divider.gone()
            bottomSheetDialog.divider2.gone()
            bottomSheetDialog.deleteProfile.gone()
            bottomSheetDialog.activateProfile.gone()
        }

        bottomSheetDialog.viewProfile.setSafeOnClickListener {
            dialog.dismiss()
            editClicked = false
            // The response comes back through getViewProfileRSLiveData; a null id is sent as 0 and
            // a null type as an empty string.
            homeViewModel.getViewProfile(profile.id ?: 0, profile.business_profile_type ?: "")
        }

        bottomSheetDialog.viewEditProfile.setSafeOnClickListener {
            dialog.dismiss()
            editClicked = true
            homeViewModel.getViewProfile(profile.id ?: 0, profile.business_profile_type ?: "")
        }

        bottomSheetDialog.deleteProfile.setSafeOnClickListener {
            dialog.dismiss()
            homeViewModel.deleteProfile(profile.id ?: 0)
        }

        bottomSheetDialog.activateProfile.setSafeOnClickListener {
            dialog.dismiss()
            // Activates the profile on the card currently selected in cardId.
            homeViewModel.activateCardProfile(cardId, profile.id ?: 0)
        }

        dialog.show()

    }


    /**
     * Called by YourCardAdapter. Updates cardId, so later refreshes and the activate option use
     * the new card, and reloads the lists; id 0 requests "All". source is left unchanged.
     */
    override fun yourCard_click(card_id: Int, card_name: String) {
        Log.e("yourCard_click", card_id.toString())
        dialog.dismiss()
        cardId = card_id
        binding.btnSortCards.text = card_name
        if (card_id == 0) {
            homeViewModel.getCardProfile("All")

        } else {
            homeViewModel.getCardProfile(card_id.toString())
        }

    }

}
