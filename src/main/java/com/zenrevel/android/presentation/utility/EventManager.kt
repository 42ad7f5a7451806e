/*
 * Posts an OnNFCDataRead event to the default EventBus, where any subscriber for that type
 * receives it.
 */
package com.zenrevel.android.presentation.utility

import org.greenrobot.eventbus.EventBus

object EventManager {

	fun onNFCDataRead(nfcData: OnNFCDataRead) {
		EventBus.getDefault().post(nfcData)
	}

}
