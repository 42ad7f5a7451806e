/*
 * Holds one card's fields as parsed by Gson, with every value optional.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * any key absent from the JSON keeps its default. The annotated keys, not the property names,
 * decide the mapping, so instgram_link reads "lnstgram_link".
 */
data class cardData(
    @SerializedName("id") var id: Int? =0,
    @SerializedName("business_profile_type") var business_profile_type: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("profile_status") var profile_status: String? = "",
    @SerializedName("profile_label") var profile_label:String?=null,
    @SerializedName("url") var url:String?=null,
    @SerializedName("linkedin_link") var linkedin_link:String?=null,
    @SerializedName("lnstgram_link") var instgram_link:String?=null,
    @SerializedName("personal_portfolio_link") var personal_portfolio_link:String?=null,



    )
