package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * One page of the user list, under "data".
 */
data class PersonListRS(
    @SerializedName("data")
    var personList: ArrayList<Person> = arrayListOf()
) : BaseResponse()
