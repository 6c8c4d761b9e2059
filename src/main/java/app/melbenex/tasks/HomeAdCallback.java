/*
 * Handles the close and dismiss hooks of ads on the home screen, with action picking the branch in
 * each. onClose shows the lottie overlay on HomeActivity's binding and then requests an
 * interstitial, passing an AdActionCallback that wraps a HomeAction. onDismiss starts scanning
 * with an open-source string.
 */
package app.melbenex.tasks;

import android.view.View;

import listeners.OnCloseListener;
import app.ads.AdDismissListener;
import app.bindings.ActivityHomeBinding;

import com.torvoto.melbenex.activities.HomeActivity;
import com.torvoto.melbenex.ads.AdsController;

import home.HomeAction;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdCallback implements OnCloseListener, AdDismissListener {
    /**
     * Codes 2, 4 and 6 name onClose branches and codes 1, 3 and 5 name onDismiss branches; any
     * other value runs the default branch of whichever hook fires.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeAdCallback(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public void onClose() {
        switch (this.action) {
            case 2:
                HomeActivity homeActivity2 = this.activity;
                ActivityHomeBinding binding = homeActivity2.binding;
                // A null binding makes throwUninitializedPropertyAccessException throw, so the
                // following throw null is never reached; the same holds in each branch.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.lottie.root.setVisibility(View.VISIBLE);
                HomeAction photoScan = new HomeAction(homeActivity2, 5);
                // The HomeAction codes 5, 6, 7 and 8 pair with actions 2, 4, 6 and the default
                // branch.
                AdsController.showInterAd(homeActivity2, new AdActionCallback(photoScan, 2));
                return;
            case 4:
                HomeActivity homeActivity4 = this.activity;
                ActivityHomeBinding binding2 = homeActivity4.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.lottie.root.setVisibility(View.VISIBLE);
                HomeAction videoScan = new HomeAction(homeActivity4, 6);
                AdsController.showInterAd(homeActivity4, new AdActionCallback(videoScan, 2));
                return;
            case 6:
                HomeActivity homeActivity6 = this.activity;
                ActivityHomeBinding binding3 = homeActivity6.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.lottie.root.setVisibility(View.VISIBLE);
                HomeAction audioScan = new HomeAction(homeActivity6, 7);
                AdsController.showInterAd(homeActivity6, new AdActionCallback(audioScan, 2));
                return;
            // onClose with action 1, 3 or 5 also comes here, so it takes the HomeAction 8 path.
            default:
                HomeActivity homeActivity7 = this.activity;
                ActivityHomeBinding binding4 = homeActivity7.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.lottie.root.setVisibility(View.VISIBLE);
                HomeAction documentScan = new HomeAction(homeActivity7, 8);
                AdsController.showInterAd(homeActivity7, new AdActionCallback(documentScan, 2));
                return;
        }
    }

    @Override
    public void onDismiss() {
        switch (this.action) {
            case 1:
                HomeActivity.startScanning(this.activity, "openPhoto", true);
                return;
            case 3:
                HomeActivity.startScanning(this.activity, "openVideo", true);
                return;
            case 5:
                HomeActivity.startScanning(this.activity, "openAudio", true);
                return;
            // Action 2, 4 or 6 also lands here and starts scanning with openDocument; every branch
            // passes true as the last argument.
            default:
                HomeActivity.startScanning(this.activity, "openDocument", true);
                return;
        }
    }
}
