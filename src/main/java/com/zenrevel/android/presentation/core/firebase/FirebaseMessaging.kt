/*
 * Firebase Cloud Messaging service that saves each refreshed push token to preferences and turns
 * incoming messages into system notifications. onMessageReceived checks PrefKeys.authKey, then
 * hands the message to createNotification. That method takes the title and text from the
 * notification block when the data map is empty, or from data keys otherwise, fills in default
 * text, and parses optional additional_data JSON for an image URL. It then builds the tap intent
 * and two receiver action intents. popupNotification builds and posts the notification on a
 * high-importance channel, either directly or after Glide fetches the image as a bitmap.
 */
package com.zenrevel.android.presentation.core.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenrevel.android.R
import com.zenrevel.android.presentation.splash.SplashActivity
import com.zenrevel.android.presentation.utility.Logger
import com.zenrevel.android.presentation.utility.NotificationReceiver
import com.zenrevel.android.presentation.utility.PrefKeys
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

class FirebaseMessaging : FirebaseMessagingService() {

    private val TAG = "FirebaseMessaging"
    /**
     * Id of the most recently handled message, derived from the clock in createNotification.
     */
    private var mNotificationId = 0
    var actionIntentReject: PendingIntent? = null
    var actionIntentApprove: PendingIntent? = null

    private var mContext: Context? = null

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each refresh overwrites the token stored under push_token_key.
        Prefs.putString("push_token_key", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.d("From : " + remoteMessage.from)
        Logger.d("getData() : " + remoteMessage.data)
        Logger.d("getNotification() : " + remoteMessage.notification)
        mContext = this
            // Notifications are built only while PrefKeys.authKey is non-empty; other messages are
            // only logged.
            if (PrefKeys.authKey.isNotEmpty())
                createNotification(remoteMessage)

    }

    /**
     * Create and show a notification containing the received FCM message.
     */

    private fun createNotification(remoteMessage: RemoteMessage) {
        val remoteMessageData = remoteMessage.data
        Log.d("remoteMessage", remoteMessageData.toString())

        var pushTitle: String? = ""
        var pushMessage: String? = ""
        var pendingIntent: PendingIntent? = null
        var connectionId = ""
        var notificationId: String? = ""
        // An empty data map prints as {}, so this branch handles notification-only messages. It
        // requires the notification block to be present, because !! throws otherwise.
        if (remoteMessage.data.toString() == "{}") {
            pushTitle = remoteMessage.notification!!.title
            pushMessage = remoteMessage.notification!!.body
        } else {
            pushTitle = remoteMessageData["title"]
            pushMessage = remoteMessageData["message"]
            // In the data branch, notification_json must hold a JSON object. optString gives an
            // empty connection id when user_connection_id is absent.
            val obj = JSONObject(remoteMessageData["notification_json"])
            connectionId = obj.optString("user_connection_id", "")
            notificationId = remoteMessageData["notification_id"]
        }
        // toString turns a null title into the text null, so a missing title, or one that
        // literally reads null, gets the default. Empty titles are handled later by ifBlank.
        if (pushTitle.toString() == "null") {
            pushTitle = "New Notification"
        }
        if (pushMessage.toString() == "null") {
            pushMessage = "Notification"
        }

        var notificationData: NotificationData? = null
        // A missing key becomes an empty string. Both that and an empty array [] skip parsing and
        // leave notificationData null, so no image is shown.
        val additionalDataValue = remoteMessageData[FCM_KEY_ADDITIONAL_DATA] ?: ""

        if (additionalDataValue.isNotEmpty()) {
            if (additionalDataValue != "[]") {
                val gson = Gson()
                notificationData =
                    gson.fromJson(additionalDataValue, NotificationData::class.java)
            }

        }

        // toInt keeps only the low 32 bits of the millisecond clock, so the id may be negative.
        // Messages arriving in different milliseconds normally get distinct ids and therefore
        // separate notifications.
        mNotificationId = System.currentTimeMillis().toInt()
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one tap
        // PendingIntent to SplashActivity, refreshed on each message.
        pendingIntent = getIntentForHome("", notificationData)

        // Both action intents carry the connection and notification ids from the data payload; the
        // connection id is empty for notification-only messages.
        actionIntentReject = getActionIntentR(connectionId, "Reject", notificationId)

        actionIntentApprove = getActionIntentA(connectionId, "Approved", notificationId)

        // True only when additional_data parsed to an object with a non-empty image string.
        val showImageInNotification = notificationData?.image != null && notificationData.image!!.isNotEmpty()
        if (showImageInNotification) {

            // Every Glide outcome posts the notification: with the bitmap on success, and without
            // it on failure or clear. All posts of this message use its id, kept in postId since
            // the next message replaces mNotificationId, so a later post replaces an earlier one.
            val postId = mNotificationId
            Glide.with(applicationContext).asBitmap()
                .load(notificationData?.image)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {

                        // ifBlank catches empty or whitespace title and text values that passed
                        // the null checks above.
                        popupNotification(pushTitle.toString().ifBlank { "New Notification" }, pushMessage.toString().ifBlank { "Notification" }, pendingIntent, postId,resource)

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        popupNotification(pushTitle.toString().ifBlank { "New Notification" }, pushMessage.toString().ifBlank { "Notification" }, pendingIntent, postId)

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        popupNotification(pushTitle.toString().ifBlank { "New Notification" }, pushMessage.toString().ifBlank { "Notification" }, pendingIntent, postId)
                    }
                })


        } else {

            popupNotification(pushTitle.toString().ifBlank { "New Notification" }, pushMessage.toString().ifBlank { "Notification" }, pendingIntent, mNotificationId)
        }
    }

    /**
     * Builds and posts one notification under the given id. Posting again with the same id
     * replaces the earlier notification, which the image path relies on.
     */
    private fun popupNotification(
        title: String?,
        content: String?,
        pendingIntent: PendingIntent?,
        mNotificationId: Int,
        picture: Bitmap? = null
    ) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id is the app name string, matching the channel created below on Android O
        // and later.
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.app_name))
            .setSmallIcon(R.drawable.ic_notification_cardt)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setSound(defaultSoundUri)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(500, 1000))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // BigPictureStyle replaces the BigTextStyle set above, so an expanded image notification
        // shows the picture instead of the full text.
        if (picture != null) {
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture))
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From Android O, the channel's IMPORTANCE_HIGH governs how the notification interrupts,
        // and builder priority is ignored; older versions use PRIORITY_MAX instead. Creating a
        // channel whose id already exists does not add a second one, so repeating this on every
        // post leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
            val channel = NotificationChannel(
                getString(R.string.app_name),
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        } else {
            notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        }

        notificationManager.notify(mNotificationId, notificationBuilder.build())
    }

    /**
     * Opens SplashActivity in a fresh task, clearing any existing task.
     */
    private fun getIntentForHome(type: String?, notificationData: NotificationData?): PendingIntent? {
        val i = Intent(this, SplashActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added on
        // S and above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0, i,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Builds a broadcast to NotificationReceiver carrying the connection id, action label and
     * notification id as extras, with request code 0.
     */
    private fun getActionIntentA(connectionId: String?, action: String?, notificationId: String?): PendingIntent? {

        val i = Intent(this, NotificationReceiver::class.java)
            .putExtra("user_connection_id", connectionId)
            .putExtra("action", action)
            .putExtra("notification_id", notificationId)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this@FirebaseMessaging, 0, i,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                this@FirebaseMessaging, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

    }

    /**
     * Same construction as getActionIntentA; createNotification passes Reject as the action here
     * and Approved there.
     */
    private fun getActionIntentR(connectionId: String?, action: String?, notificationId: String?): PendingIntent? {
        val i = Intent(this, NotificationReceiver::class.java)
            .putExtra("user_connection_id", connectionId)
            .putExtra("action", action)
            .putExtra("notification_id", notificationId)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this@FirebaseMessaging, 0, i,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                this@FirebaseMessaging, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Gson fills image from the additional_data JSON, and Parcelize lets instances be placed in
     * Intents or Bundles.
     */
    @Parcelize
    data class NotificationData(@SerializedName("image") var image: String? = "") : Parcelable

    companion object {

        /**
         * Data-payload key whose JSON value is parsed into NotificationData.
         */
        const val FCM_KEY_ADDITIONAL_DATA = "additional_data"

    }
}
