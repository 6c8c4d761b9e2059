/*
 * Load callback for one interstitial slot of AdsController.mInterstitialAds. The slot number is
 * fixed when the callback is made, so loads for different slots write only to their own entries.
 */
package com.torvoto.melbenex.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Writes the load result into slot index. A failure stores null, so showInterAd sees the slot as
 * empty and does not advance.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final int index;
    
    public InterstitialLoadCallback(int index) {
        super();
        this.index = index;
    }
    
    @Override
    public void onAdFailedToLoad(@NotNull
    LoadAdError loadAdError) {
        // Storing null also drops any earlier ad this slot still held.
        AdsController.mInterstitialAds.set(index, null);
    }
    
    @Override
    public void onAdLoaded(@NotNull
    InterstitialAd interstitialAd) {
        AdsController.mInterstitialAds.set(index, interstitialAd);
    }
}
