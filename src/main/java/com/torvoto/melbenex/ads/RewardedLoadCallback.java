/*
 * Handles the result of a rewarded-ad load for a ProDialog. A failure posts DialogTaskRunnable
 * code 1 to the dialog's handler. A success keeps the ad on the dialog, attaches a
 * RewardedContentCallback that carries the same OnCloseListener, asks the dialog to show the ad
 * and then dismisses the dialog.
 */
package com.torvoto.melbenex.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;

import listeners.OnCloseListener;

/**
 * Load callback for the rewarded ad. Both outcomes release the loading flag before doing anything
 * else.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    final ProDialog dialog;
    /**
     * This class never calls the listener; it only passes it on to RewardedContentCallback.
     */
    final OnCloseListener dismissed;

    public RewardedLoadCallback(ProDialog dialog, final OnCloseListener onCloseListener) {
        super();
        this.dialog = dialog;
        this.dismissed = onCloseListener;
    }

    /**
     * Runs from DialogTaskRunnable code 1 on the main-looper handler.
     */
    public static void dismissOnLoadFailure(ProDialog dialog) {
        dialog.dismiss();
        Configs.INSTANCE.iToast(dialog.ctx, dialog.ctx.getString(R.string.ad_unavailable));
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d(dialog.TAG, "Ad failed to load: " + loadAdError.getMessage());
        dialog.isLoading.set(false);
        // The dismiss and toast are posted to the main handler rather than run in this callback.
        dialog.handler.post(new DialogTaskRunnable(dialog, 1));
    }

    @Override
    public void onAdLoaded(final RewardedAd admobVideoAd) {
        // The ad is kept on the dialog, where RewardedContentCallback clears it after the ad
        // closes or fails to show.
        dialog.admobVideoAd = admobVideoAd;
        Log.d(dialog.TAG, "Ad was loaded.");
        dialog.isLoading.set(false);
        // The field is copied to a local, so the null check and the setter act on the same object.
        final RewardedAd rewardedAd = dialog.admobVideoAd;
        if (rewardedAd != null) {
            // The content callback is attached before show, so close and show-failure events reach
            // it.
            rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(dialog, dismissed));
        }
        dialog.showAdRewarded();
        // The dialog closes as soon as show is requested. Its dismiss listener resets the loading
        // views.
        dialog.dismiss();
    }
}
