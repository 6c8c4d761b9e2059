/*
 * Implements the SDK's completion callback with an empty body, so the InitializationStatus passed
 * in is dropped without being read.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed when the application starts the Mobile Ads SDK. Nothing waits for the result, so it does
 * nothing.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
