// Stand-in for Google Mobile Ads' NativeAd (the SDK cannot be had here): a loaded native ad without content.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
