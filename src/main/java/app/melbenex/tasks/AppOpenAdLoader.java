package app.melbenex.tasks;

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
        b7.h.e(loadAdError, "loadAdError");
        int i = StartingActivity.DEFAULT_VALUE;
        // A failed load moves on at once, so the start screen never waits on the ad.
        activity.navigateNext();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        b7.h.e(appOpenAd, "ad");
        StartingActivity startingActivity = activity;
        startingActivity.appOpenAd = appOpenAd;
        // The ad is stored even when it will not be shown.
        startingActivity.adInProgress = true;
        // The ad is shown only if navigation has not happened yet. Otherwise navigation proceeds.
        if (!startingActivity.navigated) {
            AppOpenAd appOpenAd2 = startingActivity.appOpenAd;
            b7.h.b(appOpenAd2);
            // Kind 4 selects the StartingActivity branch of FullScreenAdCallback.
            appOpenAd2.setFullScreenContentCallback(new FullScreenAdCallback(startingActivity, 4));
            AppOpenAd appOpenAd3 = startingActivity.appOpenAd;
            b7.h.b(appOpenAd3);
            appOpenAd3.show(startingActivity);
            return;
        }
        startingActivity.navigateNext();
    }
}
