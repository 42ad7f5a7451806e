/*
 * Declares the suspend operations for person lists, login and OTP, cards, business profiles,
 * connections, notifications and CMS pages. Each one returns an Either whose left type is
 * MyException and whose right type is a response model, so a failure comes back as a value rather
 * than a thrown exception. Because they are suspend functions, callers must invoke them from a
 * coroutine or another suspend function.
 */
package com.zenrevel.android.data.contract

import com.zenrevel.android.data.Either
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
import com.zenrevel.android.domain.exceptions.MyException

/**
 * The person list is the only data with two access paths here: one documented as json data, the
 * other as a Room store with its own insert.
 */
interface HomeRepo {

    /**
     * Get the person list of json data.
     *
     * @param userListPRQ parameters which is use to get data.
     * @return Either return the model based on the result.
     */
    suspend fun getPersonList(userListPRQ: PersonListPRQ): Either<MyException, PersonListRS>

    /**
     * Get the person list from the room.
     *
     * @return Either return the model based on the result.
     */
    suspend fun getPersonListLocal(): Either<MyException, List<Person>>

    /**
     * Insert the person list into room.
     *
     * @param list list of the person which is use insert in room.
     * @return Either return the model based on the result.
     */
    suspend fun insertPersonList(list: List<Person>): Either<MyException, Boolean>

    /**
     * The profile picture travels as a plain String, and the result is profileRS rather than the
     * BaseResponse most write operations return.
     */
    suspend fun updateProfile(profile_picture: String): Either<MyException, profileRS>
    suspend fun resendOTP(email: String): Either<MyException, OTPRS>
    /**
     * login returns OTPRS, the same type as resendOTP and createAccount; its eight parameters are
     * all Strings, so a swapped argument still compiles.
     */
    suspend fun login(
        email: String,
        deviceToken: String,
        deviceType: String,
        deviceName: String,
        deviceModel: String,
        deviceUniqueId: String,
        phoneVersion: String,
        versionApp: String
    ): Either<MyException, OTPRS>

    /**
     * getuserProfileList, getcardList and getHomeCardList all take no arguments and return
     * cardListRs.
     */
    suspend fun getuserProfileList(): Either<MyException, cardListRs>

    /**
     * deleteConnection and deleteProfileList both take an Int id and report only a BaseResponse.
     */
    suspend fun deleteConnection(id: Int): Either<MyException, BaseResponse>


    suspend fun deleteProfileList(id: Int): Either<MyException, BaseResponse>
    suspend fun getCMSPageData(cmsPagePRQ: CMSPagePRQ): Either<MyException, CMSPageRS>


    suspend fun getcardList(): Either<MyException, cardListRs>

    /**
     * user_id is a String here, while card and profile ids elsewhere are Int.
     */
    suspend fun verifyOtp(user_id: String, otp: String): Either<MyException, RegisterUserRS>
    suspend fun getCardProfileList(
        card_id: String
    ): Either<MyException, ActiveInActiveDataListRS>

    /**
     * cardId is nullable, so implementations must accept null; performProfileCreate takes the same
     * BusinessProfilePRQ with no card id.
     */
    suspend fun performProfileUpdate(
        profilePRQ: BusinessProfilePRQ,
        cardId: String?
    ): Either<MyException, BaseResponse>

    suspend fun performDeleteNotification(notificationId: Int): Either<MyException, BaseResponse>
    suspend fun getHomeCardList(): Either<MyException, cardListRs>
    suspend fun performLogout(logoutPRQ: LogoutPRQ): Either<MyException, BaseResponse>

    /**
     * card_id and card_status are adjacent Ints, so swapping them compiles unnoticed.
     */
    suspend fun performcard_status_update(card_id: Int, card_status: Int): Either<MyException, BaseResponse>

    suspend fun getConnection(): Either<MyException, ConnectionListRS>
    /**
     * cardId and profileId are both Int, so their order must be kept by hand.
     */
    suspend fun activateCardProfile(
        cardId: Int,
        profileId: Int
    ): Either<MyException, BaseResponse>

    suspend fun createAccount(otpprq: OTPPRQ): Either<MyException, OTPRS>
    suspend fun createContact(
        mobile_number: String,
        country_code: String,
        username: String
    ): Either<MyException, RegisterUserRS>

    suspend fun performDeleteCard(card_id: Int): Either<MyException, BaseResponse>

    suspend fun performCreateCard(
        cards_name: String,
        business_profile_id: Int,
        uuid: String
    ): Either<MyException, BaseResponse>

    /**
     * id and notificationId are both Int, so they can be swapped without a compile error.
     */
    suspend fun performAcceptRejectMessage(
        id: Int,
        message: String,
        notificationId: Int
    ): Either<MyException, BaseResponse>

    suspend fun getViewProfileList(
        id: Int,
        type: String
    ): Either<MyException, ViewProfileRS>

    suspend fun getNotification(): Either<MyException, NotificationRS>

    suspend fun write_physical_card(
        physical_card_uuid: String,
        card_id: Int
    ): Either<MyException, BaseResponse>

    suspend fun performProfileCreate(
        profilePRQ: BusinessProfilePRQ
    ): Either<MyException, BaseResponse>


}
