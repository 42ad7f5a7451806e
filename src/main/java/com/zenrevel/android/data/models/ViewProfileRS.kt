/*
 * Carries the profile payload under the JSON key "data", plus whatever fields BaseResponse
 * declares.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class ViewProfileRS (
    @SerializedName("data") var data: ProfileDataObj): BaseResponse()
