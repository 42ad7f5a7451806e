/*
 * Response model holding a cardData list read from the JSON data field.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class ActiveInActiveDataListRS(
    @field:SerializedName("data")
    var cardData: ArrayList<cardData> = arrayListOf()
) : BaseResponse()
