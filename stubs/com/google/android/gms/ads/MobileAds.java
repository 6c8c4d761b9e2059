// Stand-in for Google Mobile Ads' MobileAds (the SDK cannot be had here). It answers as with no ad
// server reachable: every ad load reports "no fill", unless a test turns on setFillForTests.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public final class MobileAds {
    private static volatile boolean fillForTests;

    private MobileAds() {
    }

    /**
     * Does nothing, where the SDK starts initializing its adapters.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Reports completion on the next main-loop turn with nothing initialized.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** The test switch (no app code calls it): when on, ad loads answer with a loaded ad. */
    public static void setFillForTests(boolean fill) {
        fillForTests = fill;
    }

    /** Posts the answer to one ad load to the main looper: loaded with the switch on, else "no fill". */
    public static void answerLoad(Runnable loaded, Consumer<LoadAdError> failed) {
        boolean fill = fillForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
