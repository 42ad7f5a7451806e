/*
 * Describes one notification entry: its type, title, message, a string seen flag, a connection id
 * and nested contact details.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, notification_json has no default, so code that builds this class must
 * pass a NotificationJson.
 */
data class NotificationList(

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("notification_type")
        var notification_type: String = "",

        @SerializedName("notification_title")
        var notification_title: String = "",

        @SerializedName("notification_message")
        var notification_message: String = "",

        @SerializedName("seen")
        var seen: String = "",

        @SerializedName("user_connection_id")
        var user_connection_id: Int = 0,

        @SerializedName("notification_json")
        var notification_json: NotificationJson


)
