// Stand-in for Google Mobile Ads' RewardItem (the SDK cannot be had here); nothing reads it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
