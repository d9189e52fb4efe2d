// Stand-in for androidx's ViewPager: shows the adapter's current page, moves one page on
// a(int, boolean) or a sideways swipe, and tells its j listeners of the change.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import a.u.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<j> listeners = new ArrayList<>();
    private a_2 adapter;
    private int current;
    private Object currentPage;
    private float downX;

    /** Page-change listener: a(position, offset, offsetPixels) scrolled, a(position) selected, b(state). */
    public interface j {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void a(int position);

        void b(int state);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a_2 adapter) {
        if (currentPage != null) {
            this.adapter.a(this, current, currentPage);
        }
        this.adapter = adapter;
        current = 0;
        currentPage = adapter != null && adapter.a() > 0 ? adapter.a(this, 0) : null;
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void a(j listener) {
        listeners.add(listener);
    }

    /** Shows page item (kept within the adapter's pages). */
    public void a(int item, boolean smoothScroll) {
        if (adapter == null || adapter.a() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (item == current && currentPage != null) {
            return;
        }
        if (currentPage != null) {
            adapter.a(this, current, currentPage);
        }
        current = item;
        currentPage = adapter.a(this, item);
        for (j listener : new ArrayList<>(listeners)) {
            listener.a(item, 0f, 0);
            listener.a(item);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            // The innermost pager under the finger takes the swipe.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > slop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > slop()) {
                a(current + (dx < 0 ? 1 : -1), true);
            }
        }
        return true;
    }

    private int slop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
