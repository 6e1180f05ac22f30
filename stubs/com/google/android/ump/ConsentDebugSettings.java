// Stand-in for the UMP consent SDK (not served here). There is no consent server: the update
// succeeds, no form is required, ads may be requested and privacy options are not required,
// unless a test sets another outcome through ConsentInformation.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
