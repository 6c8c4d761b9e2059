package com.torvoto.melbenex.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.torvoto.melbenex.R;

import a7.p_2;

import j7.t_2;

import o7.k_2;

/**
 * Block that adds a BANNER-size AdView, using the admob_banner unit, to $container. a() and e()
 * follow the same pattern as the view blocks.
 */
public final class LoadBannerAdContinuation extends u6.f_2 implements p_2 {
    public final Activity $activity;
    public final ViewGroup $container;

    public LoadBannerAdContinuation(Activity activity, ViewGroup viewGroup, s6.d_2 continuation) {
        super(continuation);
        this.$activity = activity;
        this.$container = viewGroup;
    }

    @Override
    public final s6.d_2 a(Object value, s6.d_2 continuation) {
        return new LoadBannerAdContinuation(this.$activity, this.$container, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        LoadBannerAdContinuation loadBannerAdContinuation = (LoadBannerAdContinuation) a((t_2) scope, (s6.d_2) completion);
        p6.h unit = p6.h.c;
        loadBannerAdContinuation.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        Activity context = this.$activity;
        ViewGroup container = this.$container;
        k_2.v(result);
        // On any failure, AdsController destroys the ad view and the container is hidden, so no
        // empty slot stays visible.
        try {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(context.getString(R.string.admob_banner));
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdsController$loadBannerAd$2$1(container));
            // The view is added last, so if the load or listener setup throws, nothing is added.
            container.addView((View) adView);
        } catch (Exception e) {
            AdsController.destroyAdview();
            container.setVisibility(View.GONE);
            e.printStackTrace();
        }
        return p6.h.c;
    }
}
