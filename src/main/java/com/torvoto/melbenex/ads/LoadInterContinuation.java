/*
 * Each launch gets a fresh instance from create and invoke, started with Unit. invokeSuspend finds
 * its starting slot from label and then loops, waiting for each loadInterstitialAd call to finish
 * before it requests the next. A call that suspends returns the marker, and the later resume
 * continues the loop.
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
 * Block that loadInter launches: it requests an interstitial for each of the three slots in turn,
 * 0, 1 then 2. slot keeps the slot being loaded across a suspension.
 */
public final class LoadInterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity context;
    int slot;
    int label;

    public LoadInterContinuation(Activity context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadInterContinuation(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadInterContinuation loadInter = (LoadInterContinuation) create((CoroutineScope) scope, (Continuation) completion);
        return loadInter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int slot;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                slot = 0;
                break;
            case 1:
                // On resume, the slot that just finished is read back and incremented. A
                // suspension on slot 1 resumes at slot 2, so no slot is requested twice.
                slot = this.slot;
                ResultKt.throwOnFailure(result);
                slot++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (slot < 3) {
            // slot and label are stored before the call because it may suspend, and the next entry
            // rebuilds its position from these fields alone.
            this.slot = slot;
            this.label = 1;
            if (AdsController.INSTANCE.loadInterstitialAd(this.context, slot, this) == suspended) {
                return suspended;
            }
            // A call that returned without suspending moves straight on to the next slot within
            // the same entry.
            slot++;
        }
        return Unit.INSTANCE;
    }
}
