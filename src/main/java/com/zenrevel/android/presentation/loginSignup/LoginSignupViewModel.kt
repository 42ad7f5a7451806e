/*
 * Each public method starts a coroutine with the view model's launch and awaits one
 * LoginSignupRepo call. It passes the result, with its matching LiveData, to the inherited
 * postValue helper so that observers receive it. The methods share no state apart from these
 * LiveData fields, and this code enforces no order of calls. resendOtp and checkAutoLogin build
 * their requests from values read through PrefKeys and Prefs when the coroutine runs.
 */
package com.zenrevel.android.presentation.loginSignup

import androidx.lifecycle.MutableLiveData
import com.zenrevel.android.data.contract.LoginSignupRepo
import com.zenrevel.android.data.models.AutoLoginPRQ
import com.zenrevel.android.data.models.BaseResponse
import com.zenrevel.android.data.models.LoginPRQ
import com.zenrevel.android.data.models.OtpVerificationPRQ
import com.zenrevel.android.data.models.RegisterUserRS
import com.zenrevel.android.data.models.ResendOtpPRQ
import com.zenrevel.android.presentation.core.BaseViewModel
import com.zenrevel.android.presentation.utility.PrefKeys
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.launch

class LoginSignupViewModel(private val loginSignupRepo: LoginSignupRepo) : BaseViewModel() {

    /**
     * Each request type has its own LiveData, so an observer of loginUserRSLiveData never receives
     * socialLogin results even though both carry RegisterUserRS.
     */
    val socialLoginUserRSLiveData: MutableLiveData<RegisterUserRS> = MutableLiveData()
    val loginUserRSLiveData: MutableLiveData<RegisterUserRS> = MutableLiveData()
    val optVerificationRSLiveData: MutableLiveData<RegisterUserRS> = MutableLiveData()
    val resendOtpRSLiveData: MutableLiveData<BaseResponse> = MutableLiveData()
    val autoLoginRSLiveData = MutableLiveData<RegisterUserRS>()
    val create_SocialProfileRSLiveData = MutableLiveData<BaseResponse>()

    fun create_SocialProfile(business_profile_type: String, user_name: String) {
        launch {
            postValue(loginSignupRepo.createProfile(business_profile_type, user_name), create_SocialProfileRSLiveData)
        }
    }

    fun login(loginPRQ: LoginPRQ) {
        launch {
            postValue(loginSignupRepo.login(loginPRQ), loginUserRSLiveData)
        }
    }

    fun socialLogin(loginPRQ: LoginPRQ) {
        launch {
            postValue(loginSignupRepo.socialLogin(loginPRQ), socialLoginUserRSLiveData)
        }
    }


    fun verifyOtp(verificationPRQ: OtpVerificationPRQ) {
        launch {
            postValue(loginSignupRepo.verifyOtp(verificationPRQ), optVerificationRSLiveData)
        }
    }

    fun resendOtp() {
        launch {
            // The auth key is read inside the coroutine, so the request uses whatever value
            // PrefKeys holds when it runs.
            val prq = ResendOtpPRQ(PrefKeys.authKey)
            postValue(loginSignupRepo.resendOtp(prq), resendOtpRSLiveData)
        }
    }

    /**
     * The caller supplies timeZone; the other fields come from stored preferences or the fixed app
     * version literal.
     */
    fun checkAutoLogin(timeZone: String) {
        launch {
            val prq = AutoLoginPRQ(
                vAuthKey = PrefKeys.authKey,
                appVersion = "1.4",
                vDeviceToken = Prefs.getString(PrefKeys.PushTokenKey, ""),
                vTimezone = timeZone,
                vDeviceUniqueId = PrefKeys.androidId
            )

            postValue(loginSignupRepo.checkAutoLogin(prq), autoLoginRSLiveData)
        }
    }

}
