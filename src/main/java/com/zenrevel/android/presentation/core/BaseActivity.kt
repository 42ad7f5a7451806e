/*
 * Subclasses supply a view model through getBaseViewModel. onCreate calls it once to observe
 * failures, so it must be usable from there. The progress dialog is built on the first
 * showProgress and reused after that. hideProgress only dismisses it.
 */
package com.zenrevel.android.presentation.core

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.zenrevel.android.R
import com.zenrevel.android.databinding.LayoutDialogProgressBinding
import com.zenrevel.android.domain.exceptions.MyException
import com.zenrevel.android.presentation.utility.toastError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Base of the app's screens. Coroutines launched here run on the main thread and are cancelled in
 * onDestroy. A failure posted to the view model's exceptionLiveData hides the progress dialog and
 * shows a readable message.
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * This is one Job for the whole activity. After it is cancelled in onDestroy, any coroutine
     * launched in this scope is cancelled at once.
     */
    private val job = Job()
    private var progressDialog: Dialog? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    abstract fun getBaseViewModel(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observe(this) binds the observer to this activity's lifecycle, so it delivers only while
        // the activity is started and is removed on destroy.
        getBaseViewModel().exceptionLiveData.observe(this) { exception ->
            hideProgress()
            toastError(errorMessage(exception))
        }
    }

    private fun errorMessage(exception: Exception): String {
        // Each known MyException maps to its own string. Any other exception gets the
        // unknown-error text.
        return when (exception) {
            is MyException.InternetConnectionException -> getString(R.string.error_no_internet)
            is MyException.UnauthorizedException -> getString(R.string.error_unauthorized)
            is MyException.JsonException -> getString(R.string.error_bad_reply)
            is MyException.NetworkCallCancelException -> getString(R.string.error_call_cancelled)
            is MyException.ServerNotAvailableException -> getString(R.string.error_server_down)
            is MyException.DatabaseException -> getString(R.string.error_database)
            else -> getString(R.string.error_unknown)
        }
    }

    /**
     * Shows a progress dialog on layout_dialog_progress that the user can't dismiss; hideProgress
     * closes it.
     */
    fun showProgress() {
        // The elvis reuses a dialog already built. also() stores a new one so later calls and
        // hideProgress act on the same instance.
        val dialog = progressDialog ?: Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutDialogProgressBinding.inflate(layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawableResource(R.color.colorTransparent)
        }.also { progressDialog = it }
        // No dialog is shown while the activity is finishing, and isShowing stops a second call
        // from showing it twice.
        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun hideProgress() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed and the Job cancelled before the superclass tears the activity
        // down.
        hideProgress()
        job.cancel()
        super.onDestroy()
    }
}
