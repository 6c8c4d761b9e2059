/*
 * A suspend block that requests one new interstitial. As in the other blocks here, create and
 * invoke start a fresh instance, and invokeSuspend runs a two-state machine on label that calls
 * loadInterstitialAd once in state 0. The class is left open, and ShowFailedReloadContinuation
 * reuses it unchanged.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Block launched when a shown interstitial is dismissed. The ad in its slot cannot be shown again, so
 * the slot is loaded afresh. showInterAd has already moved index on, so the used slot is the one
 * before index.
 */
public class ReloadInterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    int label;

    public ReloadInterContinuation(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadInterContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReloadInterContinuation reload = (ReloadInterContinuation) create((CoroutineScope) scope, (Continuation) completion);
        return reload.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the call, so a resume only checks the result and ends.
                this.label = 1;
                // Adding 2 modulo 3 steps index back by one without going negative: index 1 gives
                // slot 0, and index 0 gives slot 2. index is read when the block runs, not when it
                // is launched.
                int usedSlot = (AdsController.index + 2) % 3;
                if (AdsController.INSTANCE.loadInterstitialAd(this.activity, usedSlot, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
