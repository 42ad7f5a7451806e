/*
 * Callback contract for reporting which Person a photo item belongs to.
 */
package com.zenrevel.android.presentation.home.listener

import com.zenrevel.android.data.models.Person

interface PhotoItemClickListener {
    fun onPhotoItemClick(person: Person)
}
