// Stand-in for the ads SDK's banner view. Ads are not rebuilt here: it never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would load a banner for the request; the stand-in loads none. */
    public void loadAd(AdRequest request) {
    }
}
