/*
 * Describes one card record for Gson, binding each property to its JSON key through
 * @SerializedName. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor, so fields missing from the JSON keep these defaults.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected and isFlipped are serialized like the other fields, so they also travel through JSON.
 * Only six fields accept null.
 */
data class cardList(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("user_id")
    var user_id: String? = "",

    @SerializedName("uuid")
    var uuid: String = "",

    @SerializedName("cards_name")
    var cards_name: String = "",

    @SerializedName("business_profile_type")
    var business_profile_type: String = "",

    @SerializedName("business")
    var business: String? = null,

    @SerializedName("business_profile_id")
    var business_profile_id: Int? = null,

    @SerializedName("profile_label")
    var profile_label: String? = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("linkedin_link")
    var linkedin_link: String = "",

    @SerializedName("lnstgram_link")
    var lnstgram_link: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("personal_portfolio_link")
    var personal_portfolio_link: String = "",

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("card_status")
    var card_status: String? = "",



    @SerializedName("isFlipped")
    var isFlipped : Boolean? = false

)
