/*
 * Extends BaseResponse with CMSData from the data key, null when absent.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class CMSPageRS(
    @SerializedName("data") var cmsData: CMSData?=null
):BaseResponse()
