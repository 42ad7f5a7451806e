/*
 * Wraps a single page_code string, serialized under the same JSON key.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class CMSPagePRQ(
    @SerializedName("page_code") var page_code: String? = ""
)
