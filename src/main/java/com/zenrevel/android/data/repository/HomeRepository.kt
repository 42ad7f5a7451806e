/*
 * Acts as the data layer behind HomeRepo. Each method forwards its arguments to HomeApiService, or
 * for the person list to AppDao, inside the either builder inherited from BaseRepository, so
 * callers receive Either<MyException, T> rather than a bare response. Most methods are one-line
 * pass-throughs. The real work is unpacking request objects, turning nulls into empty strings, and
 * building OkHttp multipart parts for the profile picture and profile form fields. No state is
 * kept between calls beyond the two injected collaborators, so the methods can be called in any
 * order.
 */
package com.zenrevel.android.data.repository

import com.zenrevel.android.data.BaseRepository
import com.zenrevel.android.data.Either
import com.zenrevel.android.data.contract.HomeRepo
import com.zenrevel.android.data.database.AppDao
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
import com.zenrevel.android.domain.network.HomeApiService
import com.zenrevel.android.presentation.utility.Logger
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no mutable fields, since the service and DAO arrive through the constructor. Every method
 * is suspend, so callers must invoke them from a coroutine.
 */
class HomeRepository constructor(private val homeApiService: HomeApiService
                                 , private val appDao: AppDao)
    : BaseRepository(), HomeRepo {


    override suspend fun getPersonList(userListPRQ: PersonListPRQ)
            : Either<MyException, PersonListRS> {

        return either {
            // Only the page number of the request object is sent; other fields of PersonListPRQ
            // are not read here.
            homeApiService.getUserList(
                    userListPRQ.page
            )
        }
    }

    /**
     * The card id travels as a String here, unlike the Int ids taken by the delete, activate and
     * status methods, and is passed unchanged to the service.
     */
    override suspend fun getCardProfileList(card_id: String): Either<MyException, ActiveInActiveDataListRS> {
        return either {
            homeApiService.getCardProfileList(card_id)
        }
    }

    override suspend fun performDeleteCard(card_id: Int): Either<MyException, BaseResponse> {
        return either {
            homeApiService.performDeleteCard(card_id)
        }
    }

    override suspend fun deleteProfileList(id: Int): Either<MyException, BaseResponse> {
        return either {
            homeApiService.deleteProfileList(id)
        }
    }

    override suspend fun deleteConnection(id: Int): Either<MyException, BaseResponse> {
        return either {
            homeApiService.deleteConnection(id)
        }
    }

    override suspend fun activateCardProfile(
        card_id: Int,
        profileId: Int
    ): Either<MyException, BaseResponse> {
        return either {
            homeApiService.activateCardProfile(card_id, profileId)
        }
    }

    override suspend fun performcard_status_update(
        card_id: Int,
        card_status: Int
    ): Either<MyException, BaseResponse> {
        return either {
            homeApiService.performcard_status_update(card_id, card_status)
        }
    }

    override suspend fun getcardList(): Either<MyException, cardListRs> {
        return either {
            // getcardList and getHomeCardList call the same service method, getCardList, so both
            // return the same data for the same server state.
            homeApiService.getCardList()
        }
    }

    override suspend fun getViewProfileList(id: Int, type: String): Either<MyException, ViewProfileRS> {
        return either {
            homeApiService.getViewProfile(id, type)
        }
    }

    override suspend fun getHomeCardList(): Either<MyException, cardListRs> {
        return either {
            homeApiService.getCardList()
        }
    }

    override suspend fun getuserProfileList(): Either<MyException, cardListRs> {
        return either {
            homeApiService.getuserProfileList()
        }
    }

    override suspend fun createAccount(otpPRQ: OTPPRQ): Either<MyException, OTPRS> {
        return either {
            // Each nullable field of OTPPRQ falls back to an empty string, so the service always
            // receives eight non-null strings in this fixed order. For example, a missing
            // device_token is sent as an empty value rather than being left out.
            homeApiService.createAccount(
                otpPRQ.email ?: "",
                otpPRQ.device_type ?: "",
                otpPRQ.app_version ?: "",
                otpPRQ.device_token ?: "",
                otpPRQ.device_name ?: "",
                otpPRQ.device_unique_id ?: "",
                otpPRQ.os_version ?: "",
                otpPRQ.device_model ?: "")
        }
    }

    override suspend fun resendOTP(email: String): Either<MyException, OTPRS> {
        return either {
            // The email is forwarded as given, with no null or empty check at this level.
            homeApiService.resendOTP(email)
        }
    }

    override suspend fun write_physical_card(physical_card_uuid: String, card_id: Int): Either<MyException, BaseResponse> {
        return either {
            homeApiService.write_physical_card(physical_card_uuid, card_id)
        }
    }

    override suspend fun verifyOtp(user_id: String, otp: String)
            : Either<MyException, RegisterUserRS> {

        return either {
            // The service takes otp first and user_id second, the reverse of this method's
            // parameter order, so swapping them here would send the code as the user id.
            homeApiService.verifyOTP(
                    otp,
                    user_id)
        }
    }
    override suspend fun login(
        email: String,
        deviceToken: String,
        deviceType: String,
        deviceName: String,
        deviceModel: String,
        deviceUniqueId: String,
        phoneVersion: String,
        versionApp: String
    ): Either<MyException, OTPRS> {

        return either {
            // Arguments are forwarded in the same order as the parameters. Because all eight are
            // plain strings, a mismatch with the service signature would still compile and send
            // values in the wrong slots.
            homeApiService.login(
                email,
                deviceToken,
                deviceType,
                deviceName,
                deviceModel,
                deviceUniqueId,
                phoneVersion,
                versionApp
            )
        }
    }

    override suspend fun createContact(mobile_number: String, country_code: String, name: String)
            : Either<MyException, RegisterUserRS> {

        return either {
            // The name is passed last, after the mobile number and country code.
            homeApiService.createContact(
                    mobile_number,
                    country_code,name
            )
        }
    }

    override suspend fun updateProfile(profile_pic: String)
            : Either<MyException, profileRS> {

        // Stays null when no picture path is given, and the null part is still passed to the
        // service.
        var part: MultipartBody.Part?=null
        var type = "multipart/form-data".toMediaTypeOrNull()

        // Only the exact empty string skips the upload. Any other path, for example /sdcard/a.jpg,
        // becomes a form part named profile_pic with file name a.jpg.
        if (profile_pic != "") {
            val file = File(profile_pic)
            // The file is not read here, because OkHttp reads a file body only when the request is
            // written. A missing or unreadable path therefore surfaces during the service call
            // inside either, not at this point.
            part = MultipartBody.Part.createFormData(
                "profile_pic",
                file.name,
                RequestBody.create(
                    type,
                    file
                )
            )
        }

        return either {
            homeApiService.updateProfile(part)
        }
    }

    override suspend fun getPersonListLocal() : Either<MyException, List<Person>> {
        return either {
            // Reads from the local database, not the network.
            appDao.getPersonList()
        }
    }

    override suspend fun insertPersonList(list: List<Person>)
            : Either<MyException, Boolean> {
        // The DAO insert runs inside either, so an error from the insert becomes the Either result.
        return either {
            appDao.insertPersonList(list)
            // true is a fixed success value; no count of inserted rows is returned to the caller.
            true
        }
    }

    override suspend fun performLogout(logoutPRQ: LogoutPRQ)
            : Either<MyException, BaseResponse> {
        return either {
            homeApiService.performLogout()
        }
    }

    override suspend fun performCreateCard(
        cards_name: String,
        business_profile_id: Int,  uuid: String
    ):Either<MyException, BaseResponse> {

        return either {
            homeApiService.performCreateCard(
                cards_name,business_profile_id,
                uuid
            )
        }
    }

    override suspend fun getCMSPageData(cmsPagePRQ: CMSPagePRQ)
            : Either<MyException, CMSPageRS> {
        return either {
            // A null page_code is sent as an empty string rather than omitted.
            homeApiService.getCMSPages(cmsPagePRQ.page_code ?: "")
        }
    }

    override suspend fun getNotification():Either<MyException, NotificationRS>{
        return either {
            homeApiService.getNotificationList()
        }
    }

    override suspend fun performAcceptRejectMessage(
        id: Int,
        message: String,
        notificationId: Int
    ):Either<MyException, BaseResponse>{
        return either {
            // The three values are forwarded unchanged, with the message between the two ids.
            homeApiService.performAcceptReject(
                id,  message, notificationId
            )
        }
    }


    override suspend fun performDeleteNotification(notificationId: Int): Either<MyException, BaseResponse>{
        return either {
            homeApiService.performDeleteNotification(
                notificationId
            )
        }
    }

    override suspend fun getConnection():Either<MyException, ConnectionListRS>{
        return either {
            homeApiService.getConnection()
        }
    }




    override suspend fun performProfileCreate(profilePRQ: BusinessProfilePRQ)
            : Either<MyException, BaseResponse> {

        // Remains null when the picture path is the empty string, in which case the service is
        // called without an image part.
        var part: MultipartBody.Part?=null
        val type = "multipart/form-data".toMediaTypeOrNull()

        // Every text field becomes its own RequestBody with the multipart/form-data type, and a
        // null field is sent as an empty string. For example, a profile with no city still sends a
        // city part with an empty body. OkHttp encodes each string as UTF-8 because the media type
        // names no charset.
        val nameBody = RequestBody.create(type, profilePRQ.name ?: "")
        val profileLabel = RequestBody.create(type, profilePRQ.profile_label ?: "")
        val profileType = RequestBody.create(type, profilePRQ.business_profile_type ?: "")
        val designation = RequestBody.create(type, profilePRQ.designation ?: "")
        val company_name = RequestBody.create(type, profilePRQ.company ?: "")
        val industry = RequestBody.create(type, profilePRQ.industry ?: "")
        val bio = RequestBody.create(type, profilePRQ.bio ?: "")
        val service = RequestBody.create(type, profilePRQ.service ?: "")
        val contact_number = RequestBody.create(type, profilePRQ.contact_number ?: "")
        val business_email = RequestBody.create(type, profilePRQ.business_email ?: "")
        val whatsapp_number = RequestBody.create(type, profilePRQ.whatsapp_number ?: "")
        val messenger_id = RequestBody.create(type, profilePRQ.messenger_id ?: "")
        val address_type = RequestBody.create(type, profilePRQ.address_type ?: "")
        val city = RequestBody.create(type, profilePRQ.city ?: "")
        val state = RequestBody.create(type, profilePRQ.state ?: "")
        val zipcode = RequestBody.create(type, profilePRQ.zip_code ?: "")
        val country = RequestBody.create(type, profilePRQ.country ?: "")
        val website_link = RequestBody.create(type, profilePRQ.website_link ?: "")
        val linkedin_link = RequestBody.create(type, profilePRQ.linkedin_link ?: "")
        val lnstgram_link = RequestBody.create(type, profilePRQ.lnstgram_link ?: "")

        // Only the exact empty string takes this branch, which just logs. Any other value, null
        // included, takes the else branch, where null becomes an empty file path.
        if (profilePRQ.profile_pic =="") {
            Logger.e("if-----------------------------------------> "+profilePRQ.profile_pic )
        } else {
            val file = File(profilePRQ.profile_pic ?: "")
            Logger.e("else -----------------------------------------> "+profilePRQ.profile_pic )
            part = MultipartBody.Part.createFormData(
                "profile_pic",
                file.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), file)
            )
        }

        return either {
            // The order of these twenty-one arguments must match the service method's parameters,
            // with the picture part third. Since most are RequestBody values, a mismatch would
            // compile and send fields under the wrong names.
            homeApiService.performProfileCreate(
                nameBody, profileLabel,part,profileType,
                designation, company_name,industry,
                bio, service,contact_number,
                business_email,whatsapp_number,messenger_id,
                address_type,city,state,
                zipcode,country,website_link,
                linkedin_link,lnstgram_link
            )
        }
    }


    override suspend fun performProfileUpdate(
        profilePRQ: BusinessProfilePRQ,
        cardId: String?
    ):Either<MyException, BaseResponse>{
        var part: MultipartBody.Part?=null
        val type = "multipart/form-data".toMediaTypeOrNull()

        // A null cardId is sent as an empty string, so the request always carries a card id part.
        // It goes first, ahead of the same fields that performProfileCreate sends.
        val card_idBody = RequestBody.create(type, cardId ?: "")
        val nameBody = RequestBody.create(type, profilePRQ.name?: "")
        val profileLabel = RequestBody.create(type, profilePRQ.profile_label?: "")
        val profileType = RequestBody.create(type, profilePRQ.business_profile_type?: "")
        val designation = RequestBody.create(type, profilePRQ.designation?: "")
        val company_name = RequestBody.create(type, profilePRQ.company?: "")
        val industry = RequestBody.create(type, profilePRQ.industry?: "")
        val bio = RequestBody.create(type, profilePRQ.bio?: "")
        val service = RequestBody.create(type, profilePRQ.service?: "")
        val contact_number = RequestBody.create(type, profilePRQ.contact_number?: "")
        val business_email = RequestBody.create(type, profilePRQ.business_email?: "")
        val whatsapp_number = RequestBody.create(type, profilePRQ.whatsapp_number?: "")
        val messenger_id = RequestBody.create(type, profilePRQ.messenger_id?: "")
        val address_type = RequestBody.create(type, profilePRQ.address_type?: "")
        val city = RequestBody.create(type, profilePRQ.city?: "")
        val state = RequestBody.create(type, profilePRQ.state?: "")
        val zipcode = RequestBody.create(type, profilePRQ.zip_code?: "")
        val country = RequestBody.create(type, profilePRQ.country?: "")
        val website_link = RequestBody.create(type, profilePRQ.website_link?: "")
        val linkedin_link = RequestBody.create(type, profilePRQ.linkedin_link?: "")
        val lnstgram_link = RequestBody.create(type, profilePRQ.lnstgram_link?: "")

        // Unlike performProfileCreate, this check does not log. A null path still passes the check
        // and becomes an empty file path.
        if (profilePRQ.profile_pic != "") {
            val file = File(profilePRQ.profile_pic ?: "")
            part = MultipartBody.Part.createFormData(
                "profile_pic",
                file.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), file)
            )
        }

        return either {
            // Argument order mirrors performProfileCreate with card_idBody prepended, and must
            // match the service signature for the same reason.
            homeApiService.performProfileUpdate(
                card_idBody,
                nameBody, profileLabel,part,profileType,
                designation, company_name,industry,
                bio, service,contact_number,
                business_email,whatsapp_number,messenger_id,
                address_type,city,state,
                zipcode,country,website_link,
                linkedin_link,lnstgram_link
            )
        }
    }


}
