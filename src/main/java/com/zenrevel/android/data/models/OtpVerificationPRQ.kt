/*
 * Request body for checking an OTP; both the auth key and the verification code are required,
 * since neither has a default.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class OtpVerificationPRQ(
	@SerializedName("auth_key") var authKey: String,
	@SerializedName("iPhoneVerificationCode") var iPhoneVerificationCode: String
)
