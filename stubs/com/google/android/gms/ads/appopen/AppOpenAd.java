// Stand-in for Google Mobile Ads' AppOpenAd (the SDK cannot be had here): a load answers through
// MobileAds.answerLoad, i.e. "no fill" unless a test turned fills on; show() reports showed and dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
            AppOpenAdLoadCallback<AppOpenAd> callback) {
        // Ignores the context, ad unit id, request and orientation.
        MobileAds.answerLoad(() -> callback.onAdLoaded(new AppOpenAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // Displays nothing; the SDK reports dismissal only after the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** AdT is the loaded ad; a subclass may extend it raw and take the ad as an Object. */
    public abstract static class AppOpenAdLoadCallback<AdT> {
        public void onAdLoaded(AdT ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
