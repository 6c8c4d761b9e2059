/*
 * A suspend block written out as a SuspendLambda that calls AdsController.loadBannerAd once.
 * create copies the activity and container into a new instance for each launch, and invoke starts
 * that instance with Unit. invokeSuspend is a two-state machine on label: state 0 makes the call
 * and returns the suspension marker if it suspends. The resume then enters state 1, which only
 * rethrows a failed result.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Block that loadBanner launches: it runs loadBannerAd for adContainer. label records whether
 * that call has already been made, so a resume after a suspension only finishes.
 */
public final class LoadBannerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final ViewGroup adContainer;
    int label;

    public LoadBannerContinuation(Activity activity, ViewGroup adContainer, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBannerContinuation(this.activity, this.adContainer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadBannerContinuation loadBanner = (LoadBannerContinuation) create((CoroutineScope) scope, (Continuation) completion);
        return loadBanner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the call, so a resume that re-enters invokeSuspend lands
                // in case 1 and does not call loadBannerAd a second time.
                this.label = 1;
                if (AdsController.INSTANCE.loadBannerAd(this.activity, this.adContainer, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the instance was resumed without being started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
