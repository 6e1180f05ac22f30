// Stand-in for the Google Mobile Ads SDK (not served here). There is no ad server: every ad
// load reports a failure (no fill) through its callback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** What every load answers here. */
    public static final LoadAdError NO_FILL = new LoadAdError("No fill: there is no ad server");

    public LoadAdError(String message) {
        super(message);
    }
}
