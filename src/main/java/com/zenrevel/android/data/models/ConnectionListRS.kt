/*
 * Response body whose JSON "data" array becomes a list of ConnectionList entries.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class ConnectionListRS(


    @SerializedName("data")
    var connectionList: ArrayList<ConnectionList>



) : BaseResponse()
