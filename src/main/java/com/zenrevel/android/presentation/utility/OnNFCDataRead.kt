/*
 * Wraps a single string as the event type that EventManager posts on EventBus.
 */
package com.zenrevel.android.presentation.utility

class OnNFCDataRead(val dataNFC: String)
