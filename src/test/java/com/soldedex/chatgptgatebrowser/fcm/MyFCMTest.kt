/*
 * Checks that MyFCM shows a notification's body as a toast and shows nothing for a message that
 * has no notification.
 */
package com.soldedex.chatgptgatebrowser.fcm

import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyFCMTest {
    @Test
    fun notificationBodyIsToasted() {
        // Setting gcm.n.e to "1" marks the data as a notification message, so RemoteMessage reads
        // gcm.n.body as its body.
        val bundle = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Hello") }
        val service = Robolectric.buildService(MyFCM::class.java).create().get()
        // An empty bundle carries no notification; the toast count of 1 below proves it showed
        // nothing.
        service.onMessageReceived(RemoteMessage(Bundle()))
        service.onMessageReceived(RemoteMessage(bundle))
        // Runs work posted to the main looper, so a toast shown from there is counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
