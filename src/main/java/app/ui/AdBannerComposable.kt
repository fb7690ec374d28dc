package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.ads.AdSize

/**
 * The ad banner as Kotlin composables call it; its body is AdBannerKt's.
 */
@Composable
fun AdBanner(adSize: AdSize) = AdBannerKt.AdBanner(adSize, currentComposer, 0)
