package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of the calls that sign a user in: the session token and the user.
 */
data class RegisterUserRS(
    @SerializedName("token")
    var token: String = "",

    @SerializedName("user")
    var user: User? = null
) : BaseResponse()
