package com.torvoto.melbenex.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvoto.melbenex.R;

import a7.p_2;

import j7.t_2;

import o7.k_2;

/**
 * Block that loads the interstitial ad for slot $randomIndex. a() carries both captured values
 * into a new instance.
 */
public final class LoadInterstitialAdContinuation extends u6.f_2 implements p_2 {
    public final int $randomIndex;
    public final Activity $activity;

    public LoadInterstitialAdContinuation(Activity activity, int i, s6.d_2 continuation) {
        super(continuation);
        this.$randomIndex = i;
        this.$activity = activity;
    }

    @Override
    public final s6.d_2 a(Object value, s6.d_2 continuation) {
        int i = this.$randomIndex;
        return new LoadInterstitialAdContinuation(this.$activity, i, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        LoadInterstitialAdContinuation loadInterstitialAdContinuation = (LoadInterstitialAdContinuation) a((t_2) scope, (s6.d_2) completion);
        p6.h unit = p6.h.c;
        loadInterstitialAdContinuation.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        int i = this.$randomIndex;
        k_2.v(result);
        try {
            AdRequest build = new AdRequest.Builder().build();
            Activity context = this.$activity;
            String string = null;
            // 0 maps to admob_inter_1, 1 to admob_inter_2, and any other value to admob_inter_3.
            // For example, 2 and 7 both use admob_inter_3.
            if (i == 0) {
                string = context.getString(R.string.admob_inter_1);
            } else if (i != 1) {
                string = context.getString(R.string.admob_inter_3);
            } else {
                string = context.getString(R.string.admob_inter_2);
            }
            // The load callback receives the same index as the one used to pick the unit.
            InterstitialAd.load(context, string, build, new AdsController$loadInterstitialAd$2$1(i));
        } catch (Exception e) {
            // On failure, slot i of mInterstitialAds is cleared.
            AdsController.mInterstitialAds.set(i, null);
            e.printStackTrace();
        }
        return p6.h.c;
    }
}
