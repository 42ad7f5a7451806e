package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Fields every reply carries: status is 1 on success and 0 when the server refuses.
 */
open class BaseResponse {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String? = null

    val isSuccess: Boolean
        get() = status == 1
}
