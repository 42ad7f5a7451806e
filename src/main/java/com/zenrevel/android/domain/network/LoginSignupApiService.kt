/*
 * Declares Retrofit endpoints for sign-in, OTP checks, social login and profile setup. The older
 * api/ calls take an auth_key, while the api/v1 calls send device details with each login. Each
 * method is a suspend call that returns the decoded response, mostly RegisterUserRS.
 */
package com.zenrevel.android.domain.network

import com.zenrevel.android.data.models.BaseResponse
import com.zenrevel.android.data.models.RegisterUserRS
import com.zenrevel.android.presentation.utility.PrefKeys
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LoginSignupApiService {
    /**
     * Field names such as vTimezone and vDeviceUniqueId are sent exactly as written. When language
     * is left out, it is read from PrefKeys.languageSelectedCapital at that call.
     */
    @FormUrlEncoded
    @POST("api/autoLogin")
    suspend fun checkAutoLogin(
        @Field("auth_key") vAuthKey: String,
        @Field("app_version") app_version: String,
        @Field("device_token") vDeviceToken: String,
        @Field("vTimezone") vTimezone: String,
        @Field("vDeviceUniqueId") vDeviceUniqueId: String,
        @Field("language") language: String = PrefKeys.languageSelectedCapital
    ): RegisterUserRS

    @FormUrlEncoded
    @POST("api/verify_otp")
    suspend fun verifyOtp(
        @Field("auth_key") vAuthKey: String,
        @Field("otp") otp: String,
        @Field("language") language: String = PrefKeys.languageSelectedCapital
    ): RegisterUserRS

    @FormUrlEncoded
    @POST("api/resend_otp")
    suspend fun resendOtp(
        @Field("auth_key") vAuthKey: String,
        @Field("language") language: String = PrefKeys.languageSelectedCapital
    ): RegisterUserRS

    /**
     * Sends the same eleven values as socialLogin, but as multipart RequestBody parts to
     * api/v1/login rather than as a form to api/v1/social-login.
     */
    @Multipart
    @POST("api/v1/login")
    suspend fun login(
        @Part("social_id") social_id: RequestBody,
        @Part("social_type") social_type: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("device_token") device_token: RequestBody,
        @Part("device_type") device_type: RequestBody,
        @Part("device_name") vDeviceName: RequestBody,
        @Part("device_model") device_model: RequestBody,
        @Part("device_unique_id") device_unique_id: RequestBody,
        @Part("os_version") os_version: RequestBody,
        @Part("app_version") app_version: RequestBody
    ): RegisterUserRS

    @FormUrlEncoded
    @POST("api/v1/social-login")
    suspend fun socialLogin(
        @Field("social_id") social_id: String,
        @Field("social_type") social_type: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("device_token") device_token: String,
        @Field("device_type") device_type: String,
        @Field("device_name") vDeviceName: String,
        @Field("device_model") device_model: String,
        @Field("device_unique_id") device_unique_id: String,
        @Field("os_version") os_version: String,
        @Field("app_version") app_version: String
    ): RegisterUserRS

    /**
     * business_profile_type may be null; Retrofit leaves a null field out of the form, so only
     * user_name is sent.
     */
    @FormUrlEncoded
    @POST("api/v1/create-profile")
    suspend fun CreateProfile(
        @Field("business_profile_type") business_profile_type: String?,
        @Field("user_name") user_name: String
    ): BaseResponse

    /**
     * language has no default here because it must come in as a RequestBody. profile_pic defaults
     * to null, which leaves the picture part out.
     */
    @Multipart
    @POST("api/v1/user-edit-profile")
    suspend fun updateProfile(
        @Part("auth_key") vAuthKey: RequestBody,
        @Part("language") language: RequestBody,
        @Part("fullname") fullname: RequestBody,
        @Part profile_pic: MultipartBody.Part? = null
    ): RegisterUserRS
}
