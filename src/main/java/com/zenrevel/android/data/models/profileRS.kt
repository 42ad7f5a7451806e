/*
 * Response wrapper reading the "data" object into one profileData value.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class profileRS(
    @SerializedName("data")
    var profileData: profileData,
) : BaseResponse() {
}
