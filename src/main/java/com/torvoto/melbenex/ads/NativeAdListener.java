package com.torvoto.melbenex.ads;

/**
 * Only failure is handled here, by hiding the view. Success goes through the forNativeAd handler
 * in loadNative.
 */
public final class NativeAdListener extends com.google.android.gms.ads.AdListener {
    final TemplateView templateView;
    
    public NativeAdListener(TemplateView templateView) {
        super();
        this.templateView = templateView;
    }
    
    @java.lang.Override
    public void onAdFailedToLoad(@org.jetbrains.annotations.NotNull
    com.google.android.gms.ads.LoadAdError loadAdError) {
        AdsController.INSTANCE.gone(templateView);
    }
}
