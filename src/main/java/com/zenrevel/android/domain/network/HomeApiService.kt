/*
 * Declares Retrofit endpoints for users, CMS pages, cards, business profiles, connections,
 * notifications and account sign-in, each a suspend function that sends one request and returns
 * the decoded body. Reads and some changes go as GET with query strings, simple changes as
 * form-encoded POST fields, and profile writes as multipart bodies built from RequestBody parts
 * the caller makes. Every path is relative, so each resolves against the base URL of the Retrofit
 * instance that builds this interface. No method keeps state between calls.
 */
package com.zenrevel.android.domain.network

import com.zenrevel.android.data.models.ActiveInActiveDataListRS
import com.zenrevel.android.data.models.BaseResponse
import com.zenrevel.android.data.models.CMSPageRS
import com.zenrevel.android.data.models.ConnectionListRS
import com.zenrevel.android.data.models.NotificationRS
import com.zenrevel.android.data.models.OTPRS
import com.zenrevel.android.data.models.PersonListRS
import com.zenrevel.android.data.models.RegisterUserRS
import com.zenrevel.android.data.models.ViewProfileRS
import com.zenrevel.android.data.models.cardListRs
import com.zenrevel.android.data.models.profileRS
import com.zenrevel.android.presentation.utility.PrefKeys
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HomeApiService {
    /**
     * Unlike the other paths this one has no api/v1 prefix; page is sent as text, so page 2
     * requests users?page=2.
     */
    @GET("users")
    suspend fun getUserList(
        @Query("page") page: Int
    ): PersonListRS

    /**
     * Field parameters need this annotation; Retrofit sends them as a URL-encoded form body.
     */
    @FormUrlEncoded
    @POST("api/v1/get_pages")
    suspend fun getCMSPages(
        @Field("page_code") page_code: String,
        @Field("language") language: String = PrefKeys.languageSelectedCapital
    ): CMSPageRS

    @GET("api/v1/logout")
    suspend fun performLogout(): BaseResponse

    /**
     * card_id is a String here but an Int in the other card calls; both reach the server as the
     * same query text.
     */
    @GET("api/v1/card-profile-list")
    suspend fun getCardProfileList(
        @Query("card_id") card_id: String
    ): ActiveInActiveDataListRS

    /**
     * The profile is removed through a GET, so the id travels in the URL as business_profile_id=N.
     */
    @GET("api/v1/remove-profile")
    suspend fun deleteProfileList(
        @Query("business_profile_id") id: Int
    ): BaseResponse

    /**
     * Every named part must come in as a RequestBody built by the caller. profile_pic has no name
     * because a MultipartBody.Part carries its own headers, and a null picture leaves that part
     * out. Part names such as lnstgram_link are sent exactly as written and must match the server.
     */
    @Multipart
    @POST("api/v1/create-business-profile")
    suspend fun performProfileCreate(
        @Part("name") name: RequestBody,
        @Part("profile_label") profile_label: RequestBody,
        @Part profile_pic: MultipartBody.Part?,
        @Part("business_profile_type") business_profile_type: RequestBody,
        @Part("designation") designation: RequestBody,
        @Part("company") company: RequestBody,
        @Part("industry") industry: RequestBody,
        @Part("bio") bio: RequestBody,
        @Part("service") service: RequestBody,
        @Part("contact_number") contact_number: RequestBody,
        @Part("business_email") business_email: RequestBody,
        @Part("whatsapp_number") whatsapp_number: RequestBody,
        @Part("messenger_id") messenger_id: RequestBody,
        @Part("address_type") address_type: RequestBody,
        @Part("city") city: RequestBody,
        @Part("state") state: RequestBody,
        @Part("zip_code") zip_code: RequestBody,
        @Part("country") country: RequestBody,
        @Part("website_link") website_link: RequestBody,
        @Part("linkedin_link") linkedin_link: RequestBody,
        @Part("lnstgram_link") lnstgram_link: RequestBody
    ): BaseResponse

    /**
     * Takes the same parts as profile creation, with business_profile_id added first. Parts are
     * written in parameter order.
     */
    @Multipart
    @POST("api/v1/edit-business-profile")
    suspend fun performProfileUpdate(
        @Part("business_profile_id") business_profile_id: RequestBody,
        @Part("name") name: RequestBody,
        @Part("profile_label") profile_label: RequestBody,
        @Part profile_pic: MultipartBody.Part?,
        @Part("business_profile_type") business_profile_type: RequestBody,
        @Part("designation") designation: RequestBody,
        @Part("company") company: RequestBody,
        @Part("industry") industry: RequestBody,
        @Part("bio") bio: RequestBody,
        @Part("service") service: RequestBody,
        @Part("contact_number") contact_number: RequestBody,
        @Part("business_email") business_email: RequestBody,
        @Part("whatsapp_number") whatsapp_number: RequestBody,
        @Part("messenger_id") messenger_id: RequestBody,
        @Part("address_type") address_type: RequestBody,
        @Part("city") city: RequestBody,
        @Part("state") state: RequestBody,
        @Part("zip_code") zip_code: RequestBody,
        @Part("country") country: RequestBody,
        @Part("website_link") website_link: RequestBody,
        @Part("linkedin_link") linkedin_link: RequestBody,
        @Part("lnstgram_link") lnstgram_link: RequestBody
    ): BaseResponse

    /**
     * Both query values are required, for example
     * view-profile?business_profile_id=7&business_profile_type=X.
     */
    @GET("api/v1/view-profile")
    suspend fun getViewProfile(
        @Query("business_profile_id") id: Int,
        @Query("business_profile_type") type: String
    ): ViewProfileRS

    /**
     * This call and the next decode the same cardListRs type, so callers read both results the
     * same way.
     */
    @GET("api/v1/card-list")
    suspend fun getCardList(): cardListRs

    @GET("api/v1/user-profile-list")
    suspend fun getuserProfileList(): cardListRs

    /**
     * The parameter uuid is sent under the form name physical_card_uuid.
     */
    @FormUrlEncoded
    @POST("api/v1/create-card")
    suspend fun performCreateCard(
        @Field("cards_name") cards_name: String,
        @Field("business_profile_id") business_profile_id: Int,
        @Field("physical_card_uuid") uuid: String
    ): BaseResponse

    /**
     * card_status is an Int, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/v1/card-status-update")
    suspend fun performcard_status_update(
        @Field("card_id") card_id: Int,
        @Field("card_status") card_status: Int
    ): BaseResponse

    @FormUrlEncoded
    @POST("api/v1/delete-card")
    suspend fun performDeleteCard(
        @Field("card_id") card_id: Int
    ): BaseResponse

    /**
     * Activation changes state through a GET, so both ids travel as query parameters.
     */
    @GET("api/v1/card-active-profile")
    suspend fun activateCardProfile(
        @Query("card_id") card_id: Int,
        @Query("business_profile_id") business_profile_id: Int
    ): BaseResponse


    @FormUrlEncoded
    @POST("api/v1/create-contact")
    suspend fun createContact(
        @Field("mobile_number") mobile_number: String,
        @Field("country_code") country_code: String,
        @Field("name") name: String
    ): RegisterUserRS

    /**
     * Device fields are positional. login below takes the same fields in another order:
     * device_token is the fourth argument here and the second there, so callers using positional
     * arguments must follow each signature.
     */
    @FormUrlEncoded
    @POST("api/v1/create-account")
    suspend fun createAccount(
        @Field("email") email: String,
        @Field("device_type") device_type: String,
        @Field("app_version") app_version: String,
        @Field("device_token") device_token: String,
        @Field("device_name") vDeviceName: String,
        @Field("device_unique_id") device_unique_id: String,
        @Field("os_version") os_version: String,
        @Field("device_model") device_model: String
    ): OTPRS

    /**
     * otp and user_id are both sent as strings.
     */
    @FormUrlEncoded
    @POST("api/v1/otp-verify")
    suspend fun verifyOTP(
        @Field("otp") otp: String,
        @Field("user_id") user_id: String
    ): RegisterUserRS

    /**
     * Returns OTPRS, the same type as createAccount and login.
     */
    @FormUrlEncoded
    @POST("api/v1/get-otp")
    suspend fun resendOTP(
        @Field("email") email: String
    ): OTPRS

    /**
     * Posts to the same api/v1/login path as LoginSignupApiService.login, but as a form rather
     * than multipart.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("device_token") device_token: String,
        @Field("device_type") device_type: String,
        @Field("device_name") vDeviceName: String,
        @Field("device_model") device_model: String,
        @Field("device_unique_id") device_unique_id: String,
        @Field("os_version") os_version: String,
        @Field("app_version") app_version: String
    ): OTPRS

    @GET("api/v1/user-connection-list")
    suspend fun getConnection(): ConnectionListRS

    /**
     * Connections and notifications are removed through POST forms, unlike profiles, which use a
     * GET.
     */
    @FormUrlEncoded
    @POST("api/v1/user-connection-delete")
    suspend fun deleteConnection(
        @Field("user_connection_id") id: Int
    ): BaseResponse

    @GET("api/v1/user-notification-list")
    suspend fun getNotificationList(): NotificationRS

    /**
     * action is free text passed straight to the server; this interface sets no allowed values.
     */
    @FormUrlEncoded
    @POST("api/v1/user-notification-approve-reject-request")
    suspend fun performAcceptReject(
        @Field("user_connection_id") user_connection_id: Int,
        @Field("action") action: String,
        @Field("notification_id") notification_id: Int
    ): BaseResponse

    @FormUrlEncoded
    @POST("api/v1/user-notification-delete")
    suspend fun performDeleteNotification(
        @Field("notification_id") notification_id: Int
    ): BaseResponse

    /**
     * Binds the physical card's uuid to a card_id in one form request.
     */
    @FormUrlEncoded
    @POST("api/v1/write-physical-card")
    suspend fun write_physical_card(
        @Field("physical_card_uuid") physical_card_uuid: String,
        @Field("card_id") card_id: Int
    ): BaseResponse

    /**
     * The picture is the only part this call sends, and its result is decoded as profileRS rather
     * than BaseResponse.
     */
    @Multipart
    @POST("api/v1/user-edit-profile")
    suspend fun updateProfile(
        @Part profile_pic: MultipartBody.Part?
    ): profileRS
}
