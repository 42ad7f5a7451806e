/*
 * Reads a notification response, mapping the "data" array to NotificationList entries alongside
 * the BaseResponse fields.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NotificationRS(
    @SerializedName("data")
	var notificationList: ArrayList<NotificationList>,
) : BaseResponse()
