/*
 * A FrameLayout inflated from XML that keeps only the last NativeAd given to setNativeAd. It
 * measures and draws exactly like its parent class.
 */
package com.torvoto.melbenex.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Layout slot for a native ad. AdsController makes it visible and hands it the loaded ad.
 */
public final class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
