package app.melbenex.tasks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvoto.melbenex.activities.StartingActivity;

/**
 * For kinds 0 to 3, the owner's a7.a_2 callback runs once the ad closes or fails to show. Any
 * other kind treats owner as StartingActivity.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final int kind;
    public final Object owner;

    public FullScreenAdCallback(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                // For kinds 0 to 3 the owner must be an a7.a_2, or this cast throws
                // ClassCastException.
                super.onAdDismissedFullScreenContent();
                ((a7.a_2) owner).b();
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((a7.a_2) owner).b();
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((a7.a_2) owner).b();
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((a7.a_2) owner).b();
                break;
            default:
                // The stored ad and the navigated flag are cleared before moving on.
                StartingActivity activity = (StartingActivity) owner;
                activity.appOpenAd = null;
                activity.navigated = false;
                activity.navigateNext();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                b7.h.e(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((a7.a_2) owner).b();
                break;
            case 1:
                b7.h.e(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((a7.a_2) owner).b();
                break;
            case 2:
                b7.h.e(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((a7.a_2) owner).b();
                break;
            case 3:
                b7.h.e(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((a7.a_2) owner).b();
                break;
            default:
                b7.h.e(adError, "adError");
                StartingActivity activity = (StartingActivity) owner;
                // Unlike dismissal, a show failure leaves navigated unchanged.
                activity.appOpenAd = null;
                activity.navigateNext();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            // Marks that the app-open ad is on screen, which AppOpenAdLoader checks before
            // showing.
            case 4:
                ((StartingActivity) owner).navigated = true;
                break;
            default:
                super.onAdShowedFullScreenContent();
        }
    }
}
