// Stand-in for appcompat's AppCompatActivity: the framework's Activity with the support action bar
// and fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private FragmentManager fragments;

    /** Uses the toolbar as the action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Hands the toolbar to the framework's action bar, not to appcompat's delegate.
        setActionBar(toolbar);
    }

    /** The screen's fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }
}
