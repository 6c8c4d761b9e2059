// Stand-in for Google Mobile Ads' InitializationStatus (the SDK cannot be had here); nothing reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
