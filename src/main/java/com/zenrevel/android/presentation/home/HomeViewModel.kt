/*
 * Exposes a screen's server and local-storage operations as fire-and-forget calls whose answers
 * arrive later through observable LiveData fields. Each public method starts a coroutine with
 * launch, using the view model itself as the coroutine scope. Inside it, the method calls exactly
 * one HomeRepo method and passes that result, together with one dedicated LiveData field, to
 * postValue from BaseViewModel. Callers therefore observe the matching field and then trigger the
 * method, which returns before any result exists. Apart from the repository and these fields, the
 * methods share no state, and nothing here orders overlapping calls.
 */
package com.zenrevel.android.presentation.home

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zenrevel.android.data.contract.HomeRepo
import com.zenrevel.android.data.models.ActiveInActiveDataListRS
import com.zenrevel.android.data.models.BaseResponse
import com.zenrevel.android.data.models.BusinessProfilePRQ
import com.zenrevel.android.data.models.CMSPagePRQ
import com.zenrevel.android.data.models.CMSPageRS
import com.zenrevel.android.data.models.ConnectionListRS
import com.zenrevel.android.data.models.LogoutPRQ
import com.zenrevel.android.data.models.NotificationRS
import com.zenrevel.android.data.models.OTPPRQ
import com.zenrevel.android.data.models.OTPRS
import com.zenrevel.android.data.models.Person
import com.zenrevel.android.data.models.PersonListPRQ
import com.zenrevel.android.data.models.PersonListRS
import com.zenrevel.android.data.models.RegisterUserRS
import com.zenrevel.android.data.models.ViewProfileRS
import com.zenrevel.android.data.models.cardListRs
import com.zenrevel.android.data.models.profileRS
import com.zenrevel.android.presentation.core.BaseViewModel
import com.zenrevel.android.presentation.utility.PrefKeys

import kotlinx.coroutines.launch

class HomeViewModel(private val homeRepo: HomeRepo) : BaseViewModel() {
    /**
     * Holds remote person pages; it is kept apart from personLocalListRSLiveData so an observer
     * can tell a server page from the locally stored list.
     */
    val personListRSLiveData = MutableLiveData<PersonListRS>()
    val personLocalListRSLiveData = MutableLiveData<List<Person>>()
    /**
     * Receives the repository's Boolean outcome of insertPersonList.
     */
    val insertPersonListRSLiveData = MutableLiveData<Boolean>()

    val activeInActiveListRSLiveData = MutableLiveData<ActiveInActiveDataListRS>()

    /**
     * getOtpRSLiveData, resendOtpRSLiveData and getLoginRSLiveData all carry OTPRS, but each has
     * its own field so an answer to createAccount, resendOtp or login reaches only the observer of
     * that request.
     */
    val getOtpRSLiveData = MutableLiveData<OTPRS>()
    val resendOtpRSLiveData = MutableLiveData<OTPRS>()
    val verifyOPTRSLiveData = MutableLiveData<RegisterUserRS>()
    val getLoginRSLiveData = MutableLiveData<OTPRS>()
    val getcreateContactRSLiveData = MutableLiveData<RegisterUserRS>()
    val activateProfileRSLiveData = MutableLiveData<BaseResponse>()
    val deleteConnectionLiveData = MutableLiveData<BaseResponse>()
    val deleteProfileRSLiveData = MutableLiveData<BaseResponse>()
    val getViewProfileRSLiveData = MutableLiveData<ViewProfileRS>()
    val getcardListRSLiveData = MutableLiveData<cardListRs>()
    /**
     * Has the same payload type as getcardListRSLiveData and getuserProfileListRSLiveData, but
     * only getHomeCardList fills it, so its observers are not triggered by the other two card-list
     * calls.
     */
    val getHomecardListRSLiveData = MutableLiveData<cardListRs>()
    val getwrite_physical_cardRSLiveData = MutableLiveData<BaseResponse>()
    val getDeleteCardRSLiveData = MutableLiveData<BaseResponse>()
    val getCardupdateRSLiveData = MutableLiveData<BaseResponse>()
    val performCreateCardRSLiveData = MutableLiveData<BaseResponse>()
    val updateProfileRSLiveData = MutableLiveData<profileRS>()
    val getuserProfileListRSLiveData = MutableLiveData<cardListRs>()
    val getNotificationRSLiveData = MutableLiveData<NotificationRS>()
    val performAcceptRejectMegRSLiveData = MutableLiveData<BaseResponse>()
    val performDeleteNotificationRSLiveData = MutableLiveData<BaseResponse>()

    val getConnectionRSLiveData = MutableLiveData<ConnectionListRS>()

    val businessProfileCreateRSLiveData = MutableLiveData<BaseResponse>()
    val businessProfileUpdateRSLiveData = MutableLiveData<BaseResponse>()

    val logoutRSLiveData = MutableLiveData<BaseResponse>()
    val cmsPageRSLiveData = MutableLiveData<CMSPageRS>()

    /**
     * Create and update share the request type BusinessProfilePRQ but post to separate fields; the
     * update also names the target card through cardId.
     */
    fun performProfileCreate(profilePRQ: BusinessProfilePRQ) {
        launch {
            postValue(homeRepo.performProfileCreate(profilePRQ), businessProfileCreateRSLiveData)
        }
    }

    fun performProfileUpdate(profilePRQ: BusinessProfilePRQ, cardId: String) {
        launch {
            postValue(homeRepo.performProfileUpdate(profilePRQ,cardId), businessProfileUpdateRSLiveData)
        }
    }

    fun performCreateCard(cards_name: String, business_profile_id: Int,uuid:String="") {
        launch {
            postValue(homeRepo.performCreateCard(cards_name, business_profile_id,uuid), performCreateCardRSLiveData)
        }
    }

    fun updateUserProfile(profile_pic: String) {
        launch {
            postValue(homeRepo.updateProfile(profile_pic), updateProfileRSLiveData)
        }
    }

    fun getNotification() {
        launch {
            postValue(homeRepo.getNotification(), getNotificationRSLiveData)
        }
    }

    fun getConnection() {
        launch {
            postValue(homeRepo.getConnection(), getConnectionRSLiveData)
        }
    }

    fun performAcceptRejectMessage(id: Int, message: String, notificationId: Int) {
        launch {
            postValue(homeRepo.performAcceptRejectMessage(id, message, notificationId), performAcceptRejectMegRSLiveData)
        }
    }

    fun createAccount(otpprq: OTPPRQ) {
        launch {
            postValue(homeRepo.createAccount(otpprq), getOtpRSLiveData)
        }
    }

    fun resendOtp(email: String) {
        launch {
            postValue(homeRepo.resendOTP(email), resendOtpRSLiveData)
        }
    }

    fun write_physical_card(physical_card_uuid: String, card_id: Int) {
        launch {
            postValue(homeRepo.write_physical_card(physical_card_uuid, card_id), getwrite_physical_cardRSLiveData)
        }
    }

    /**
     * All eight device and app values pass straight through in this order, and the reply lands in
     * getLoginRSLiveData rather than in the fields used by the OTP calls.
     */
    fun login(email: String, deviceToken: String, deviceType: String, deviceName: String, deviceModel: String, deviceUniqueId: String, phoneVersion: String, versionApp: String) {
        launch {
            postValue(homeRepo.login(email, deviceToken, deviceType, deviceName, deviceModel, deviceUniqueId, phoneVersion, versionApp), getLoginRSLiveData)
        }
    }

    fun createContact(mobile_number: String, country_code: String, username: String) {
        launch {
            postValue(homeRepo.createContact(mobile_number, country_code, username), getcreateContactRSLiveData)
        }
    }


    /**
     * Wraps the page number in a PersonListPRQ before the call, so page 2 becomes
     * PersonListPRQ(2); nothing in this method merges pages, and each reply is posted on its own
     * to personListRSLiveData.
     */
    fun getPersonList(page: Int) {
        launch {
            postValue(homeRepo.getPersonList(PersonListPRQ(page)), personListRSLiveData)
        }
    }


    /**
     * Fetches through getCardProfileList and posts to activeInActiveListRSLiveData, because the
     * reply type is ActiveInActiveDataListRS.
     */
    fun getCardProfile(card_id: String, origin: Int = 0) {
        Log.w("originPos",origin.toString())
        launch {
            postValue(homeRepo.getCardProfileList(card_id), activeInActiveListRSLiveData)
        }
    }

    fun getcardList( ) {
        launch {
            postValue(homeRepo.getcardList(), getcardListRSLiveData)
        }
    }

    fun getViewProfile(id: Int, type: String) {
        launch {
            postValue(homeRepo.getViewProfileList(id, type), getViewProfileRSLiveData)
        }
    }

    fun deleteProfile(id: Int) {
        launch {
            postValue(homeRepo.deleteProfileList(id), deleteProfileRSLiveData)
        }
    }

    fun deleteConnection(id: Int) {
        launch {
            postValue(homeRepo.deleteConnection(id), deleteConnectionLiveData)
        }
    }

    /**
     * The card id goes first and the profile id second, matching the order of the repository's
     * parameters.
     */
    fun activateCardProfile(cardId: Int, profileId: Int) {
        launch {
            postValue(homeRepo.activateCardProfile(cardId, profileId), activateProfileRSLiveData)
        }
    }

    fun getHomeCardList() {
        launch {
            postValue(homeRepo.getHomeCardList(), getHomecardListRSLiveData)
        }
    }

    fun getuserProfileList() {
        launch {
            postValue(homeRepo.getuserProfileList(), getuserProfileListRSLiveData)
        }
    }

    fun performDeleteCard(card_id: Int) {
        launch {
            postValue(homeRepo.performDeleteCard(card_id), getDeleteCardRSLiveData)
        }
    }

    /**
     * Takes only the notification id; performAcceptRejectMessage also takes a notification id, as
     * its last argument, after the message id and text.
     */
    fun performDeleteNotification(notificationId: Int) {
        launch {
            postValue(homeRepo.performDeleteNotification(notificationId), performDeleteNotificationRSLiveData)
        }
    }

    fun performcard_status_update(card_id: Int, card_status: Int) {
        launch {
            postValue(homeRepo.performcard_status_update(card_id, card_status), getCardupdateRSLiveData)
        }
    }

    /**
     * Stores the given list through the repository and posts its Boolean result, while reading the
     * list back is a separate call, getPersonListLocal.
     */
    fun insertPersonList(personList: List<Person>) {
        launch {
            postValue(homeRepo.insertPersonList(personList), insertPersonListRSLiveData)
        }
    }

    fun getPersonListLocal() {
        launch {
            postValue(homeRepo.getPersonListLocal(), personLocalListRSLiveData)
        }
    }

    /**
     * The request is built before launch, so it carries the value PrefKeys.authKey has at the
     * moment of the call, not whatever it holds when the coroutine runs.
     */
    fun performLogout() {
        val logoutPRQ = LogoutPRQ(PrefKeys.authKey)
        launch {
            postValue(homeRepo.performLogout(logoutPRQ), logoutRSLiveData)
        }
    }

    /**
     * As with logout, the page code is wrapped in CMSPagePRQ synchronously, before the coroutine
     * starts.
     */
    fun getCMSPageData(page_code: String) {
        val cmsPagePRQ = CMSPagePRQ(page_code)
        launch {
            postValue(homeRepo.getCMSPageData(cmsPagePRQ), cmsPageRSLiveData)
        }
    }

    /**
     * The user id and code pass as strings; the reply type RegisterUserRS matches what
     * createContact posts, but each call lands in its own field.
     */
    fun verifyOtp(user_id: String, otp: String) {
        launch {
            postValue(homeRepo.verifyOtp(user_id, otp), verifyOPTRSLiveData)
        }
    }
}
