/*
 * Manages ad display on Android: one banner AdView held in a static field, a rotating pool of
 * three interstitial ads in a static list, and native ads bound to a TemplateView. The loading
 * entry points launch coroutines on the main dispatcher. The suspend-style helpers switch to the
 * main dispatcher through withContext. showInterAd serves the slot at the static index, forwards
 * each full-screen callback to the caller's listener and then starts follow-up coroutines. Every
 * field is static, so any caller sees and changes the same slots and index.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class AdsController {
    /**
     * Read by destroyAdview, which skips the destroy call while this is null.
     */
    public static AdView adView;
    /**
     * Slot in mInterstitialAds that showInterAd serves next; after each show the modulo keeps it
     * in 0 to 2, for example 2 becomes (2 + 1) % 3 = 0.
     */
    static int index;
    /**
     * Sole instance, since the constructor is private; the instance methods gone, visible and
     * loadNative are reached through it, as showNativeAd does with visible.
     */
    public static final AdsController INSTANCE = new AdsController();
    static List<InterstitialAd> mInterstitialAds;

    static {
        // Three interstitial slots, filled as the ads finish loading
        InterstitialAd[] ads = {null, null, null};
        // Arrays.asList returns a fixed-size list backed by the array; copying into an ArrayList
        // gives a separate list whose slots can be set, and its size of 3 matches the range of
        // index.
        mInterstitialAds = new ArrayList<>(Arrays.asList(ads));
    }

    public static final void destroyAdview() {
        // Any exception from destroy is logged under the tag "error" and not rethrown;
        // concatenating with "" turns a null message into the text "null".
        try {
            AdView adView = AdsController.adView;
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            Log.d("error", "" + e.getLocalizedMessage());
        }
    }

    public static final void loadBanner(Activity activity, ViewGroup adContainer) {
        // Each call builds a fresh scope bound to the main dispatcher; EmptyCoroutineContext adds
        // nothing, and the returned Job is dropped, so this returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadBannerContinuation(activity, adContainer, null));
    }

    final Object loadBannerAd(Activity activity, ViewGroup adContainer, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getMain(),
                new LoadBannerAdContinuation(activity, adContainer, null), continuation);
        // withContext returns the COROUTINE_SUSPENDED marker when its block suspends; passing it
        // back lets the caller suspend, otherwise the work has finished and Unit is the result.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final void loadInter(Activity context) {
        // Unlike loadBanner, this runs in GlobalScope with the main dispatcher passed as the
        // context, so the coroutine belongs to no caller-owned scope.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new LoadInterContinuation(context, null));
    }

    /**
     * The index parameter shadows the static field; the parameter is what
     * LoadInterstitialAdContinuation receives.
     */
    final Object loadInterstitialAd(Activity activity, int index, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getMain(),
                new LoadInterstitialAdContinuation(activity, index, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final void showNativeAd(TemplateView templateView, NativeAd nativeAd) {
        // The view is made visible before the ad is bound to it.
        INSTANCE.visible(templateView);
        templateView.setNativeAd(nativeAd);
    }

    public static final void showInterAd(Activity activity, FullScreenContentCallback adListenerFullScreen) {
        try {
            InterstitialAd ad = mInterstitialAds.get(index);
            if (ad != null) {
                // A null activity throws here, skips the show and the index step, and lands in the
                // catch, which reports it to the listener.
                Objects.requireNonNull(activity);
                ad.show(activity);
                // Each callback below forwards to the caller's listener only when one was given.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (adListenerFullScreen != null) {
                            adListenerFullScreen.onAdDismissedFullScreenContent();
                        }
                        // After dismissal, a main-thread coroutine is started with
                        // ReloadInterContinuation and this activity.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ReloadInterContinuation(activity, null));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("AdError", "Failed show AD: " + adError.getMessage());
                        if (adListenerFullScreen != null) {
                            adListenerFullScreen.onAdFailedToShowFullScreenContent(adError);
                        }
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ShowFailedReloadContinuation(activity, null));
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (adListenerFullScreen != null) {
                            adListenerFullScreen.onAdShowedFullScreenContent();
                        }
                    }
                });
                // Move on to the next of the three slots
                index = (index + 1) % 3;
            } else {
                // For an empty slot the listener is reached through a coroutine, so it is called
                // later rather than within this call, and index stays put, so the same slot is
                // tried next time.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NotifyAdShowFailedContinuation(adListenerFullScreen, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (adListenerFullScreen != null) {
                // Exceptions become an AdError with code 0, the message prefixed by "error: " and
                // an empty domain.
                adListenerFullScreen.onAdFailedToShowFullScreenContent(new AdError(0, "error: " + e.getMessage(), ""));
            }
        }
    }

    public final void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public final void loadNative(Context context, String adUnitIdL, TemplateView templateView) {
        // A new loader and a default AdRequest are built on each call; every loaded native ad goes
        // to showNativeAd, and load events go to NativeAdListener.
        AdLoader loader = new AdLoader.Builder(context, adUnitIdL)
                .forNativeAd(nativeAd -> showNativeAd(templateView, nativeAd))
                .withAdListener(new NativeAdListener(templateView)).build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    public final void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private AdsController() {
        super();
    }
}
