// Stand-in for androidx's FragmentManager (a.l.a.i): puts a fragment's view in a container.
package a.l.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class i {
    public final Activity activity;

    public i(Activity activity) {
        this.activity = activity;
    }

    /** Attaches the fragment, builds its view into the container, then tells it the view is in place. */
    public void show(Fragment fragment, ViewGroup container) {
        fragment.host = activity;
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        container.addView(fragment.view);
        fragment.x0();
    }

    /** Takes the fragment's view out of the container. */
    public void hide(Fragment fragment, ViewGroup container) {
        container.removeView(fragment.view);
        fragment.view = null;
    }
}
