/*
 * Runs the one-time-code step after signup or login: it reads the user id, email and origin screen
 * from the launching intent, sends the typed code to HomeViewModel and reacts to the results
 * through LiveData observers. init must run after the binding is inflated, because every step in
 * it touches views. A sixty-second CountDownTimer hides the resend link until it finishes. Tapping
 * resend clears the input, asks the view model for a new code and restarts the countdown. After a
 * successful check, the origin value decides which preferences are written and whether the name
 * screen or the main screen opens.
 */
package com.zenrevel.android.presentation.loginSignup.activities

import android.os.Bundle
import android.os.CountDownTimer
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenrevel.android.R
import com.zenrevel.android.data.models.User
import com.zenrevel.android.databinding.ActivityOtpVerificationBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.PrefKeys
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.invisible
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom
import com.zenrevel.android.presentation.utility.toastError
import com.zenrevel.android.presentation.utility.toastSuccess
import com.zenrevel.android.presentation.utility.visible
import com.pixplicity.easyprefs.library.Prefs

class OtpVerificationActivity : BaseActivity() {
    private lateinit var binding: ActivityOtpVerificationBinding
    private var TAG = "OtpVerificationActivity"
    /**
     * Also returned by getBaseViewModel, so the base class gets the same instance whose LiveData
     * this screen observes.
     */
    val homeViewModel: HomeViewModel by viewModel()
    private var user_id: String = ""
    /**
     * Origin of the flow; after a successful check, only "create_btn_click" and "login_btn_click"
     * lead to navigation.
     */
    private var fromScreen: String = ""
    private var email: String = ""
    /** The running countdown; leaving the screen cancels it. */
    private var timer: CountDownTimer? = null
    override fun getBaseViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    private fun init() {
        user_id = intent.getStringExtra("user_id").toString()
        fromScreen = intent.getStringExtra("from").toString()
        email = intent.getStringExtra("email").toString()

        // The header image shows only in the signup flow.
        if (fromScreen == "create_btn_click") {
            binding.imageView2.visible()
        } else {
            binding.imageView2.gone()
        }

        attachObserver()
        setupClickListeners()
        startTimer()
    }

    private fun attachObserver() {
        // A non-null result ends the progress that verifyOtp showed.
        homeViewModel.verifyOPTRSLiveData.observe(this) { rs ->
            if (rs != null) {
                hideProgress()
                if (rs.isSuccess) {
                    this.toastSuccess(rs.message ?: "")
                    // On the signup path only the email is known yet, so the stored user holds
                    // just that; the token is saved and the name screen opens next.
                    if (fromScreen == "create_btn_click") {
                        PrefKeys.setUser(
                            User(
                                email = email
                            )
                        )
                        Prefs.putString("AuthKey", rs.token)
                        startActivityCustom(IntentHelper.getNameScreenIntent(this, true))
                    } else if (fromScreen == "login_btn_click") {
                        rs.user?.let { PrefKeys.setUser(it) }
                        PrefKeys.set("profile_pic", rs.user?.profile_pic)
                        Prefs.putString("AuthKey", rs.token)
                        Prefs.putBoolean("IS_LOGIN", true)
                        startActivityCustom(IntentHelper.getMainScreenIntent(this, true))
                    }

                } else if (rs.status == 0) {
                    this.toastError(rs.message ?: "")
                }
            }
        }

        // Resend results are toasted either way, and the countdown has already restarted when the
        // request was sent.
        homeViewModel.resendOtpRSLiveData.observe(this) { otprs ->
            if (otprs != null) {
                hideProgress()
                if (otprs.isSuccess) {
                    this.toastSuccess(otprs.message ?: "")
                } else {
                    this.toastError(otprs.message ?: "")
                }
            }

        }

    }

    private fun startTimer() {
        // Counts down 60 000 ms in 1 000 ms ticks.
        timer = object : CountDownTimer(
            60000,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.textView2.setText(getString(R.string.request_new_code))
                binding.tvSeconds.visible()
                binding.tvResendCode.invisible()
                // For example, 9 400 ms left gives 9, which is padded to "09" and shown as
                // "00:09"; 45 000 ms gives "00:45".
                var seconds: String = (millisUntilFinished / 1000).toString()
                if (millisUntilFinished / 1000 < 10) {
                    seconds = "0" + (millisUntilFinished / 1000).toString()
                }
                binding.tvSeconds.text =
                    "00:$seconds"
            }

            // When time runs out, the seconds hide, the resend link appears in their place and the
            // prompt switches to its alternate text.
            override fun onFinish() {
                binding.textView2.setText(getString(R.string.request_new_code_new))
                binding.tvSeconds.invisible()
                binding.tvResendCode.visible()


            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops later ticks from touching the views of a destroyed screen.
        timer?.cancel()
        super.onDestroy()
    }

    private fun setupClickListeners() {
        binding.btnVerify.setSafeOnClickListener {
            verifyOtp()
        }
        binding.tvResendCode.setSafeOnClickListener {
            // Clears the old input so the new code is typed fresh.
            binding.otpView.setText("")
            resendOtp()
        }
        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    private fun verifyOtp(){
        val otp = binding.otpView.text.toString().trim()
        // Input shorter than the otp_length resource is rejected before any request is made, so no
        // progress is shown for it.
        if (otp.length < resources.getInteger(R.integer.otp_length)) {
            this.toastError("Please enter 6 digit OTP")
            return
        }
        // The progress stays up until an observer in attachObserver receives a result.
        showProgress()
        homeViewModel.verifyOtp(user_id, otp)
    }

    private fun resendOtp(){
        email?.let {
            homeViewModel.resendOtp(it)
            // Restarts the countdown, so the link hides again for another minute.
            startTimer()
        }
    }
}
