// Stand-in for the UMP consent SDK (not served here). There is no consent server: the update
// succeeds, no form is required, ads may be requested and privacy options are not required,
// unless a test sets another outcome through ConsentInformation.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** No form is required, so the listener is told at once, without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // Always errors, even when privacyOptionsRequired is set.
        listener.onConsentFormDismissed(new FormError(0, "No privacy options form: there is no consent server"));
    }
}
