/*
 * Turns incoming FCM messages that carry a notification payload into system notifications, and
 * sends each newly issued FCM token to the backend through ApiClient. Messages without a
 * notification payload produce nothing here. The token upload is fire-and-forget: its callbacks do
 * nothing on either success or failure.
 */
package net.telmelor.android.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import net.telmelor.android.R
import net.telmelor.android.data.responses.EmptyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Random

/**
 * Class used to receive FCM Notification management Crafts notification when message received
 */
class FirebaseCloudMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val channelId = getString(R.string.notification_id)
        // Check if message contains a notification payload.
        if (message.notification != null) {
            // From API 26 a notification must name a channel, so the channel id from
            // R.string.notification_id is passed there; older versions use the constructor without
            // a channel.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Notification.Builder(ResourceHelper.context, channelId)
                        } else {
                            Notification.Builder(ResourceHelper.context)
                        }

            val notificationManager = this
                    .getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            with(builder) {
                setSmallIcon(R.drawable.shape_diamond)
                setColor(ResourceHelper.getColor(R.color.colorPaypal))
                setAutoCancel(true)
                // The title falls back to the app name when the payload has none, and the body
                // falls back to an empty string.
                setContentTitle( message.notification?.title ?: getString(R.string.app_name) )
                setContentText(message.notification?.body ?: "" )
                // BigTextStyle lets the full body expand past the single collapsed line.
                setStyle( Notification.BigTextStyle().bigText(message.notification?.body ?: "") )
            }

            // A random id means a later notification normally gets a different id and so does not
            // replace an earlier one still showing.
            notificationManager.notify(Random().nextInt(), builder.build())
        }
    }

    override fun onNewToken(token: String) {

        if(token != null) {
            // The request runs asynchronously and both callbacks are empty, so a failed upload is
            // not retried here.
            ApiClient.api.setFCMToken(token).enqueue(object: Callback<EmptyResponse> {
                override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {}

                override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {}

            })
        }
    }

}
