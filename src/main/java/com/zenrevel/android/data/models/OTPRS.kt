/*
 * Reads an OTP response, mapping its "data" object to otpData alongside the BaseResponse fields.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class OTPRS(
    @SerializedName("data")
    var otpData: otpData,
) : BaseResponse()
