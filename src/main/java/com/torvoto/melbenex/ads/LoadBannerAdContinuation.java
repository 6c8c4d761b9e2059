/*
 * Builds a banner AdView inside a coroutine block, gives it a BannerAdListener tied to the
 * container, and adds it to that container. invoke() runs the body synchronously, so the view work
 * happens on whatever thread invokes the block.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.torvoto.melbenex.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Block that adds a BANNER-size AdView, using the admob_banner unit, to container. create() and invoke()
 * follow the same pattern as the view blocks.
 */
public final class LoadBannerAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final ViewGroup container;

    public LoadBannerAdContinuation(Activity activity, ViewGroup viewGroup, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.container = viewGroup;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBannerAdContinuation(this.activity, this.container, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadBannerAdContinuation loadBannerAdContinuation = (LoadBannerAdContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadBannerAdContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Activity context = this.activity;
        ViewGroup container = this.container;
        // A failed resumption result is rethrown here, outside the try, so no AdView is built and
        // the container is left as it was.
        ResultKt.throwOnFailure(result);
        // Any exception thrown while creating, configuring or attaching the view lands in the
        // catch, so past this point the block returns Unit instead of throwing.
        try {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            // The unit ID is read from the activity's resources, so a missing string resource
            // throws and takes the catch path.
            adView.setAdUnitId(context.getString(R.string.admob_banner));
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new BannerAdListener(container));
            container.addView(adView);
        } catch (Exception e) {
            // On failure the controller's banner is destroyed and the container is set to GONE, so
            // no empty ad slot stays on screen.
            AdsController.destroyAdview();
            container.setVisibility(View.GONE);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
