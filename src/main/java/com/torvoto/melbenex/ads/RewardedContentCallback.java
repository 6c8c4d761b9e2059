/*
 * RewardedLoadCallback attaches this callback to the rewarded ad before showing it. On dismissal
 * it notifies the dialog's onShow listener and then the OnCloseListener it carries. On a show
 * failure it clears the loading flag and posts DialogTaskRunnable code 2 to the dialog's handler.
 * toastAdUnavailable shows the same ad_unavailable text that dismissOnLoadFailure uses.
 */
package com.torvoto.melbenex.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;

import listeners.OnCloseListener;

/**
 * Full-screen events for a shown rewarded ad. Both outcomes clear admobVideoAd, so the same ad is
 * not shown twice.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    final ProDialog dialog;
    final OnCloseListener dismissed;

    public RewardedContentCallback(ProDialog dialog, OnCloseListener dismissed) {
        super();
        this.dialog = dialog;
        this.dismissed = dismissed;
    }

    public static void toastAdUnavailable(ProDialog dialog) {
        Configs.INSTANCE.iToast(dialog.ctx, dialog.ctx.getString(R.string.ad_unavailable));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(dialog.TAG, "Ad dismissed fullscreen content.");
        dialog.admobVideoAd = null;
        // onShow is told first, then the dismiss listener passed from onWatchClick.
        dialog.onShow.onDismiss();
        dismissed.onClose();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        Log.e(dialog.TAG, "Ad failed to show fullscreen content.");
        dialog.admobVideoAd = null;
        // The flag was already cleared in onAdLoaded; it is set to false again here so a failed
        // show also ends in the not-loading state.
        dialog.isLoading.set(false);
        // This posts only a toast, because onAdLoaded has already dismissed the dialog.
        dialog.handler.post(new DialogTaskRunnable(dialog, 2));
    }
}
