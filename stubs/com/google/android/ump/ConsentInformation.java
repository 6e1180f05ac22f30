// Stand-in for the UMP consent SDK (not served here). There is no consent server: the update
// succeeds, no form is required, ads may be requested and privacy options are not required,
// unless a test sets another outcome through ConsentInformation.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** Set only by a test's own call: the error that the next updates answer with. */
    public static FormError updateError;
    /** Set only by a test's own call: privacy options are required after an update. */
    public static boolean privacyOptionsRequired;
    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (updateError != null) {
            onFailure.onConsentInfoUpdateFailure(updateError);
        } else {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }

    /** True once an update has succeeded. */
    public boolean canRequestAds() {
        // The real SDK may answer true from consent kept from an earlier launch; here only after
        // an update.
        return updated;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (!updated) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return privacyOptionsRequired ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
