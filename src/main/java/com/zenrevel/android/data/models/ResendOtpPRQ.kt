/*
 * Gson request body for resendOtp, sending the auth key as auth_key.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class ResendOtpPRQ(
    @SerializedName("auth_key")
    var authKey: String
)
