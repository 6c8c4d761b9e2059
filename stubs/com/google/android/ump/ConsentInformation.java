// Stand-in for the User Messaging Platform's ConsentInformation (the SDK cannot be had here): every update
// succeeds, consent is not required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    static final ConsentInformation INSTANCE = new ConsentInformation();

    private ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Parameters and failure listener are ignored; the UMP SDK can instead fail with a
        // FormError.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
