/*
 * Robolectric tests that check what users of MainActivity and BrowserActivity see: the launch
 * button, the ad view, the jump to the browser, the loaded chat page and the two-press back exit.
 * JUnit makes a new test instance for each test method, so every test gets its own activity from
 * setupActivity, which is already resumed.
 */
package com.soldedex.chatgptgatebrowser

import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = setupActivity(MainActivity::class.java)

    @Test
    fun opensWithButtonAndAsksForAds() {
        assertEquals("Open ChatGPT", activity.binding.chatGPTBtn.text)
        // Identity, not equality: mAdView must be the very view inflated from the layout.
        assertTrue(activity.mAdView === activity.findViewById(R.id.adView))
        assertTrue(ShadowLog.getLogsForTag("MainActivity").isNotEmpty())
    }

    @Test
    fun buttonOpensBrowser() {
        activity.binding.chatGPTBtn.performClick()
        assertEquals(BrowserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        activity.onBackPressed()
        assertEquals("Press 'Back' again to exit app", ShadowToast.getTextOfLatestToast())
        // Idling two seconds on the paused main looper lets the exit window lapse. The next press
        // then only toasts again and opens a new window, and a third press inside that window
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    private val activity = setupActivity(BrowserActivity::class.java)

    @Test
    fun loadsChatInConfiguredWebView() {
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The shadow records the last URL handed to loadUrl.
        assertEquals("https://chat.openai.com/", shadowOf(webView).lastLoadedUrl)
        // The prefix check is case-sensitive, so the user agent must start with lower-case
        // "mozilla/5.0".
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.userAgentString.startsWith("mozilla/5.0"))
    }

    @Test
    fun backTwiceExits() {
        activity.onBackPressed()
        assertEquals("Press 'Back' again to exit app", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
