// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here
// serves: the consent service is not rebuilt. The consent information updates at once and no
// consent form is required.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
