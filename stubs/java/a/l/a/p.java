// Stand-in for androidx's FragmentPagerAdapter (a.l.a.p): each page is the view of the fragment b(int).
package a.l.a;

import android.view.View;
import android.view.ViewGroup;

import a.u.a.a_2;

import androidx.fragment.app.Fragment;

public abstract class p extends a_2 {
    public final i fragmentManager;

    public p(i fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment b(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        Fragment fragment = b(position);
        fragmentManager.show(fragment, container);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fragmentManager.hide((Fragment) object, container);
    }

    @Override
    public boolean a(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
