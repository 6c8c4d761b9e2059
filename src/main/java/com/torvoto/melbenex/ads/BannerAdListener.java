package com.torvoto.melbenex.ads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Both callbacks call super first. They then pass the container to a coroutine on the main
 * dispatcher instead of acting on it here.
 */
public final class BannerAdListener extends com.google.android.gms.ads.AdListener {
    final android.view.ViewGroup adContainer;
    
    public BannerAdListener(android.view.ViewGroup adContainer) {
        super();
        this.adContainer = adContainer;
    }
    
    @java.lang.Override
    public void onAdFailedToLoad(@org.jetbrains.annotations.NotNull
    com.google.android.gms.ads.LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // A load failure still reaches the container through its own coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new HideViewContinuation(adContainer, null));
    }
    
    @java.lang.Override
    public void onAdLoaded() {
        super.onAdLoaded();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ShowViewContinuation(adContainer, null));
    }
}
