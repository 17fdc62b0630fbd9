/*
 * Shows one full-screen WebView on a fixed start page, and exits the whole app on a double back
 * press. onCreate inflates the layout before webViewValues looks up the WebView, so the view
 * exists when it is configured. onBackPressed and its delayed reset share the doubleBackToExit
 * flag, and both run on the main thread.
 */
package com.soldedex.chatgptgatebrowser

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class BrowserActivity : AppCompatActivity() {
    /**
     * True only in the two seconds after a first back press; a second press in that window exits.
     */
    private var doubleBackToExit: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        webViewValues()
    }

    fun webViewValues(){
        findViewById<WebView>(R.id.webView).settings.userAgentString = "mozilla/5.0 (linux; android 10) applewebkit/537.36 (khtml, like gecko) chrome/109.0.5414.117 mobile safari/537.36"
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        findViewById<WebView>(R.id.webView).webViewClient  = WebViewClient()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.webView).settings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_DEFAULT
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).settings.defaultTextEncodingName = "UTF-8"
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webView).settings.allowContentAccess = true
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        findViewById<WebView>(R.id.webView).isScrollbarFadingEnabled = true
        findViewById<WebView>(R.id.webView).scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // Loaded last so the first request already has the user agent, JavaScript and storage
        // settings set above.
        findViewById<WebView>(R.id.webView).loadUrl("https://chat.openai.com/")
    }

    @Override
    override fun onBackPressed() {
        if(doubleBackToExit) {
            finishAffinity()
        } else {
            Toast.makeText(this,"Press 'Back' again to exit app",
                Toast.LENGTH_SHORT).show()
            doubleBackToExit = true
            // Example: a press at 0 ms shows the toast, a press at 1500 ms finds the flag true and
            // exits, and a press at 2500 ms starts the cycle again.
            runDelayed(2000) { doubleBackToExit = false }
        }
    }

    fun runDelayed(millis: Long, function: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ function() }, millis)
    }
}
