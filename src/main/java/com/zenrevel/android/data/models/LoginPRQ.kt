/*
 * Carries a social login request: the social id and type, name and email, plus device and app
 * details, each written by Gson under its snake_case key.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to an empty string, so callers can set only what they have.
 * Gson's default settings leave null fields out of the JSON.
 */
data class LoginPRQ(

        @SerializedName("social_id")
        var social_id: String? = "",

        @SerializedName("social_type")
        var social_type: String? = "",

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("email")
        var email: String? = "",

        @SerializedName("device_token")
        var device_token: String? = "",

        @SerializedName("device_type")
        var device_type: String? = "",

        @SerializedName("device_name")
        var device_name: String? = "",

        @SerializedName("device_model")
        var device_model: String? = "",

        @SerializedName("device_unique_id")
        var device_unique_id: String? = "",

        @SerializedName("os_version")
        var os_version: String? = "",

        @SerializedName("app_version")
        var app_version: String? = ""
)
