/*
 * Load callback that stores the loaded interstitial in the given state, or null when loading
 * fails, so readers of that state see either a usable ad or none.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

// Publishes the loaded interstitial, or null when loading failed.
class InterstitialLoadCallback(private val resultState: MutableState<InterstitialAd?>) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        resultState.value = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        resultState.value = null
    }
}
