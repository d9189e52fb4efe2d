// Stand-in for the ads SDK's entry point (b.b.b.a.e.a.de2). Ads are not rebuilt here: initializing
// does nothing.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.t.c_2;

public class de2 {
    private static final de2 INSTANCE = new de2();

    public static de2 b() {
        return INSTANCE;
    }

    public void a(Context context, String applicationId, c_2 listener) {
    }
}
