package com.torvoto.melbenex.ads;

import android.app.Activity;

/**
 * Block launched when a shown interstitial fails to show: like after a dismissal, the used slot is loaded afresh.
 */
public final class AdsController$showInterAd$1$onAdFailedToShowFullScreenContent$1 extends AdsController$showInterAd$1$onAdDismissedFullScreenContent$1 {
    public AdsController$showInterAd$1$onAdFailedToShowFullScreenContent$1(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(activity, continuation);
    }
}
