/*
 * Shows the body of each incoming push notification as a short toast; a message with no
 * notification body is ignored.
 */
package com.soldedex.chatgptgatebrowser.fcm

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFCM: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val body = message.notification?.body ?: return
        // onMessageReceived runs off the main thread, so the toast is posted to the main looper.
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, body, Toast.LENGTH_SHORT).show() }
    }
}
