package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user, as the server sends it and as PrefKeys stores it (Gson JSON).
 */
data class User(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("mobile_number")
    var mobile_number: String? = null,

    @SerializedName("country_code")
    var country_code: String? = null,

    @SerializedName("profile_pic")
    var profile_pic: String? = null,

    @SerializedName("auth_key")
    var authKey: String? = null
)
