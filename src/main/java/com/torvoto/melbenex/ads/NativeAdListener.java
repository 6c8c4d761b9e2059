/*
 * Holds the TemplateView chosen for one native-ad request. On a load failure it asks
 * AdsController.gone to hide that view rather than leave an empty slot on screen.
 */
package com.torvoto.melbenex.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

/**
 * Only failure is handled here, by hiding the view. Success goes through the forNativeAd handler
 * in loadNative.
 */
public final class NativeAdListener extends AdListener {
    final TemplateView templateView;
    
    public NativeAdListener(TemplateView templateView) {
        super();
        this.templateView = templateView;
    }
    
    @Override
    public void onAdFailedToLoad(@NotNull
    LoadAdError loadAdError) {
        AdsController.INSTANCE.gone(templateView);
    }
}
