/*
 * Runs the consent flow of Google's User Messaging Platform and then starts the Mobile Ads SDK.
 * setGdpr requests a consent info update. On success, the consent form is loaded and shown if
 * required. When that step ends, any form error is logged and the SDK is initialized only if ads
 * may be requested. A failed update is only logged, and the AtomicBoolean keeps repeated setGdpr
 * calls from initializing the SDK twice.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Gdpr {
    @NotNull
    private Activity activity;
    /**
     * Log tag for both warning paths; setTAG replaces it.
     */
    private String TAG;
    @NotNull
    private final AtomicBoolean isMobileAdsInitializeCalled;
    
    public Gdpr(@NotNull
    Activity activity) {
        super();
        this.activity = activity;
        TAG = "GDPR_DEBUG_CHECK";
        isMobileAdsInitializeCalled = new AtomicBoolean(false);
    }
    
    @NotNull
    public final Activity getActivity() {
        return activity;
    }
    
    public final void setActivity(@NotNull
    Activity activity) {
        this.activity = activity;
    }
    
    public final void setGdpr() {
        // Requests are marked as not coming from a user under the age of consent.
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, parameters,
                () -> onConsentInfoUpdated(this, consentInformation),
                requestConsentError -> onConsentInfoUpdateFailed(this, requestConsentError));
    }
    
    private final void initializeMobileAdsSdk() {
        // The SDK is initialized only once
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(activity);
    }
    
    public final String getTAG() {
        return TAG;
    }
    
    public final void setTAG(String tag) {
        TAG = tag;
    }
    
    static void onConsentInfoUpdated(Gdpr gdpr, ConsentInformation consentInformation) {
        // This listener also runs when no form is needed, in which case formError is null.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(gdpr.activity,
                formError -> onConsentFormDismissed(gdpr, consentInformation, formError));
    }
    
    private static void onConsentFormDismissed(Gdpr gdpr, ConsentInformation consentInformation, FormError formError) {
        if (formError != null) {
            Log.w(gdpr.TAG, String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        // The check runs even after a form error, so ads start whenever consent allows them.
        if (consentInformation.canRequestAds()) {
            gdpr.initializeMobileAdsSdk();
        }
    }
    
    private static void onConsentInfoUpdateFailed(Gdpr gdpr, FormError requestConsentError) {
        // The SDK is not initialized on this path.
        Log.w(gdpr.TAG, String.format("%s: %s", requestConsentError.getErrorCode(), requestConsentError.getMessage()));
    }
}
