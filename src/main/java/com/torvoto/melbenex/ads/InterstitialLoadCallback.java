package com.torvoto.melbenex.ads;

/**
 * Writes the load result into slot index. A failure stores null, so showInterAd sees the slot as
 * empty and does not advance.
 */
public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    final int index;
    
    public InterstitialLoadCallback(int index) {
        super();
        this.index = index;
    }
    
    @java.lang.Override
    public void onAdFailedToLoad(@org.jetbrains.annotations.NotNull
    com.google.android.gms.ads.LoadAdError loadAdError) {
        AdsController.mInterstitialAds.set(index, null);
    }
    
    @java.lang.Override
    public void onAdLoaded(@org.jetbrains.annotations.NotNull
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        AdsController.mInterstitialAds.set(index, interstitialAd);
    }
}
