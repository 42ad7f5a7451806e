/*
 * Scans a code with the back camera and returns it to the calling screen, but only if the text
 * starts with the expected card-link prefix. A match sets RESULT_OK with the scanned text, card_id
 * and src. When src is "Adapter", the screen also asks HomeViewModel to write the card and stays
 * open until the observed response. Any other src closes the screen at once. The camera preview
 * starts in onResume and its resources are released in onPause.
 */
package com.zenrevel.android.presentation.home.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.zenrevel.android.databinding.ActivityQractivityBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRActivity : BaseActivity() {
    private lateinit var codeScanner: CodeScanner
    private lateinit var binding: ActivityQractivityBinding

    private val homeViewModel: HomeViewModel by viewModel()
    override fun getBaseViewModel(): HomeViewModel = homeViewModel
    /**
     * Read from the launching intent and sent back in the result and in the write request; it is 0
     * when the extra is absent.
     */
    private var card_id: Int = 0
    private var TAG = "QRActivity"
    /**
     * Defaults to "Adapter" when the extra is missing, and that value selects the card-write path
     * after a valid scan.
     */
    var src: String = "Adapter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQractivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        card_id = intent.getIntExtra("card_id", 0)
        src = intent.getStringExtra("src") ?: "Adapter"
        Log.e(TAG, "card_id $card_id")
        // The observer is attached once, with this activity as lifecycle owner, before the scanner
        // exists, so it is in place before any write request can be made.
        attachObserver()

        codeScanner = CodeScanner(this, binding.scannerView)
        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false

            // Both callbacks wrap their work in runOnUiThread because the toasts, progress views,
            // result and finish all touch the UI and must run on the main thread.
            decodeCallback = DecodeCallback {
                runOnUiThread {
                    if (it.text.startsWith("https://cards.example/")) {
                        showProgress()
                        val intent = Intent()
                        intent.putExtra("result", it.text)
                        intent.putExtra("card_id", card_id)
                        intent.putExtra("src", src)
                        // The result is set before finish so the caller receives RESULT_OK with
                        // the extras. A card write keeps this screen until its response, whose
                        // observer closes it on success.
                        setResult(Activity.RESULT_OK, intent)
                        // For example, src "Adapter" sends the scanned text and card_id to
                        // write_physical_card and leaves the progress showing. Any other src, such
                        // as a missing extra replaced by the default, ends the screen with the
                        // result only when it is not "Adapter".
                        if (src == "Adapter")
                        homeViewModel.write_physical_card(it.text,card_id)
                        else finish()
                    } else {
                        // Text without the prefix is rejected, and the screen goes back with no
                        // result set.
                        toastError(this@QRActivity,"Invalid QR please check it")
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            errorCallback = ErrorCallback {
                runOnUiThread {
                    Toast.makeText(
                        this@QRActivity,
                        "Camera initialization error: ${it.message}", Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // A tap starts the preview again, which lets the user rescan after a decode or after a
        // failed write left the screen open.
        binding.scannerView.setSafeOnClickListener {
            codeScanner.startPreview()
        }
    }

    private fun attachObserver() {
        homeViewModel.getwrite_physical_cardRSLiveData.observe(
            this
        ) {
            // Null values are ignored. Both outcomes hide the progress, but only success goes
            // back, and the result set before the write then reaches the caller. A failure keeps
            // the screen open.
            if (it != null) {
                hideProgress()
                if (it.isSuccess) {
                    toastSuccess(this,it.message?:"")
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    toastError(this,it.message?:"")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume acquires the camera again, because onPause released it.
        codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is released before super.onPause so another screen can use it.
        codeScanner.releaseResources()
        super.onPause()
    }
}
