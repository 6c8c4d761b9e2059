/*
 * Delivers a show-failure report to a FullScreenContentCallback as a coroutine block. invoke()
 * clones the block through create() with the same callback and runs invokeSuspend() on the clone
 * at once, with no suspension point.
 */
package com.torvoto.melbenex.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Block that reports a show failure to callback as an AdError with code 0, without any ad having
 * been shown.
 */
public final class NotifyAdShowFailedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullScreenContentCallback callback;

    public NotifyAdShowFailedContinuation(FullScreenContentCallback fullScreenContentCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = fullScreenContentCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotifyAdShowFailedContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope only to pass it to create(), which ignores it and
        // keeps just the callback.
        NotifyAdShowFailedContinuation notifyAdShowFailedContinuation = (NotifyAdShowFailedContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notifyAdShowFailedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the callback is reached, so the callback
        // hears nothing in that case.
        ResultKt.throwOnFailure(result);
        FullScreenContentCallback fullScreenContentCallback = this.callback;
        // With a null callback the block does nothing and still returns Unit.INSTANCE.
        if (fullScreenContentCallback != null) {
            // The error carries code 0, the message "Failed load AD" and an empty domain string.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "Failed load AD", ""));
        }
        return Unit.INSTANCE;
    }
}
