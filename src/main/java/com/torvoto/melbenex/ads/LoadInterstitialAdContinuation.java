/*
 * Starts an interstitial load for one slot of the controller's interstitial list inside a
 * coroutine block. The ad unit string is chosen from the slot index, and the same index is passed
 * to InterstitialLoadCallback. invoke() runs the body synchronously.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvoto.melbenex.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Block that loads the interstitial ad for slot index. create() carries both captured values
 * into a new instance.
 */
public final class LoadInterstitialAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final Activity activity;

    public LoadInterstitialAdContinuation(Activity activity, int index, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadInterstitialAdContinuation(this.activity, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadInterstitialAdContinuation loadInterstitialAdContinuation = (LoadInterstitialAdContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadInterstitialAdContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.index;
        // A failure carried by the resumption result is rethrown here, before the try, so the slot
        // is not cleared in that case.
        ResultKt.throwOnFailure(result);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            Activity context = this.activity;
            String adUnitId = null;
            // Index 0 maps to admob_inter_1, 1 to admob_inter_2, and every other value, for
            // example 2 or -1, to admob_inter_3. Every index therefore gets a unit string.
            if (index == 0) {
                adUnitId = context.getString(R.string.admob_inter_1);
            } else if (index != 1) {
                adUnitId = context.getString(R.string.admob_inter_3);
            } else {
                adUnitId = context.getString(R.string.admob_inter_2);
            }
            // The load is asynchronous: the callback handles the loaded ad or the load error. The
            // catch only covers exceptions thrown synchronously by the calls above.
            InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(index));
        } catch (Exception e) {
            // On failure, slot index of mInterstitialAds is cleared.
            AdsController.mInterstitialAds.set(index, null);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
