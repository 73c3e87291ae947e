// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here
// serves: the consent service is not rebuilt. The consent information updates at once and no
// consent form is required.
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
