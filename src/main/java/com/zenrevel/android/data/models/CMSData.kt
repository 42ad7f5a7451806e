/*
 * Page title and description, mapped from the page_title and page_description JSON keys.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class CMSData(
    @SerializedName("page_title") var pageTitle: String? = "",
    @SerializedName("page_description") var pageDescription: String? = ""
)
