/*
 * Request body holding only the auth key, sent under the JSON key "auth_key".
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class LogoutPRQ(
        @SerializedName("auth_key")
        val authKey: String
)
