/*
 * Holds the language, full name and profile picture values sent when updating a profile,
 * serialized by Gson under the annotated keys.
 */
package com.zenrevel.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes the request Parcelable so it can travel in a Bundle. A field left at its default
 * goes out as an empty string, while one set to null is dropped under Gson's default settings.
 */
@Parcelize
data class UpdateProfilePRQ(
    @SerializedName("language")
    var language: String? = "",
    @SerializedName("fullname")
    var fullname: String? = "",
    @SerializedName("profile_pic")
    var profile_pic: String? = "",
) : Parcelable
