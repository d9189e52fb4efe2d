// Stand-in for androidx's PagerAdapter (a.u.a.a_2): a() count, a(View, Object) is-view-from-object,
// a(ViewGroup, int) instantiate, a(ViewGroup, int, Object) destroy, a(int) page title.
package a.u.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract int a();

    public abstract boolean a(View view, Object object);

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public CharSequence a(int position) {
        return null;
    }
}
