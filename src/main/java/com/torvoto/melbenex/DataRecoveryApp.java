/*
 * Applies the saved locale and starts Firebase Analytics and the Mobile Ads SDK when the app
 * process starts, and reapplies the locale whenever the device configuration changes.
 */
package com.torvoto.melbenex;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvoto.melbenex.config.Cached;

import app.ads.InitCompleteListener;

import utils.LocaleHelper;

public final class DataRecoveryApp extends Application {
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Runs after the super call so that the app locale is applied on top of the new
        // configuration.
        LocaleHelper.applyLocale(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        LocaleHelper.applyLocale(applicationContext);
        FirebaseAnalytics.getInstance(this);
        MobileAds.initialize(getApplicationContext(), new InitCompleteListener());
        // Resets the ad flag in Cached at each launch; FoldersActivity reads and flips this flag
        // on every folder tap.
        Cached.INSTANCE.resetAD(this);
    }
}
