/*
 * Builds and shows three modal dialogs from companion functions, so callers need no AppDialog
 * instance. Each call inflates a view-binding layout into a new Dialog or BottomSheetDialog, sets
 * its window and cancel behaviour, wires the click listeners and then calls show. Each function
 * stores its binding in its own companion field, which the next call of that function overwrites.
 * Taps are passed back through the caller's lambdas.
 */
package com.zenrevel.android.presentation.home.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.zenrevel.android.R
import com.zenrevel.android.databinding.BottomSheetDialogBinding
import com.zenrevel.android.databinding.DialogAlertBinding
import com.zenrevel.android.databinding.DialogCreateProfileBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class AppDialog {
    companion object {
        var TAG = "CoinDialog"
        /**
         * Overwritten on every bottomSheetDialog call, so it holds the binding of the sheet shown
         * most recently.
         */
        private lateinit var bottomSheetDialog: BottomSheetDialogBinding

        fun bottomSheetDialog(
            context: Context
        ) {
            val dialog = BottomSheetDialog(context)
            // Window features must be requested before setContentView adds content, so this call
            // has to come first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            bottomSheetDialog = BottomSheetDialogBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(bottomSheetDialog.root)
            // Both flags are false, so neither an outside tap nor the back key closes the sheet,
            // and nothing in this function dismisses it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }

        private lateinit var dialog_create_profile: DialogCreateProfileBinding

        /**
         * Each row reports a fixed type string; for example, tapping lblInstaProfile calls
         * onClick("instagram") and then dismisses. imgBack only dismisses.
         */
        fun account(
            ctx: Context, activity: Activity,
            onClick: (type: String) -> Unit
        ) {
            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog_create_profile = DialogCreateProfileBinding.inflate(LayoutInflater.from(ctx))
            dialog.setContentView(dialog_create_profile.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // The window fills the screen and is anchored to the bottom, and the transparent
            // background lets the layout's own shape show through.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
            dialog_create_profile.imgBack.setOnClickListener {
                dialog.dismiss()
            }
            dialog_create_profile.lblBusinessProfile.setOnClickListener {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // on screen.
                onClick("business")
                dialog.dismiss()
            }

            dialog_create_profile.lblPersonalProfile.setOnClickListener {
                onClick("personal_portfolio")
                dialog.dismiss()
            }
            dialog_create_profile.lblInstaProfile.setOnClickListener {
                onClick("instagram")
                dialog.dismiss()
            }
            dialog_create_profile.lblLinkedIn.setOnClickListener {
                onClick("linkedin")
                dialog.dismiss()
            }
            dialog_create_profile.lblURL.setOnClickListener {
                onClick("url")
                dialog.dismiss()
            }

            dialog.show()

        }

        private lateinit var dialogAlert: DialogAlertBinding

        fun dialogAlert(
            ctx: Context, activity: Activity,
            title: String, msg: String, cancel: String,
            ok: String, logoutListener : () -> Unit,
             cancelListener: (itemType: String) -> Unit,
        ) {

            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogAlert = DialogAlertBinding.inflate(LayoutInflater.from(ctx))

            dialog.setContentView(dialogAlert.root)
            dialogAlert.tvTitle.text = title
            dialogAlert.tvMessage.text = msg
            dialogAlert.txtCancel.text = cancel
            dialogAlert.txtOk.text = ok
            // An empty cancel label hides that button, which leaves txtOk and imgBack as the only
            // ways out.
            if (cancel == "") {
                dialogAlert.txtCancel.visibility = View.GONE
            }
            // Outside taps and the back key are ignored, so only the three buttons close this
            // alert.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)


            dialogAlert.txtCancel.setOnClickListener {
                dialog.dismiss()
                // The listener receives an empty string on every cancel tap.
                cancelListener("")
            }
            dialogAlert.imgBack.setOnClickListener {
                dialog.dismiss()
            }
            dialogAlert.txtOk.setOnClickListener {
                // Only the logout confirmation notifies the caller
                if (title=="Logout"){
                    logoutListener()
                }
                dialog.dismiss()
            }


            dialog.show()
        }

    }
}
