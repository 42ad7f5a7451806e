/*
 * Maps login, signup, profile, OTP and auto-login requests onto LoginSignupApiService calls. Each
 * call runs inside the either block inherited from BaseRepository, and its outcome is returned as
 * an Either of MyException or the response model. login and updateProfile first convert model
 * fields into multipart parts, while the other methods pass model fields straight through. The
 * injected service is the only shared state, and the methods can be called in any order.
 */
package com.zenrevel.android.data.repository

import com.zenrevel.android.data.BaseRepository
import com.zenrevel.android.data.Either
import com.zenrevel.android.data.contract.LoginSignupRepo
import com.zenrevel.android.data.models.AutoLoginPRQ
import com.zenrevel.android.data.models.BaseResponse
import com.zenrevel.android.data.models.LoginPRQ
import com.zenrevel.android.data.models.OtpVerificationPRQ
import com.zenrevel.android.data.models.RegisterUserRS
import com.zenrevel.android.data.models.ResendOtpPRQ
import com.zenrevel.android.data.models.UpdateProfilePRQ
import com.zenrevel.android.domain.exceptions.MyException
import com.zenrevel.android.domain.network.LoginSignupApiService
import com.zenrevel.android.presentation.utility.PrefKeys
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoginSignupApisRepository(private val loginSignupApiService: LoginSignupApiService) :
    BaseRepository(), LoginSignupRepo {

    /**
     * Only argument position matters, so the order of values in the service call below must stay
     * in step with the service's parameter order.
     */
    override suspend fun login(loginPRQ: LoginPRQ): Either<MyException, RegisterUserRS> {
        // The same form-data media type is attached to every text part, so each field travels as
        // its own multipart part.
        val mediaType = "multipart/form-data".toMediaTypeOrNull()

        // Null fields become empty strings, so every part is always sent; a null social_id arrives
        // as an empty part, not a missing one.
        val socialId = (loginPRQ.social_id ?: "").toRequestBody(mediaType)
        val socialType = (loginPRQ.social_type ?: "").toRequestBody(mediaType)
        val name = (loginPRQ.name ?: "").toRequestBody(mediaType)
        val email = (loginPRQ.email ?: "").toRequestBody(mediaType)
        val deviceToken = (loginPRQ.device_token ?: "").toRequestBody(mediaType)
        val deviceType = (loginPRQ.device_type ?: "").toRequestBody(mediaType)
        val deviceName = (loginPRQ.device_name ?: "").toRequestBody(mediaType)
        val deviceModel = (loginPRQ.device_model ?: "").toRequestBody(mediaType)
        val deviceUniqueId = (loginPRQ.device_unique_id ?: "").toRequestBody(mediaType)
        val osVersion = (loginPRQ.os_version ?: "").toRequestBody(mediaType)
        val appVersion = (loginPRQ.app_version ?: "").toRequestBody(mediaType)


        return either {
            // The values are passed positionally, so this list must keep exactly the service's
            // parameter order.
            loginSignupApiService.login(
                socialId,
                socialType,
                name,
                email,
                deviceToken,
                deviceType,
                deviceName,
                deviceModel,
                deviceUniqueId,
                osVersion,
                appVersion
            )
        }
    }

    /**
     * Carries the same eleven fields as login, in the same order, but as plain strings rather than
     * RequestBody parts, again turning nulls into empty strings.
     */
    override suspend fun socialLogin(loginPRQ: LoginPRQ): Either<MyException, RegisterUserRS> {
        return either {
            loginSignupApiService.socialLogin(
                loginPRQ.social_id ?: "",
                loginPRQ.social_type ?: "",
                loginPRQ.name ?: "",
                loginPRQ.email ?: "",
                loginPRQ.device_token ?: "",
                loginPRQ.device_type ?: "",
                loginPRQ.device_name ?: "",
                loginPRQ.device_model ?: "",
                loginPRQ.device_unique_id ?: "",
                loginPRQ.os_version ?: "",
                loginPRQ.app_version ?: ""
            )
        }
    }

    override suspend fun createProfile(
        business_profile_type: String,
        user_name: String
    ): Either<MyException, BaseResponse> {


        return either {
            // Both strings are forwarded unchanged, with no null substitution or multipart
            // wrapping.
            loginSignupApiService.CreateProfile(
                business_profile_type,
                user_name
            )
        }
    }

    override suspend fun updateProfile(updateProfilePRQ: UpdateProfilePRQ): Either<MyException, RegisterUserRS> {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()

        // The auth key is read from PrefKeys.authKey, not from updateProfilePRQ, so the request
        // model never carries it.
        val vAuthKey = PrefKeys.authKey.toRequestBody(mediaType)
        val vFullName = (updateProfilePRQ.fullname ?: "").toRequestBody(mediaType)
        val language = (updateProfilePRQ.language ?: "").toRequestBody(mediaType)

        // Stays null unless a picture path is given, and that null is passed on to the service
        // as-is.
        var vPicture: MultipartBody.Part? = null
        if (!updateProfilePRQ.profile_pic.isNullOrEmpty()) {
            // The part's file name is the last segment of the path; asRequestBody reads the file
            // only when the request body is written, not here.
            val vPictureFile = File(updateProfilePRQ.profile_pic ?: "")
            val vPictureRequestBody = vPictureFile.asRequestBody("image/*".toMediaTypeOrNull())
            vPicture =
                MultipartBody.Part.createFormData("profile_pic", vPictureFile.name, vPictureRequestBody)
        }
        return either {
            // The argument order here (auth key, language, full name, picture) differs from the
            // order the parts were built in, and it must match the service's parameters.
            loginSignupApiService.updateProfile(
                vAuthKey,
                language,
                vFullName,
                vPicture
            )
        }
    }

    override suspend fun verifyOtp(verificationPRQ: OtpVerificationPRQ): Either<MyException, RegisterUserRS> {
        return either {
            // OTP fields are passed unchanged, so any null handling is left to the model and the
            // service.
            loginSignupApiService.verifyOtp(
                verificationPRQ.authKey,
                verificationPRQ.iPhoneVerificationCode
            )
        }
    }

    override suspend fun resendOtp(resendOtpPRQ: ResendOtpPRQ): Either<MyException, BaseResponse> {
        return either {
            loginSignupApiService.resendOtp(resendOtpPRQ.authKey)
        }
    }

    override suspend fun checkAutoLogin(autoLoginPRQ: AutoLoginPRQ): Either<MyException, RegisterUserRS> {
        return either {
            // The five auto-login values are forwarded positionally without null substitution, so
            // their order must match the service's signature.
            loginSignupApiService.checkAutoLogin(
                autoLoginPRQ.vAuthKey,
                autoLoginPRQ.appVersion,
                autoLoginPRQ.vDeviceToken,
                autoLoginPRQ.vTimezone,
                autoLoginPRQ.vDeviceUniqueId
            )
        }
    }

}
