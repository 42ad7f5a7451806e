/*
 * Holds the contact details nested inside a notification, with each property read from its JSON
 * key by Gson.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so Kotlin adds a no-argument constructor and any key
 * missing from the JSON stays empty.
 */
data class NotificationJson(

    @SerializedName("name")
    var name: String = "",

    @SerializedName("contact_number")
    var contact_number: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("designation")
    var designation: String = "",

    @SerializedName("business")
    var business: String = ""
)
