/*
 * Carries email, OTP and id as nullable strings, each defaulting to empty text.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class otpData(
    @SerializedName("email")
    var email: String? = "",

    @SerializedName("otp")
    var otp: String?="",

    @SerializedName("id")
    var id : String? = ""
)
