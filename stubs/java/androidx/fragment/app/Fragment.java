// Stand-in for androidx's Fragment: a piece of a screen whose view FragmentPagerAdapter builds in a
// pager page.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The activity the fragment is in, and its current view; set by its fragment manager. */
    public Activity host;
    public View view;
    private Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The arguments the fragment was made with; they are kept when the fragment is re-created. */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Context getContext() {
        return host;
    }

    /** The activity the fragment is in. */
    public Activity getActivity() {
        return host;
    }

    public String getString(int resId) {
        return host.getString(resId);
    }

    /** Starts an activity from the fragment's activity. */
    public void startActivity(Intent intent, Bundle options) {
        host.startActivity(intent, options);
    }

    /** Called once the fragment's view is in place. */
    public void onStart() {
    }
}
