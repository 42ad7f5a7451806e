/*
 * Holds a business profile as a Gson-mapped data class, where each property's @SerializedName
 * gives its JSON key, so the Kotlin names and the wire names match key for key.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to an empty string, so a profile can be built
 * empty and filled in field by field. Since every parameter has a default, Kotlin also emits a
 * no-argument constructor.
 */
data class BusinessProfilePRQ(
    @SerializedName("name") var name: String? = "",
    @SerializedName("profile_label") var profile_label: String? = "",
    @SerializedName("profile_pic") var profile_pic: String? = "",
    @SerializedName("business_profile_type") var business_profile_type: String? = "",
    @SerializedName("designation") var designation: String? = "",
    @SerializedName("company") var company: String? = "",
    @SerializedName("industry") var industry: String? = "",
    @SerializedName("bio") var bio: String? = "",
    @SerializedName("service") var service: String? = "",
    @SerializedName("contact_number") var contact_number: String? = "",
    @SerializedName("business_email") var business_email: String? = "",
    @SerializedName("whatsapp_number") var whatsapp_number: String? = "",
    @SerializedName("messenger_id") var messenger_id: String? = "",
    @SerializedName("address_type") var address_type: String? = "",
    @SerializedName("city") var city: String? = "",
    @SerializedName("state") var state: String? = "",
    @SerializedName("zip_code") var zip_code: String? = "",
    @SerializedName("country") var country: String? = "",
    @SerializedName("website_link") var website_link: String? = "",
    @SerializedName("linkedin_link") var linkedin_link: String? = "",
    @SerializedName("lnstgram_link") var lnstgram_link: String? = ""
)
