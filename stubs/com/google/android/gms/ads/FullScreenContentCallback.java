// Stand-in for the Google Mobile Ads SDK (not served here). There is no ad server: every ad
// load reports a failure (no fill) through its callback.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
