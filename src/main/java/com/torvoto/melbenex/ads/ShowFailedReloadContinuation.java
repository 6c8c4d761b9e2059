/*
 * Adds nothing to ReloadInterContinuation, and its inherited create still builds a plain
 * ReloadInterContinuation for each launch.
 */
package com.torvoto.melbenex.ads;

import android.app.Activity;

import kotlin.coroutines.Continuation;

/**
 * Block launched when a shown interstitial fails to show: like after a dismissal, the used slot is loaded afresh.
 */
public final class ShowFailedReloadContinuation extends ReloadInterContinuation {
    public ShowFailedReloadContinuation(Activity activity, Continuation continuation) {
        super(activity, continuation);
    }
}
