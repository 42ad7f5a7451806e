/*
 * Shows the signed-in user's cards in a snapping list and lets them toggle a card's status, share
 * or delete it, link it to a physical tag, or create a new card. User actions call methods on the
 * shared HomeViewModel, and the LiveData observers registered in attachObserver hide the progress
 * indicator, show a toast and reload the list when needed. NFC tag reads arrive through EventBus
 * in onNFCDataRead, while QR results come back through launchQR. Both paths send the scanned value
 * either to write_physical_card or to performCreateCard. The click handlers must set the fields
 * cardId, src, cardName and businessProfileId before the dialogs or the launcher read them.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zenrevel.android.R
import com.zenrevel.android.databinding.DialogAddCardBinding
import com.zenrevel.android.databinding.DialogDeleteBinding
import com.zenrevel.android.databinding.DialogReadyscanBinding
import com.zenrevel.android.databinding.DialogScancardBinding
import com.zenrevel.android.databinding.FragmentMyCardBinding
import com.zenrevel.android.presentation.core.BaseFragment
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.home.adapter.MyCardAdapter
import com.zenrevel.android.presentation.home.adapter.SelectCardProfileAdapter
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.OnNFCDataRead
import com.zenrevel.android.presentation.utility.PrefKeys
import com.zenrevel.android.presentation.utility.StartSnapHelper
import com.zenrevel.android.presentation.utility.checkNfcSetting
import com.zenrevel.android.presentation.utility.hideKeyboardFrom
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.uptoFirstSpace
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Receives row callbacks from MyCardAdapter and profile-selection callbacks from
 * SelectCardProfileAdapter used inside the add-card dialog.
 */
class MyCardFragment : BaseFragment(), MyCardAdapter.ClickListener, SelectCardProfileAdapter.ClickListener {
    
    /**
     * Assigned in onCreateView; init, the observers and onResume all write to its views.
     */
    private lateinit var binding: FragmentMyCardBinding
    /**
     * Koin's sharedViewModel resolves the ViewModel from the host activity, so its LiveData values
     * outlive this fragment's view.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private lateinit var dialogAddCardBinding: DialogAddCardBinding
    private lateinit var dialogDeleteCard: DialogDeleteBinding
    private lateinit var dialogReadyToScan: DialogReadyscanBinding
    private lateinit var dialogScanCardBinding: DialogScancardBinding
    /**
     * True only while the ready-to-scan dialog is showing. dialogReadyScan sets it, and the
     * dismiss listener and onNFCDataRead clear it; NFC events are ignored while it is false.
     */
    private var isDialogOpen = false
    private lateinit var myCardAdapter: MyCardAdapter
    /**
     * Shared by the ready-to-scan and delete-confirmation dialogs; each one replaces the content
     * view before showing it.
     */
    lateinit var dialog: Dialog
    private lateinit var dialogScanCard: Dialog
    private lateinit var dialogAddCard: Dialog
    private lateinit var launchQR: ActivityResultLauncher<Intent>
    /**
     * Position scrolled to after every list load. It starts from the "position" argument and is
     * updated by the status switches, so the list stays on the toggled card after it reloads.
     */
    private var defaultPos = 0
    private var resetPos = false
    
    private lateinit var selectCardProfileAdapter: SelectCardProfileAdapter
    /**
     * Card that an NFC read is written to when src is "Adapter"; set by nfcScanClick.
     */
    private var cardId: Int = 0
    /**
     * Profile chosen for a new card. It is reset to 0 when the add-card dialog opens and set by
     * selectCardClick.
     */
    private var businessProfileId: Int = 0
    /**
     * Trimmed label from the add-card dialog; it is non-empty by the time the scan-card dialog
     * opens.
     */
    private var cardName = ""
    /**
     * Routes NFC reads only. "Adapter" writes the tag to cardId, and any other value creates a
     * card. QR results carry their own "src" extra instead.
     */
    var src = "Adapter"
    
    /**
     * init binding with onCreateView
     * register for nfc data read with event bus
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyCardBinding.inflate(layoutInflater)
        // Registration pairs with the unregister in onDestroyView; onNFCDataRead receives events
        // only between the two.
        EventBus.getDefault().register(this)
        // Must run after binding is assigned, because it sets the title and the list adapter
        // through it.
        init()
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * init dialog which need to used in whole fragment
     * init all observer and get data for user profile
     */
    fun init() {
        selectCardProfileAdapter = SelectCardProfileAdapter(this)
        // requestWindowFeature has to come before setContentView, which each dialog builder calls
        // later.
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requireArguments throws if the fragment was created without an arguments bundle; a
        // missing "position" key gives 0.
        defaultPos = requireArguments().getInt("position", 0)
        dialogScanCard = Dialog(requireContext())
        dialogScanCard.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAddCard = Dialog(requireContext())
        dialogAddCard.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // QR screen result: link the scanned code to an existing card or create a new card with it
        launchQR = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    result.data?.apply {
                        // These locals shadow the fields src and cardId, so routing uses only the
                        // "src" and "card_id" extras of the result intent. For example, "Adapter"
                        // with card_id 7 writes the scanned text to card 7.
                        var src = getStringExtra("src")?:""
                        var cardId = getIntExtra("card_id", 0)
                        // The scanned text; it is empty if the extra is absent.
                        var nfc_id = getStringExtra("result")?:""
                        if(src.equals("Adapter")){
                            homeViewModel.write_physical_card(nfc_id,cardId)
                        }else{
                            // Uses the cardName and businessProfileId fields left by the add-card
                            // dialog.
                            homeViewModel.performCreateCard(cardName,businessProfileId,nfc_id)
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only logged; the user sees no message.
                    e.printStackTrace()
                }
            }
        }
        val userCommon = PrefKeys.userCommon
        if (userCommon?.name != null)
            binding.tvTitle.text = "Hello ${userCommon.name?.uptoFirstSpace()}!\uD83D\uDC4B"
        else
            binding.tvTitle.text = "Hello"
        // Observers are attached before onResume makes the first list request.
        attachObserver()
        myCardAdapter = MyCardAdapter(this)
        binding.rvCard.adapter = myCardAdapter
        // Cleared by whichever observer next receives a non-null response.
        base?.showProgress()
        
        binding.btnCreateProfile.setSafeOnClickListener {
            dialogAddCard()
        }
        val helper = StartSnapHelper()
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already
        // has a fling listener, so it is cleared first.
        binding.rvCard.onFlingListener = null
        helper.attachToRecyclerView(binding.rvCard)
    }
    
    /**
     * attach all observer for get all card based user id
     * write physical card RS
     * Delete card RS
     * get home cardList
     * get user profile list
     */
    private fun attachObserver() {
        // The shared ViewModel keeps the last response, so a new observer would receive it at once
        // and repeat old toasts. Resetting the values to null, which every observer skips,
        // prevents that.
        homeViewModel.getwrite_physical_cardRSLiveData.value = null
        homeViewModel.getHomecardListRSLiveData.value = null
        homeViewModel.getDeleteCardRSLiveData.value = null
        homeViewModel.getCardupdateRSLiveData.value = null
        homeViewModel.getuserProfileListRSLiveData.value = null
        homeViewModel.performCreateCardRSLiveData.value = null
        
        homeViewModel.getwrite_physical_cardRSLiveData.observe(this.viewLifecycleOwner
        ) { response ->
            if (response != null) {
                base?.hideProgress()
                if (response.isSuccess) {
                    base?.toastSuccess(response.message ?:"")
                } else {
                    base?.toastError(response.message ?: "")
                }
            }
        }
        
        homeViewModel.getHomecardListRSLiveData.observe(this.viewLifecycleOwner
        ) { rs ->
            if (rs != null) {
                base?.hideProgress()
                if (rs.isSuccess) {
                    // Replaces the whole list, then restores the scroll to defaultPos.
                    myCardAdapter.clear()
                    myCardAdapter.addData(rs.cardList)
                    binding.rvCard.scrollToPosition(defaultPos)
                } else {
                    base?.toastError(rs.message ?: "")
                }
            }
        }
        
        homeViewModel.getDeleteCardRSLiveData.observe(this.viewLifecycleOwner
        ) { response ->
            if (response != null) {
                base?.hideProgress()
                if (response.isSuccess) {
                    base?.toastSuccess(response.message ?:"")
                    // After a successful delete the list is fetched again, and its observer
                    // redraws the rows.
                    homeViewModel.getHomeCardList()
                } else {
                    base?.toastError(response.message ?: "")
                }
            }
        }
        
        homeViewModel.getCardupdateRSLiveData.observe(this.viewLifecycleOwner
        ) { response ->
            if (response != null) {
                base?.hideProgress()
                if (response.isSuccess) {
                    // Success reloads quietly; the position saved by switchOn or switchOff keeps
                    // the list on the same card.
                    homeViewModel.getHomeCardList() }
                else {
                    base?.toastError(response.message ?: "")
                }
            }
        }
        
        homeViewModel.getuserProfileListRSLiveData.observe(this.viewLifecycleOwner
        ) { rs ->
            if (rs != null) {
                base?.hideProgress()
                if (rs.isSuccess) {
                    // Fills the profile picker that dialogAddCard attaches to its list.
                    selectCardProfileAdapter.clear()
                    selectCardProfileAdapter.addData(rs.cardList)
                }
                else {
                    base?.toastError(rs.message ?: "")
                }
            }
        }
        
        
        homeViewModel.performCreateCardRSLiveData.observe(this.viewLifecycleOwner
        ) { response ->
            if (response != null) {
                base?.hideProgress()
                if (response.isSuccess) {
                    requireContext().toastSuccess(response.message ?:"")
                    resetPos = true
                    // Reloads the list and closes the scan-card dialog. That dialog is still open
                    // on the virtual-card path but already dismissed on the QR and NFC paths.
                    homeViewModel.getHomeCardList()
                    dialogScanCard.dismiss()
                } else {
                    base?.toastError(response.message ?: "")
                }
            }
        }
        
    }
    
    /**
     * intent to QRScreen
     * result for get QR code text and perform other operation as per case
     * @param card_id: pass for tell which card need to change
     */
    override fun qrClick(card_id: Int) {
        Log.e("card_id ---->", card_id.toString())
        // Tags the QR request with the card id and "Adapter", so the result handler writes to this
        // existing card.
        launchQR.launch(IntentHelper.getQrScreenIntent(requireActivity()).apply {
            putExtra("card_id",card_id)
            putExtra("src","Adapter")
        })
    }
    
    /**
     * show dialog for delete card
     * @param card_id: pass for delete card
     */
    override fun deleteCardClick(card_id: Int) {
        Log.e("card_id ---->", card_id.toString())
        dialogDeleteCard(card_id)
    }
    
    /**
     * share card link
     * @param uuid: pass for create card link
     */
    override fun shareLink(uuid: String) {
        Log.e("card_uuid ---->", uuid)
        // The share URL is the fixed prefix plus the card's uuid; the chooser lets the user pick a
        // target app.
        val shareText = "https://cards.example/vprofile/" + uuid
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.type = "text/plain"
        // Nothing happens if the fragment is detached and context is null.
        context?.startActivity(Intent.createChooser(shareIntent, "Share Via"))
    }
    
    /**
     * on the physical card
     * @param card_id: pass for on the physical card
     */
    override fun switchOn(card_id: Int, card_status: Int, position: Int) {
        // switchOn and switchOff differ only in the card_status passed through; the result arrives
        // in the getCardupdateRSLiveData observer.
        homeViewModel.performcard_status_update(card_id, card_status)
        defaultPos = position
    }
    
    /**
     * off the physical card
     * @param card_id: pass for off the physical card
     */
    override fun switchOff(card_id: Int, card_status: Int, position: Int) {
        homeViewModel.performcard_status_update(card_id, card_status)
        defaultPos = position
    }
    
    /**
     * @param card_id: pass for open card tab in profile
     */
    override fun txtChangeClick(card_id: Int, position: Int) {
        (activity as MainActivity).profileTab("card", card_id,position)
    }
    
    /**
     * open dialog for nfc read the data
     * @param card_id: pass for card id
     */
    override fun nfcScanClick(card_id: Int) {
        // Nothing opens unless checkNfcSetting returns true.
        if (requireContext().checkNfcSetting()) {
            src = "Adapter"
            Log.e("card_id ---->", card_id.toString())
            // Saved for onNFCDataRead, which runs later when a tag is read.
            cardId = card_id
            dialogReadyScan()
        }
    }
    
    /**
     * used for nfc read data
     * get nfc data from event bus listener
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNFCDataRead(dataValue: OnNFCDataRead) {
        Log.w("dataValue", "dataValue " + dataValue.dataNFC)
        // Reads that are blank or arrive while no scan dialog is open are dropped. For example,
        // with src "Create", cardName "Work" and businessProfileId 5, a tag creates card "Work"
        // under profile 5 linked to that tag.
        if (dataValue.dataNFC.isNotBlank() && isDialogOpen) {
            if(src == "Adapter"){
                homeViewModel.write_physical_card(dataValue.dataNFC,cardId)
            }else{
                homeViewModel.performCreateCard(cardName,businessProfileId,dataValue.dataNFC)
            }
            // Dismissing also triggers the dismiss listener; the flag is cleared here as well, so
            // it is false right away.
            dialog.dismiss()
            isDialogOpen = false
        }
    }
    
    /**
     * dialog show for nfc ready to ready scan
     */
    private fun dialogReadyScan() {
        (activity as MainActivity).readFromIntent(MainActivity.mIntent)
        // A fresh binding each call replaces whatever the delete dialog last put into the shared
        // dialog.
        dialogReadyToScan = DialogReadyscanBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogReadyToScan.root)
        dialog.setCanceledOnTouchOutside(false)
        // Not cancelable by back press or an outside touch; only the back image and the cancel
        // text close it.
        dialog.setCancelable(false)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        
        dialogReadyToScan.imgBack.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialogReadyToScan.txtCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        // Prevents a second show; the flag becomes true only when the dialog is actually shown.
        if (!isDialogOpen) {
            dialog.show()
            isDialogOpen = true
        }
        // Set after show and fires on every dismissal path, including the buttons and
        // onNFCDataRead.
        dialog.setOnDismissListener {
            isDialogOpen = false
        }
    }
    
    /**
     * dialog show for add card perform
     */
    private fun dialogAddCard() {
        // Clears the previous selection, so a card created without picking a profile is sent with
        // 0.
        businessProfileId = 0
        
        dialogAddCardBinding = DialogAddCardBinding.inflate(LayoutInflater.from(requireContext()))
        dialogAddCard.setContentView(dialogAddCardBinding.root)
        dialogAddCard.setCanceledOnTouchOutside(true)
        dialogAddCard.setCancelable(true)
        dialogAddCard.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialogAddCard.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogAddCard.window?.setGravity(Gravity.BOTTOM)
        dialogAddCard.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        selectCardProfileAdapter.resetClick()
        dialogAddCardBinding.rvCardList.adapter = selectCardProfileAdapter
        dialogAddCardBinding.txtNext.setSafeOnClickListener {
            // Trimming makes a label of only spaces count as empty, so it is rejected.
            cardName = dialogAddCardBinding.edtCardLabel.text.toString().trim()
            if(cardName.isEmpty()){
                base?.toastError("Please enter card name")
            }else{
                dialogAddCard.dismiss()
                // The add-card dialog closes before the scan-card dialog opens, so only one sheet
                // shows at a time.
                addScanCard()
            }
        }
        // Hides the keyboard when the label field loses focus.
        dialogAddCardBinding.edtCardLabel.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                activity?.hideKeyboardFrom(dialogAddCardBinding.root)
            }
        }
        dialogAddCardBinding.imgBack.setSafeOnClickListener {
            dialogAddCard.dismiss()
        }
        dialogAddCard.show()
    }
    
    /**
     * dialog show for link a scanned card or add a virtual card
     */
    private fun addScanCard() {
        dialogScanCardBinding = DialogScancardBinding.inflate(LayoutInflater.from(requireContext()))
        dialogScanCard.setContentView(dialogScanCardBinding.root)
        dialogScanCard.setCanceledOnTouchOutside(false)
        // Not cancelable; only the back image or a successful create closes it.
        dialogScanCard.setCancelable(false)
        dialogScanCard.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialogScanCard.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogScanCard.window?.setGravity(Gravity.BOTTOM)
        dialogScanCard.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        
        dialogScanCardBinding.imgBack.setSafeOnClickListener {
            dialogScanCard.dismiss()
        }
        dialogScanCardBinding.tvLinkQr.setSafeOnClickListener {
            dialogScanCard.dismiss()
            // QR path for a new card: "Create" with no card_id, so the result handler calls
            // performCreateCard.
            launchQR.launch(IntentHelper.getQrScreenIntent(requireActivity()).apply {
                putExtra("src","Create")
            })
        }
        dialogScanCardBinding.tvLinkNFC.setSafeOnClickListener {
            if (requireContext().checkNfcSetting()) {
                dialogScanCard.dismiss()
                // Set before dialogReadyScan so the next tag read creates a card instead of
                // writing to cardId.
                src = "Create"
                dialogReadyScan()
            }
        }
        dialogScanCardBinding.tvAddVirtualCard.setSafeOnClickListener {
            // A virtual card is created without a tag value; this dialog stays open until the
            // create observer dismisses it.
            homeViewModel.performCreateCard(cardName,businessProfileId)
        }
        dialogScanCard.show()
    }
    
    override fun selectCardClick(card_id: Int,card_name: String) {
        Log.e("yourCard_click", card_id.toString())
        // Only the id is kept; card_name is not used.
        businessProfileId = card_id
    }
    
    /**
     * dialog show for delete card
     * @param cardId: pass for get card id for delete card
     */
    private fun dialogDeleteCard(cardId: Int) {
        (activity as MainActivity).readFromIntent(MainActivity.mIntent)
        dialogDeleteCard = DialogDeleteBinding.inflate(LayoutInflater.from(requireContext()))
        // Reuses the shared dialog, replacing any ready-to-scan content.
        dialog.setContentView(dialogDeleteCard.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        
        dialogDeleteCard.run {
            txtCancel.setSafeOnClickListener {
                dialog.dismiss()
            }
            txtDelete.setSafeOnClickListener {
                // The dialog closes right after the request; the delete observer shows the result
                // and reloads the list.
                homeViewModel.performDeleteCard(cardId)
                dialog.dismiss()
            }
            imgBack.setSafeOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
    
    /**
     * get all card data list
     * update title user name
     * Call nfc adapter enable or disable check
     * get user profile list
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list refreshes when the user returns from the QR screen or
        // other screens.
        homeViewModel.getHomeCardList()
        val userCommon = PrefKeys.userCommon
        if (userCommon?.name != null)
            binding.tvTitle.text = "Hello ${userCommon.name?.uptoFirstSpace()}!\uD83D\uDC4B"
        else
            binding.tvTitle.text = "Hello"
        
        // The returned value is not used here.
        requireContext().checkNfcSetting()
        // Refreshes the profiles offered in the add-card dialog.
        homeViewModel.getuserProfileList()
    }
}
