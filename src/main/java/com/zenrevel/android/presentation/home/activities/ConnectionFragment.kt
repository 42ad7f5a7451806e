/*
 * Shows the user's connections in a searchable list and lets them save one to the phone's contacts
 * or delete it from a dialog pinned to the bottom of the screen. init wires the search box, the
 * adapter, the LiveData observers and the NFC button, then shows progress and asks the shared
 * HomeViewModel for connections. The fetch observer fills connectionListData, which the search
 * watcher filters into the adapter. Tapping a row records its position and opens the action
 * dialog, and a delete result removes the item from both the adapter and the full list. One Dialog
 * instance holds either the action sheet or the scan screen, whichever content was set last.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrevel.android.R
import com.zenrevel.android.data.models.ConnectionList
import com.zenrevel.android.databinding.BottomSheetConnectionBinding
import com.zenrevel.android.databinding.DialogReadyscanBinding
import com.zenrevel.android.databinding.FragmentConnectionBinding
import com.zenrevel.android.presentation.core.BaseFragment
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.home.adapter.MyConnectionAdapter
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConnectionFragment : BaseFragment() {
    private lateinit var binding: FragmentConnectionBinding
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Adapter index of the row last tapped. While a search is active this indexes the filtered
     * rows, not connectionListData.
     */
    var position = -1
    /** The connection whose delete was last asked for; a successful delete drops it from the full list too. */
    private var deleted: ConnectionList? = null
    private lateinit var bottomSheetDialog: BottomSheetConnectionBinding
    /**
     * Full unfiltered list: the source every search filters from, and what the adapter shows again
     * when the search box is emptied.
     */
    private var connectionListData = ArrayList<ConnectionList>()
    /**
     * Reused for both dialogs; each setContentView call replaces whatever content it held before.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogToScan: DialogReadyscanBinding
    private lateinit var myConnectionAdapter: MyConnectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectionBinding.inflate(layoutInflater)
        init()

        return binding.root

    }

    fun init() {
        // The fetch observer appends with addAll, so clearing here keeps a recreated view from
        // showing duplicate rows.
        connectionListData.clear()
        // Reset before the watcher is attached, so it triggers no filter pass while
        // myConnectionAdapter is still uninitialised.
        binding.edtSearch.text = Editable.Factory.getInstance().newEditable("")
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Case-insensitive substring match on name, designation or contact_number. For
                // example, typing "ENG" matches a designation of "Senior Engineer".
                if (!TextUtils.isEmpty(s)) {
                    val filteredList = ArrayList<ConnectionList>()
                    connectionListData.indices.forEach {
                        if (connectionListData[it].name.toLowerCase()
                                .contains(s.toString().toLowerCase()) || connectionListData[it].designation.toLowerCase()
                                .contains(s.toString().toLowerCase())
                            || connectionListData[it].contact_number.toLowerCase()
                                .contains(s.toString().toLowerCase())
                        ) {
                            filteredList.add(connectionListData[it])
                        }
                    }
                    myConnectionAdapter.clear()
                    myConnectionAdapter.addData(filteredList)
                    myConnectionAdapter.notifyDataSetChanged()
                } else {
                    // An empty query puts the whole list back into the adapter.
                    myConnectionAdapter.clear()
                    myConnectionAdapter.addData(connectionListData)
                    myConnectionAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        myConnectionAdapter =
            MyConnectionAdapter { data: ConnectionList, position: Int ->
                this.position = position
                bottomSheet(data,position)
            }

        binding.rvMyConnection.adapter = myConnectionAdapter

        // Clears stale results and registers the fetch and delete observers before the fetch
        // request below is started.
        attachObserver()

        // Built here, so onDestroyView's dismiss depends on init having run.
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.imgNfc.setSafeOnClickListener {
            dialogReadyScan()
        }

        // Hidden again by whichever observer receives a non-null result.
        base?.showProgress()
        homeViewModel.getConnection()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open sheet or scan dialog so it does not outlive the view.
        dialog.dismiss()
    }

    private fun bottomSheet(
        data: ConnectionList,
        position: Int
    ) {
        // A fresh binding is inflated per tap, so the listeners below capture this row's data.
        bottomSheetDialog = BottomSheetConnectionBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        dialog.setContentView(bottomSheetDialog.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        bottomSheetDialog.save.setSafeOnClickListener {
            dialog.dismiss()
            // ACTION_INSERT with the contacts content type opens the contact editor prefilled with
            // this connection's fields.
            val intent = Intent(Intent.ACTION_INSERT)
            intent.type = ContactsContract.Contacts.CONTENT_TYPE
            intent.putExtra(ContactsContract.Intents.Insert.NAME, data.name)
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, data.contact_number)
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, data.email)
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, data.business)
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, data.designation)

            requireContext().startActivity(intent)
        }

        bottomSheetDialog.delete.setSafeOnClickListener {
            dialog.dismiss()
            // Stored before the request so the delete observer can remove this same object from
            // the full list.
            deleted = data
            homeViewModel.deleteConnection(data.id)
        }
        dialog.show()
    }

    private fun attachObserver() {
        // Nulling the values keeps a result left over from a previous view from being replayed;
        // both observers skip null through it?.let.
        homeViewModel.getConnectionRSLiveData.value = null
        homeViewModel.deleteConnectionLiveData.value = null
        homeViewModel.getConnectionRSLiveData.observe(viewLifecycleOwner) {
            it?.let {
                base?.hideProgress()
                if (it.isSuccess) {
                    myConnectionAdapter.clear()
                    // Appends to the list; this relies on the clear in init to avoid duplicates.
                    connectionListData.addAll(it.connectionList)
                    // The empty-state view is shown only when the server returns no connections.
                    if (it.connectionList.isEmpty()) {
                        binding.llNoNoti.visible()
                    } else {
                        binding.llNoNoti.gone()
                    }
                    myConnectionAdapter.addData(connectionListData)
                } else {
                    base?.toastError(it.message ?: "")
                }
            }
        }

        homeViewModel.deleteConnectionLiveData.observe(viewLifecycleOwner) {
            it?.let {
                base?.hideProgress()
                if (it.isSuccess) {
                    // The adapter row is removed by position, while the full list is cleaned by
                    // object, because the indices differ under a filter. For example, with a full
                    // list of [A, B, C] and a filter showing only [C] at index 0, deleting removes
                    // adapter index 0 and C from connectionListData.
                    myConnectionAdapter.removeItem(position)
                    deleted?.let { gone -> connectionListData.remove(gone) }
                    requireContext().toastSuccess(it.message ?: "")
                } else {
                    requireContext().toastError(it.message ?: "")
                }
            }
        }

    }

    /**
     * Full-screen scan prompt that ignores outside touches and the back button. Only imgBack or
     * txtCancel closes it.
     */
    private fun dialogReadyScan() {
        dialogToScan = DialogReadyscanBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        dialog.setContentView(dialogToScan.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        dialogToScan.imgBack.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialogToScan.txtCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
