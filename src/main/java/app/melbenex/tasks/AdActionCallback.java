/*
 * A FullScreenContentCallback whose behaviour is chosen by kind, so one class serves several ad
 * screens. Kinds 0 to 3 share one path: on dismissal or a failure to show, the SDK's base handling
 * runs first, then the owner's Function0 is invoked once with no argument. Any other kind treats
 * owner as StartingActivity, clears its stored app-open ad and moves it on through navigateNext.
 * When the ad is shown, only kind 4 sets the activity's navigated flag.
 */
package app.melbenex.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvoto.melbenex.activities.StartingActivity;

/**
 * For kinds 0 to 3, the owner's Function0 callback runs once the ad closes or fails to show. Any
 * other kind treats owner as StartingActivity.
 */
public final class AdActionCallback extends FullScreenContentCallback {

    /**
     * Fixed at construction, kind decides in all three callbacks how owner is cast and what runs.
     */
    public final int kind;
    public final Object owner;

    public AdActionCallback(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                // For kinds 0 to 3 the owner must be a Function0, or this cast throws
                // ClassCastException.
                super.onAdDismissedFullScreenContent();
                ((Function0) owner).invoke();
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((Function0) owner).invoke();
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((Function0) owner).invoke();
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((Function0) owner).invoke();
                break;
            default:
                // The stored ad and the navigated flag are cleared before moving on.
                StartingActivity activity = (StartingActivity) owner;
                activity.appOpenAd = null;
                activity.navigated = false;
                // navigateNext runs only after both resets, so it sees appOpenAd as null and
                // navigated as false.
                activity.navigateNext();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                // Throws NullPointerException for a null adError before the base callback or the
                // owner's code runs. Every branch repeats this check.
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((Function0) owner).invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((Function0) owner).invoke();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((Function0) owner).invoke();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                ((Function0) owner).invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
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
            // Kinds 0 to 3, and any other kind but 4, get only the base callback here, so their
            // owner is not touched when the ad shows.
            default:
                super.onAdShowedFullScreenContent();
        }
    }
}
