package com.zenrevel.android.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A person of the paged user list, kept in Room.
 */
@Entity
data class Person(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0
)
