// Stand-in for the ads SDK's interstitial ad (b.b.b.a.a.h). Ads are not rebuilt here: it never loads
// an ad, so a() (loaded) is always false and show does nothing.
package b.b.b.a.a;

import android.content.Context;

public class h {
    public final Loader a_5 = new Loader();
    public String adUnitId;
    public b_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public static class Loader {
        /** Would load an ad for the request; the stand-in loads none. */
        public void a(Object request) {
        }

        /** Would show the loaded ad; there is none. */
        public void c() {
        }
    }
}
