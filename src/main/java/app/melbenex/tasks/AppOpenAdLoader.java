/*
 * Handles the result of loading an app-open ad for a StartingActivity and decides whether to show
 * it or move on. A failed load calls navigateNext straight away. A successful load stores the ad
 * on the activity and marks adInProgress. It then shows the ad only if the activity has not
 * navigated yet, and otherwise navigates.
 */
package app.melbenex.tasks;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torvoto.melbenex.activities.StartingActivity;

public final class AppOpenAdLoader extends AppOpenAd.AppOpenAdLoadCallback {

    public final StartingActivity activity;

    public AppOpenAdLoader(StartingActivity startingActivity) {
        super();
        this.activity = startingActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        activity.navigateNext();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        StartingActivity startingActivity = activity;
        startingActivity.appOpenAd = appOpenAd;
        // adInProgress is set before the navigated check, so it ends up true even on the branch
        // that only navigates.
        startingActivity.adInProgress = true;
        if (!startingActivity.navigated) {
            AppOpenAd appOpenAd2 = startingActivity.appOpenAd;
            Intrinsics.checkNotNull(appOpenAd2);
            // Kind 4 selects the StartingActivity branch of AdActionCallback.
            appOpenAd2.setFullScreenContentCallback(new AdActionCallback(startingActivity, 4));
            AppOpenAd appOpenAd3 = startingActivity.appOpenAd;
            Intrinsics.checkNotNull(appOpenAd3);
            appOpenAd3.show(startingActivity);
            return;
        }
        startingActivity.navigateNext();
    }
}
