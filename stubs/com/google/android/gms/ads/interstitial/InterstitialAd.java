package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for Google's ads SDK, which the registry does not serve and which is not rebuilt here:
 * the app only declares a field of this type.
 */
public abstract class InterstitialAd {
}
