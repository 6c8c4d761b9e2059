// Stand-in for the User Messaging Platform's ConsentForm (the SDK cannot be had here): only its dismiss listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
