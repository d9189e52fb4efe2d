// Stand-in for appcompat's AlertController: only its parameter holder b_2 is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** Dialog parameters: icon c, title f, message h, positive text i and listener k, cancelable r. */
    public static class b_2 {
        public int c;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public boolean r = true;
    }
}
