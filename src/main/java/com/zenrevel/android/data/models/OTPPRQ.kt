/*
 * Request body for asking for an OTP: the user's email plus device and app details, sent under
 * snake_case keys.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with an empty-string default, so callers can set only some of them;
 * Gson's default settings leave null fields out of the JSON.
 */
data class OTPPRQ(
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
