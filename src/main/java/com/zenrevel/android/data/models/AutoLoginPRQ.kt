/*
 * Request body for checkAutoLogin. Gson writes each field under its SerializedName key, so
 * renaming a property keeps the JSON key.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class AutoLoginPRQ(
    @SerializedName("auth_key")
    var vAuthKey: String,

    @SerializedName("app_version")
    var appVersion: String,

    @SerializedName("device_token")
    var vDeviceToken: String,

    @SerializedName("vTimezone")
    var vTimezone: String,

    @SerializedName("vDeviceUniqueId")
    var vDeviceUniqueId: String
)
