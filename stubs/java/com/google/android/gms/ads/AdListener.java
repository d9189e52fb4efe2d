// Stand-in for the ads SDK's AdListener: onAdClosed() runs when an ad is closed.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
