/*
 * Shows the user's notifications in a list and handles two actions on a row: opening its contact
 * details to accept or reject it, and confirming its deletion. init builds the adapter with its
 * two row callbacks and registers the observers, then shows progress and asks the view model for
 * the list. Results come back through the view model's LiveData, and each observer updates the
 * adapter. Tapping a row stores its index in position. Confirming a dialog copies that index into
 * deletePosition or answerPosition, and the matching observer uses it to find the row to change.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenrevel.android.R
import com.zenrevel.android.databinding.ActivityNotificationBinding
import com.zenrevel.android.databinding.DialogDeleteNotiBinding
import com.zenrevel.android.databinding.DialogShowNotificationDetailBinding
import com.zenrevel.android.data.models.NotificationList
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.home.adapter.NotificationAdapter
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible

class NotificationActivity : BaseActivity() {
    /**
     * Koin's viewModel delegate resolves this lazily, scoped to the activity so it survives
     * recreation. getBaseViewModel hands the same instance to BaseActivity.
     */
    val homeViewModel by viewModel<HomeViewModel>()
    override fun getBaseViewModel(): HomeViewModel = homeViewModel

    private lateinit var binding: ActivityNotificationBinding
    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * Index of the most recently tapped row, or -1 before any tap. A request copies it when sent,
     * so a later tap doesn't change which row its response touches.
     */
    var position = -1
    /**
     * The rows whose delete and whose answer await their responses; -1 on a recreated screen,
     * whose own fetch lists the result of a request sent before.
     */
    private var deletePosition = -1
    private var answerPosition = -1
    private lateinit var dialogDelete: DialogDeleteNotiBinding
    lateinit var dialog: Dialog
    private lateinit var dialogView: Dialog
    private lateinit var dialogDetail: DialogShowNotificationDetailBinding
    var list = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        // Both callbacks receive the row's data and index and overwrite position before opening a
        // dialog. The first opens the detail dialog and the second opens the delete confirmation,
        // and each dialog's confirm button reads position later.
        notificationAdapter = NotificationAdapter({ data, i ->
            position = i
            dialogDetailView(data)
        }, { data, i ->
            position = i
            dialogDelete(data, "Delete")
        })
        binding.rvNotification.adapter = notificationAdapter
        // Observers are registered before the first fetch is sent, so the clearing of held results
        // in attachObserver happens before any new response arrives.
        attachObserver()

        binding.imgBack.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The spinner started here is hidden by the list observer once a non-null result arrives.
        showProgress()
        homeViewModel.getNotification()

    }

    /**
     * Builds a fresh full-screen dialog on each call and drops any earlier one. It ignores outside
     * touches and the back key, so only the back image or the submit button closes it. Titles,
     * texts and the submit action are set only when type is "Delete".
     */
    private fun dialogDelete(data: NotificationList, type: String) {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDelete = DialogDeleteNotiBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogDelete.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        if (type == "Delete") {
            dialogDelete.txtSubmit.text = "Delete"
            dialogDelete.tvTitle.text = "Delete Notification"
            dialogDelete.tvMessage.text = "Do you want to delete this Notification"
            dialogDelete.txtSubmit.setSafeOnClickListener {
                deletePosition = position
                // Only the id goes to the view model. The row index is kept in deletePosition so
                // the delete observer knows which row to remove.
                homeViewModel.performDeleteNotification(data.id)
                dialog.dismiss()
            }
        }
        dialogDelete.imgBack.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun attachObserver() {
        // The view model outlives a recreated screen; clearing these one-shot results keeps a held
        // one from being applied to the new, empty list.
        homeViewModel.performAcceptRejectMegRSLiveData.value = null
        homeViewModel.performDeleteNotificationRSLiveData.value = null
        // Null values are skipped entirely, including the nulls a fresh subscription may see.
        homeViewModel.getNotificationRSLiveData.observe(this) { rs ->
            if (rs != null) {
                hideProgress()
                // A non-empty result replaces the adapter contents. An empty result empties the
                // list and shows the empty-state view.
                if (rs.notificationList.size > 0) {
                    binding.llNoNoti.visibility = View.GONE
                    notificationAdapter.clear()
                    notificationAdapter.addData(rs.notificationList)
                } else {
                    binding.llNoNoti.visibility = View.VISIBLE
                    notificationAdapter.clear()
                    notificationAdapter.notifyDataSetChanged()
                }
            }
        }

        // On a successful accept/reject the list is fetched again and the answered row is updated
        // right away.
        homeViewModel.performAcceptRejectMegRSLiveData.observe(this) { response ->
            if (response != null) {
                hideProgress()
                if (response.isSuccess) {
                    // The refetch is sent before the local update, so its later result replaces
                    // the whole list anyway.
                    homeViewModel.getNotification()
                    toastSuccess(response.message.toString())
                    if (answerPosition >= 0) notificationAdapter.updateUI(answerPosition)
                }
            }
        }

        // On a successful delete the confirmed row is removed locally, without fetching the list
        // again.
        homeViewModel.performDeleteNotificationRSLiveData.observe(this) { response ->
            if (response != null) {
                hideProgress()
                if (response.isSuccess) {
                    toastSuccess(response.message.toString())
                    // For example, confirming delete on row 3 sets deletePosition to 3, so a
                    // successful response removes adapter index 3 without a refetch.
                    if (deletePosition >= 0) notificationAdapter.removeItem(deletePosition)
                }
            }
        }
    }

    /**
     * Builds a new centered, content-height dialog that closes on an outside touch or back. It
     * fills the contact fields from notification_json and offers accept and reject only for unseen
     * rows. Both buttons send user_connection_id and id to the same view-model call and differ
     * only in the status string, "Approved" or "Reject".
     */
    private fun dialogDetailView(data: NotificationList) {
        dialogView = Dialog(this)
        dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDetail = DialogShowNotificationDetailBinding.inflate(LayoutInflater.from(this))
        dialogView.setContentView(dialogDetail.root)
        dialogView.setCanceledOnTouchOutside(true)
        dialogView.setCancelable(true)
        dialogView.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialogView.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogView.window?.setGravity(Gravity.CENTER)
        dialogView.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        dialogDetail.tvName.text = data.notification_json.name
        dialogDetail.tvNumber.text = data.notification_json.contact_number
        dialogDetail.tvEmail.text = data.notification_json.email
        dialogDetail.tvDesignation.text = data.notification_json.designation
        dialogDetail.tvBusiness.text = data.notification_json.business

        // Only the exact string "1" hides the buttons; any other value shows both.
        if (data.seen == "1") {
            dialogDetail.txtReject.gone()
            dialogDetail.txtAccept.gone()
        } else {
            dialogDetail.txtReject.visible()
            dialogDetail.txtAccept.visible()
        }

        dialogDetail.txtReject.setSafeOnClickListener {
            // The index is copied when the answer is sent. This lets the accept/reject observer
            // update the right row even if position changes before the response arrives.
            answerPosition = position
            homeViewModel.performAcceptRejectMessage(data.user_connection_id, "Reject", data.id)
            dialogView.dismiss()
        }
        dialogDetail.txtAccept.setSafeOnClickListener {
            answerPosition = position
            homeViewModel.performAcceptRejectMessage(data.user_connection_id, "Approved", data.id)
            dialogView.dismiss()
        }
        dialogView.show()
    }
}
