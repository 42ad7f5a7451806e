/*
 * Holds a profile picture value read from the "profile_pic" key.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class profileData(

    @SerializedName("profile_pic")
    var profile_pic: String = ""

)
