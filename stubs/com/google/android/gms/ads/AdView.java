// Stand-in for the Google Mobile Ads SDK (not served here). There is no ad server: every ad
// load reports a failure (no fill) through its callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner's place in a layout; with no ad server it stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null: no ad is ever loaded into this view. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /**
     * Does nothing; the real AdView requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
