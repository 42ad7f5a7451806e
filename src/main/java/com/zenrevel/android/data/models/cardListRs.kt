/*
 * Response wrapper reading the "data" array into cardList items.
 */
package com.zenrevel.android.data.models

import com.google.gson.annotations.SerializedName

data class cardListRs(
    @SerializedName("data")
    var cardList: ArrayList<cardList>
): BaseResponse() {
    /**
     * Starts empty.
     */
    constructor() : this(ArrayList<cardList>())
}
