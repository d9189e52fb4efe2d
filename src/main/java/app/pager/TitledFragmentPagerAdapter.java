package app.pager;

import a.l.a.i;
import a.l.a.p;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TitledFragmentPagerAdapter extends p {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public TitledFragmentPagerAdapter(i fm){
        super(fm);
    }

    /**
     * The count follows titles, so fragments needs at least as many entries or page lookups throw.
     */
    @Override
    public int a() {
        return titles.size();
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
