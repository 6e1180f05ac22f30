// Stand-in for the UMP consent SDK (not served here). There is no consent server: the update
// succeeds, no form is required, ads may be requested and privacy options are not required,
// unless a test sets another outcome through ConsentInformation.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
