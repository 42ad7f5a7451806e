/*
 * Declares the sign-in and account calls a repository offers. Each one suspends and returns
 * failure in the Left of an Either typed with MyException, the shape that BaseRepository.either
 * produces.
 */
package com.zenrevel.android.data.contract

import com.zenrevel.android.data.Either
import com.zenrevel.android.data.models.AutoLoginPRQ
import com.zenrevel.android.data.models.BaseResponse
import com.zenrevel.android.data.models.LoginPRQ
import com.zenrevel.android.data.models.OtpVerificationPRQ
import com.zenrevel.android.data.models.RegisterUserRS
import com.zenrevel.android.data.models.ResendOtpPRQ
import com.zenrevel.android.data.models.UpdateProfilePRQ
import com.zenrevel.android.domain.exceptions.MyException

/**
 * Sign-in, sign-up and account calls; each suspends and returns an Either.
 */
interface LoginSignupRepo {

    /**
     * The calls that sign a user in return RegisterUserRS, with its token and user, on the Right.
     */
    suspend fun login(loginPRQ: LoginPRQ): Either<MyException, RegisterUserRS>

    suspend fun socialLogin(loginPRQ: LoginPRQ): Either<MyException, RegisterUserRS>

    /**
     * Takes two plain strings rather than a request object and returns only the status and message
     * of BaseResponse.
     */
    suspend fun createProfile(
        business_profile_type: String,
        user_name: String
    ): Either<MyException, BaseResponse>

    suspend fun updateProfile(updateProfilePRQ: UpdateProfilePRQ): Either<MyException, RegisterUserRS>

    suspend fun verifyOtp(verificationPRQ: OtpVerificationPRQ): Either<MyException, RegisterUserRS>

    /**
     * Returns only BaseResponse, so no token or user comes back.
     */
    suspend fun resendOtp(resendOtpPRQ: ResendOtpPRQ): Either<MyException, BaseResponse>

    suspend fun checkAutoLogin(autoLoginPRQ: AutoLoginPRQ): Either<MyException, RegisterUserRS>
}
