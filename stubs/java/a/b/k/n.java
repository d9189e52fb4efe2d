// Stand-in for the appcompat activity base (AppCompatActivity under its shrunk name a.b.k.n).
package a.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class n extends Activity {
    /** The back dispatcher: a() runs the default back navigation. */
    public final Back f = new Back();
    private a.l.a.i fragments;

    public class Back {
        /** Leaves the screen the default way, without calling the screen's own onBackPressed. */
        public void a() {
            n.super.onBackPressed();
        }
    }

    /** Uses the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The screen's fragment manager. */
    public a.l.a.i p() {
        if (fragments == null) {
            fragments = new a.l.a.i(this);
        }
        return fragments;
    }
}
