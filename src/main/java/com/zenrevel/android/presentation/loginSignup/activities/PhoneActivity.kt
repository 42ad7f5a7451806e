/*
 * Collects a phone number, validates it and asks HomeViewModel to create a contact from it, the
 * selected country code and the name from the intent. Tapping Continue validates the number, and a
 * valid number shows progress and starts the request. The LiveData observer later hides progress
 * and reports the result; on success it saves login state and the user and opens the main screen.
 * The back and skip controls leave without sending a request.
 */
package com.zenrevel.android.presentation.loginSignup.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.zenrevel.android.R
import com.zenrevel.android.databinding.ActivityPhoneBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.PrefKeys
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom
import com.zenrevel.android.presentation.utility.toastSuccess
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityPhoneBinding
    private var TAG = "PhoneActivity"
    private var username = ""

    override fun getBaseViewModel(): HomeViewModel = homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        // A missing "name" extra becomes the text "null" here, since toString is called on a
        // nullable String.
        username = intent.getStringExtra("name").toString()
        Log.e(TAG, "username $username")
        setupClickListeners()
        attachObserver()
    }

    private fun attachObserver() {
        // Both success and failure end the progress shown by isInvalid, and a null emission is
        // ignored.
        homeViewModel.getcreateContactRSLiveData.observe(this) {
            it?.let {
                hideProgress()
                if (it.isSuccess) {
                    toastSuccess(it.message ?: "")
                    Prefs.putBoolean("IS_LOGIN", true)
                    val user = it.user
                    user?.let {
                        // The auth key is read before setUser runs and is then saved under
                        // "AuthKey".
                        val authKey = PrefKeys.authKey
                        PrefKeys.setUser(user)
                        Prefs.putString("AuthKey", authKey)
                    }
                    startActivityCustom(IntentHelper.getMainScreenIntent(this, true))
                } else {
                    // Failure messages also go through toastSuccess, with an empty string when
                    // none is given.
                    toastSuccess(it.message ?: "")

                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit clears the error text and restores the normal field background.
            override fun afterTextChanged(s: Editable?) {
                binding.emailTextError.visibility = View.GONE
                binding.viewPhone.background = getDrawable(R.drawable.edit_text_selector_light)
            }
        })


        binding.btnContinue.setSafeOnClickListener {
            // Only the invalid case is handled here, because a valid number has already triggered
            // createContact inside isInvalid.
            if (isInvalid()) {
                binding.viewPhone.background = getDrawable(R.drawable.edit_text_error)
                binding.emailTextError.visibility = View.VISIBLE
            }
        }


        binding.imageView.setSafeOnClickListener {
            onBackPressed()

        }
        binding.skipText.setSafeOnClickListener {
            // Skip opens the main screen without writing any login preference.
            this.startActivity(IntentHelper.getMainScreenIntent(this, true))

        }

    }

    // Validates the phone number; when valid, starts creating the contact as a side effect.
    private fun isInvalid(): Boolean {
        val phone = binding.edtPhone.text.toString().trim()
        val phoneCode = binding.countyPicker.selectedCountryCode
        return when {
            phone.isEmpty() -> {
                binding.emailTextError.text = getString(R.string.enter_phone_number)
                true
            }

            // Length is counted in characters after trimming, so "123 4567" (8 characters
            // including the space) passes while "1234567" fails.
            TextUtils.getTrimmedLength(phone) < 8 -> {
                binding.emailTextError.text = getString(R.string.invalid_phone_number)
                true
            }

            else -> {
                // Progress stays visible until the observer receives a result from createContact.
                showProgress()
                Log.e(TAG, phoneCode)
                homeViewModel.createContact(phone, phoneCode, username)
                false
            }

        }

    }

    /**
     * This is a lazy Koin delegate, so init can use it even though it is declared last.
     */
    val homeViewModel: HomeViewModel by viewModel()
}
