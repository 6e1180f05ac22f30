// Stand-in for the Google Mobile Ads SDK (not served here). There is no ad server: every ad
// load reports a failure (no fill) through its callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
