/*
 * Ties a banner's load outcome to its container view. Each callback builds a new CoroutineScope on
 * Dispatchers.Main and launches HideViewContinuation on failure or ShowViewContinuation on
 * success. The scope is never stored, so nothing here can cancel those launches.
 */
package com.torvoto.melbenex.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

/**
 * Both callbacks call super first. They then pass the container to a coroutine on the main
 * dispatcher instead of acting on it here.
 */
public final class BannerAdListener extends AdListener {
    /**
     * The one view both outcomes act on, fixed at construction and held for the listener's
     * lifetime.
     */
    final ViewGroup adContainer;
    
    public BannerAdListener(ViewGroup adContainer) {
        super();
        this.adContainer = adContainer;
    }
    
    @Override
    public void onAdFailedToLoad(@NotNull
    LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // A load failure still reaches the container through its own coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new HideViewContinuation(adContainer, null));
    }
    
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // CoroutineStart.DEFAULT queues the block on the main dispatcher rather than running it
        // inside this callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ShowViewContinuation(adContainer, null));
    }
}
