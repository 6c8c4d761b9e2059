package com.torvoto.melbenex.ads;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Block that hides view. create() copies the captured view into a new instance for the given
 * continuation. invoke() builds that instance and runs invokeSuspend() on it at once.
 */
public final class HideViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewGroup view;

    public HideViewContinuation(ViewGroup viewGroup, Continuation continuation) {
        super(2, continuation);
        this.view = viewGroup;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideViewContinuation(this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HideViewContinuation hideViewContinuation = (HideViewContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        hideViewContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any exception from setVisibility is printed and swallowed, so invokeSuspend() always returns Unit.INSTANCE.
        try {
            this.view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
