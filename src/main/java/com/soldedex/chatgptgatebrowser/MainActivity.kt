/*
 * Entry screen that loads a banner and an interstitial ad, and opens BrowserActivity when the
 * button is tapped. onCreate binds the layout first, then starts ad loading, then wires the
 * button. The button can therefore be tapped before the interstitial has loaded. mInterstitialAd
 * is the only link between the load callback and the click handler. Back handling matches
 * BrowserActivity: two presses within two seconds exit.
 */
package com.soldedex.chatgptgatebrowser

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.soldedex.chatgptgatebrowser.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity() {

    lateinit var binding : ActivityMainBinding
    lateinit var mAdView : AdView
    /**
     * Null until the load callback succeeds, and set back to null if loading fails.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var TAG: String = "MainActivity"
    private var doubleBackToExit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        MobileAds.initialize(this){}
        admobAds()
        setValues()
    }

    fun admobAds(){
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous, and the callback only updates mInterstitialAd.
        InterstitialAd.load(this,resources.getString(R.string.interstitial_app_id_live), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message)
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        // The banner view comes from the bound layout and reuses the same request as the
        // interstitial.
        mAdView =  findViewById<AdView>(R.id.adView)
        mAdView.loadAd(adRequest)
        val adView = AdView(this)
        adView.adSize = AdSize.SMART_BANNER
    }

    fun setValues(){
        binding.chatGPTBtn.setOnClickListener {
            val browserIntent  = Intent(this, BrowserActivity::class.java)
            // The browser starts in both branches; a loaded ad is shown first, so a slow load
            // skips only the ad.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
                startActivity(browserIntent)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                startActivity(browserIntent)
            }
        }
    }

    @Override
    override fun onBackPressed() {
        if(doubleBackToExit) {
            finishAffinity()
        } else {
            Toast.makeText(this,"Press 'Back' again to exit app",Toast.LENGTH_SHORT).show()
            doubleBackToExit = true
            // Clears the flag after 2000 ms so a later single press warns again instead of
            // exiting.
            runDelayed(2000) { doubleBackToExit = false }
        }
    }

    fun runDelayed(millis: Long, function: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ function() }, millis)
    }
}
