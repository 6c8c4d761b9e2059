package com.torvoto.melbenex.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import a7.p_2;

import j7.t_2;

import o7.k_2;

/**
 * Block that reports a show failure to $callback as an AdError with code 0, without any ad having
 * been shown.
 */
public final class NotifyAdShowFailedContinuation extends u6.f_2 implements p_2 {
    public final FullScreenContentCallback $callback;

    public NotifyAdShowFailedContinuation(FullScreenContentCallback fullScreenContentCallback, s6.d_2 continuation) {
        super(continuation);
        this.$callback = fullScreenContentCallback;
    }

    @Override
    public final s6.d_2 a(Object value, s6.d_2 continuation) {
        return new NotifyAdShowFailedContinuation(this.$callback, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        NotifyAdShowFailedContinuation notifyAdShowFailedContinuation = (NotifyAdShowFailedContinuation) a((t_2) scope, (s6.d_2) completion);
        p6.h unit = p6.h.c;
        notifyAdShowFailedContinuation.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        k_2.v(result);
        FullScreenContentCallback fullScreenContentCallback = this.$callback;
        // With a null callback the block does nothing and still returns p6.h.c.
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "Failed load AD", ""));
        }
        return p6.h.c;
    }
}
