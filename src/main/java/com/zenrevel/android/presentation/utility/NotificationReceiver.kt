/*
 * Reads three string extras from the broadcast, logs each one at warning level, and shows a long
 * toast with the action and notification id. It does not act on the request or store anything.
 */
package com.zenrevel.android.presentation.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(mContext: Context, intent: Intent) {
        val notification_id = intent.getStringExtra("notification_id")
        val action = intent.getStringExtra("action")
        val user_connection_id = intent.getStringExtra("user_connection_id")

        Log.w("notification_id", "## $notification_id")
        Log.w("action", "## $action")
        Log.w("user_connection_id", "## $user_connection_id")


       // A missing extra is null, and Kotlin string concatenation prints it as the text null.
       Toast.makeText(mContext, action + "   " + notification_id, Toast.LENGTH_LONG).show()

    }
}
