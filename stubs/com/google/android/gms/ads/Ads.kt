// Stand-in for the Google Mobile Ads SDK, an ad service: only what MainActivity calls. No ad network
// is reachable here, so the banner stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    /**
     * Calls listener at once without an argument; the SDK passes InitializationStatus.
     */
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor() {
    companion object {
        val SMART_BANNER = AdSize()
    }
}

class AdView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var adSize: AdSize? = null

    fun loadAd(request: AdRequest) {}
}

class LoadAdError(val message: String)
