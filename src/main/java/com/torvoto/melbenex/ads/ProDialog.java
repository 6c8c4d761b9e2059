/*
 * Shows a non-cancelable offer dialog with three actions: close, watch a rewarded ad, or an
 * upgrade button that runs the close listener. Watching switches the views to a spinning loading
 * state. loadAdmobReward then picks the next of two rewarded units, alternating across calls and
 * persisted in SharedPreferences, and starts RewardedAd.load with a RewardedLoadCallback holding
 * this dialog. The isLoading flag blocks overlapping loads, the main-thread handler carries
 * failure follow-ups, and every dismissal restores the idle views. showAdRewarded shows whatever
 * ad is held in admobVideoAd, and its reward callback sets rewardEarned.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.OnCloseListener;
import app.ads.AdDismissListener;

public final class ProDialog extends Dialog {


    private final OnCloseListener onClose;
    final AdDismissListener onShow;
    final Activity ctx;
    private final TextView tvDesc;
    private final ImageView ivLoading;
    private final TextView tvLoading;
    private boolean rewardEarned;
    RewardedAd admobVideoAd;
    /**
     * Selects which of the two rewarded units the next load uses. getNextAdUnitId writes it back
     * as 0 or 1, and it is shared across dialog instances through the ProDialogPrefs file.
     */
    private int currentAdIndex;

    final String TAG = "ProDialog";
    /**
     * Set at the start of a load request. loadAdmobReward clears it itself only on its two
     * early-exit paths.
     */
    final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    public ProDialog(Activity ctx, AdDismissListener onShow, OnCloseListener onClose) {
        super(ctx);
        this.ctx = ctx;
        this.onShow = onShow;
        this.onClose = onClose;

        setContentView(R.layout.dialog_pro);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } else {
            Log.e(TAG, "Window is null");
        }

        tvDesc = findViewById(R.id.tvDesc);
        tvLoading = findViewById(R.id.tv_loading);
        ivLoading = findViewById(R.id.iv_loading);
        ivLoading.setImageResource(R.drawable.ic_ad);
        tvLoading.setText(ctx.getString(R.string.watch_short_ad));

        // The close icon (code 0) only dismisses. The upgrade button (code 2) is the one that
        // calls onClose.
        findViewById(R.id.ivClose).setOnClickListener(new DialogClickListener(this, 0));
        // Back presses and outside taps cannot dismiss the dialog, so it ends only through its
        // buttons or a dismiss() call from code.
        setCancelable(false);
        findViewById(R.id.eWatch).setOnClickListener(new DialogClickListener(this, 1));
        findViewById(R.id.eUpgrade).setOnClickListener(new DialogClickListener(this, 2));
        // Every dismissal, including one triggered by the load flow, resets the icon, text and
        // hidden buttons. A dialog shown again therefore starts idle.
        setOnDismissListener(dialogInterface -> resetLoadingState());

        // Initialize the current ad index from SharedPreferences
        currentAdIndex = ctx.getSharedPreferences("ProDialogPrefs", Context.MODE_PRIVATE).getInt("current_ad_index", 0);
    }

    public static void onWatchClick(ProDialog dialog, View view) {
        // When offline, the dialog shows a network toast and dismisses without entering the
        // loading state or requesting a load.
        if (Configs.INSTANCE.iConnected(dialog.ctx)) {
            dialog.showLoadingState();
            // The listener passed on here dismisses the dialog when the load flow calls it.
            dialog.loadAdmobReward(new OnCloseListener() {

                @Override
                public void onClose() {
                    dialog.dismiss();
                }
            });
        } else {
            Configs.INSTANCE.iToast(dialog.ctx, dialog.ctx.getString(R.string.network_is_unavailable));
            dialog.dismiss();
        }
    }

    public static void onCloseClick(ProDialog dialog, View view) {
        // The listener runs before dismiss(), so it is called while the dialog is still showing.
        dialog.onClose.onClose();
        dialog.dismiss();
    }

    public static void onDismissClick(ProDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showAdUnavailableToast(ProDialog dialog) {
        dialog.dismiss();
        Configs.INSTANCE.iToast(dialog.ctx, dialog.ctx.getString(R.string.ad_unavailable));
    }

    public static void onRewardEarned(ProDialog dialog, RewardItem rewardItem) {
        // Set when the ad reports a reward and read through getRewardEarned. Nothing here clears it.
        dialog.rewardEarned = true;
        Log.d(dialog.TAG, "User earned reward.");
    }

    public final boolean getRewardEarned() {
        return rewardEarned;
    }

    public final void setRewardEarned(boolean rewardEarned) {
        this.rewardEarned = rewardEarned;
    }

    private String getNextAdUnitId() {
        // Alternate between two ad unit IDs
        String adUnitId = null;
        // A stored value other than 0 or 1 leaves adUnitId null. For example, a stored 3 yields
        // null and then becomes (3+1)%2 = 0, so the following call gets admob_video_1.
        switch (currentAdIndex) {
            case 0:
                adUnitId = ctx.getString(R.string.admob_video_1);
                break;
            case 1:
                adUnitId = ctx.getString(R.string.admob_video_2);
                break;
        }
        // Cycle to the next ad unit for the next call
        currentAdIndex = (currentAdIndex + 1) % 2; // Only two ad units

        // Store the updated index in SharedPreferences
        ctx.getSharedPreferences("ProDialogPrefs", Context.MODE_PRIVATE)
                .edit()
                .putInt("current_ad_index", currentAdIndex)
                .apply();

        return adUnitId;
    }

    private void loadAdmobReward(final OnCloseListener dismissed) {
        // getAndSet checks and claims the flag in one atomic step, so a second tap during a load
        // returns at once.
        if (isLoading.getAndSet(true)) {
            Log.d(TAG, "Ad is already loading");
            return;
        }

        // Connectivity is checked a second time. When offline, this path releases the flag and
        // shows a toast but does not dismiss.
        if (Configs.INSTANCE.iConnected(ctx)) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // Get the next ad unit ID
            String adUnitId = getNextAdUnitId();

            // Check if adUnitId is valid (if not, skip and return)
            if (adUnitId == null) {
                Log.e(TAG, "No valid ad unit ID available");
                // The flag is cleared before posting. The posted code-0 runnable then dismisses
                // the dialog and shows the ad-unavailable toast on the main thread.
                isLoading.set(false);
                handler.post(new DialogTaskRunnable(this, 0));
                return; // Exit early if no valid ad unit ID
            }

            // This path leaves isLoading set. The callback receives the dialog and the dismiss
            // listener.
            RewardedAd.load(ctx, adUnitId, adRequest, new RewardedLoadCallback(this, dismissed));
        } else {
            isLoading.set(false);
            Configs.INSTANCE.iToast(ctx, ctx.getString(R.string.network_is_unavailable));
        }
    }

    private void resetLoadingState() {
        ivLoading.setImageResource(R.drawable.ic_ad);
        ivLoading.clearAnimation();
        tvLoading.setText(ctx.getString(R.string.watch_short_ad));
        findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
        findViewById(R.id.eUpgrade).setVisibility(View.VISIBLE);
    }

    void showAdRewarded() {
        RewardedAd rewardedAd = admobVideoAd;

        if (rewardedAd != null) {
            if (rewardedAd == null) {
                return;
            }
            // The reward lambda hands this dialog to onRewardEarned, which sets rewardEarned.
            rewardedAd.show(ctx, rewardItem -> onRewardEarned(this, rewardItem));
        } else {
            Log.e(TAG, "Ad is null");
            // With no ad held, only a toast is shown; this method does not dismiss the dialog.
            Configs.INSTANCE.iToast(ctx, ctx.getString(R.string.ad_unavailable));

        }
    }

    // Method to show loading state
    private void showLoadingState() {
        // Hiding the close and upgrade buttons leaves eWatch as the only visible action, and
        // repeated taps on it are absorbed by the isLoading check.
        ivLoading.setImageResource(R.drawable.ic_rotating);
        ivLoading.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.rotate));
        tvLoading.setText(ctx.getString(R.string.loading_ad));
        findViewById(R.id.ivClose).setVisibility(View.GONE);
        findViewById(R.id.eUpgrade).setVisibility(View.GONE);
    }


}
