/*
 * Holds one connection record read from JSON by Gson, with each field mapped to its snake_case
 * key.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key missing from the JSON leaves an empty string or zero. The
 * JSON "status" value fills connection_status.
 */
data class ConnectionList(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("user_id")
    var user_id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("designation")
    var designation: String = "",

    @SerializedName("contact_number")
    var contact_number: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("business")
    var business: String = "",

    @SerializedName("status")
    var connection_status: String = ""

    )
