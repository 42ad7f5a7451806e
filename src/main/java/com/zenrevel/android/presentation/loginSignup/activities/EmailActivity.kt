/*
 * Collects an email address and, depending on the "from" extra, sends either a create-account
 * request or a login request through the Koin-injected HomeViewModel. init reads the extra,
 * toggles imageView2, wires the text watcher and buttons, then subscribes to the two response
 * LiveData streams. Pressing continue runs isInvalid, which either shows an inline error or stores
 * the email, shows progress and fires a request. A non-null response hides progress, and a
 * successful one carrying OTP data opens the OTP screen with the user id, the origin and the
 * email.
 */
package com.zenrevel.android.presentation.loginSignup.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.zenrevel.android.R
import com.zenrevel.android.data.models.OTPPRQ
import com.zenrevel.android.databinding.ActivityEmailBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.getAppVersion
import com.zenrevel.android.presentation.utility.getDeviceName
import com.zenrevel.android.presentation.utility.getDeviceUniqueId
import com.zenrevel.android.presentation.utility.getOSVersion
import com.zenrevel.android.presentation.utility.isInvalidEmail
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible
import com.zenrevel.android.presentation.utility.IntentHelper
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailActivity : BaseActivity() {

    private lateinit var binding: ActivityEmailBinding
    /**
     * Also returned from getBaseViewModel, so BaseActivity works with this same instance.
     */
    val homeViewModel: HomeViewModel by viewModel()
    /**
     * Either "create_btn_click" or "login_btn_click" decides which request isInvalid sends and
     * whether imageView2 shows.
     */
    private var fromScreen = ""
    /**
     * Assigned in isInvalid before any request is sent; both observers read it when building the
     * OTP screen extras.
     */
    lateinit var email: String

    private var TAG: String = "EmailActivity"

    override fun getBaseViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init() {
        // A missing extra makes this the text "null" through toString on a nullable String, so it
        // matches neither origin and imageView2 is hidden.
        fromScreen = intent.getStringExtra("from").toString()

        Log.e(TAG, "from $fromScreen")
        if (fromScreen == "create_btn_click") {
            binding.imageView2.visible()
        } else {
            binding.imageView2.gone()
        }
        // Listeners and observers are attached once per onCreate, after fromScreen is known.
        setupClickListeners()
        attachObserver()
    }

    private fun attachObserver() {
        homeViewModel.getOtpRSLiveData.observe(this) {
            when (it) {

                // Null values are ignored; every other value, success or failure, ends the
                // progress indicator.
                null -> {}

                else -> {
                    hideProgress()
                    if (it.isSuccess) {
                        toastSuccess(this, it.message ?: "")
                        val intent = IntentHelper.getOtpScreenIntent(this)
                        // The OTP screen receives the user id from the response, the forwarded
                        // origin and the email typed here.
                        val extras = Bundle()
                        extras.putString("user_id",it.otpData!!.id)
                        extras.putString("from",fromScreen)
                        extras.putString("email",email)
                        intent.putExtras(extras)
                        startActivityCustom(this, intent)

                    } else {
                        toastError(this, it.message ?: "")
                    }
                }
            }
        }

        homeViewModel.getLoginRSLiveData.observe(this) {
            when (it) {

                null -> {}

                else -> {
                    hideProgress()
                    if (it.isSuccess) {
                        toastSuccess(this, it.message ?: "")
                        // A successful login without otpData shows the success toast but leaves
                        // the user on this screen.
                        if(it.otpData != null){
                            val intent = IntentHelper.getOtpScreenIntent(this)
                            val extras = Bundle()
                            extras.putString("user_id",it.otpData?.id)
                            extras.putString("from",fromScreen)
                            extras.putString("email",email)
                            intent.putExtras(extras)
                            startActivityCustom(this, intent)
                        }


                    } else {
                        toastError(this, it.message ?: "")
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit hides the error text and restores the normal background, so an error from
            // continue lasts only until the next keystroke.
            override fun afterTextChanged(s: Editable?) {
                binding.emailTextError.visibility = View.GONE
                binding.edtEmail.background =
                    getDrawable(
                        R.drawable.edit_text_selector_light
                    )
            }

        })

        // Valid input is handled inside isInvalid; this block only marks the field and shows the
        // message isInvalid has already set.
        binding.continueBtn.setSafeOnClickListener {
            if (isInvalid()) {
                binding.edtEmail.background =
                    getDrawable(R.drawable.edit_text_error)
                binding.emailTextError.visibility = View.VISIBLE
            }
        }

        binding.imageView.setSafeOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Validates the entered email; when it is valid, sends the create-account or login
     * request depending on the screen this was opened from and returns false.
     */
    private fun isInvalid(): Boolean {
        // Stored in the field rather than a local so the observers can pass it on once the
        // response arrives.
        email = binding.edtEmail.text.toString()
        // The empty check comes first so a blank field gets its own message instead of the format
        // error.
        if (email.isEmpty()) {
            binding.emailTextError.text = getString(R.string.error_email2)
            return true
        }
        if (email.isInvalidEmail()) {
            binding.emailTextError.text = getString(R.string.error_email)
            return true
        }

        // Hidden again by whichever observer receives the response.
        showProgress()
        if (fromScreen == "create_btn_click") {
            homeViewModel.createAccount(
                OTPPRQ(email,Prefs.getString("push_token_key",""),"Android", getDeviceName(),
                    getDeviceName(), getDeviceUniqueId(), getOSVersion(), getAppVersion()
                )
            )
        } else if (fromScreen == "login_btn_click") {
            homeViewModel.login(email,Prefs.getString("push_token_key",""),"Android", getDeviceName(),
                getDeviceName(), getDeviceUniqueId(), getOSVersion(), getAppVersion())
        }
        return false
    }
}
