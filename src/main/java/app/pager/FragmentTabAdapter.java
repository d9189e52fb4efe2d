package app.pager;

import a.l.a.i;
import a.l.a.p;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FragmentTabAdapter extends p {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public FragmentTabAdapter(i fm){
        super(fm);
    }

    /**
     * The count follows fragments, so titles needs at least as many entries or title lookups
     * throw.
     */
    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public Fragment b(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }
}
