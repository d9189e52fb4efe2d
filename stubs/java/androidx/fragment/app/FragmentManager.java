// Stand-in for androidx's FragmentManager: puts a fragment's view in a container.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Attaches the fragment, builds its view into the container, then starts it. */
    public void show(Fragment fragment, ViewGroup container) {
        fragment.host = activity;
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        container.addView(fragment.view);
        fragment.onStart();
    }

    /** Takes the fragment's view out of the container. */
    public void hide(Fragment fragment, ViewGroup container) {
        container.removeView(fragment.view);
        fragment.view = null;
    }
}
