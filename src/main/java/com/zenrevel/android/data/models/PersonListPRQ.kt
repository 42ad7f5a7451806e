/*
 * Gson request body that asks for one page of the user list.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class PersonListPRQ(
    @SerializedName("page")
    var page: Int
)
