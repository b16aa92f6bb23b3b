// Stand-in for the Google Mobile Ads SDK, with no ad network.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's other callbacks, such as onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
