// Stand-in for androidx's RecyclerView: a vertical ScrollView that builds and binds one row per
// adapter position, rebuilds or inserts rows when its adapter says so, and tells its scroll
// listeners of each scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<t> scrollListeners = new ArrayList<>();
    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a_5.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a_5.recyclerView = this;
        }
        rebuild();
    }

    public void addOnScrollListener(t listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        for (t listener : new ArrayList<>(scrollListeners)) {
            listener.a(this, left - oldLeft, top - oldTop);
        }
    }

    private void rebuild() {
        rows.removeAllViews();
        if (adapter != null) {
            insert(0, adapter.getItemCount());
        }
    }

    @SuppressWarnings("unchecked")
    private void insert(int start, int count) {
        for (int position = start; position < start + count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView, position);
        }
    }

    /** Position of the last row that shows in the visible area, or -1 when none does. */
    int lastVisiblePosition() {
        if (getHeight() == 0) {
            return -1;
        }
        int bottom = getScrollY() + getHeight();
        int last = -1;
        for (int position = 0; position < rows.getChildCount(); position++) {
            if (rows.getChildAt(position).getTop() < bottom) {
                last = position;
            }
        }
        return last;
    }

    /** Scroll listener: a(view, state) on a scroll-state change, a(view, dx, dy) on each scroll. */
    public abstract static class t {
        public void a(RecyclerView recyclerView, int newState) {
        }

        public void a(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final DataObserver a_5 = new DataObserver();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /** Carries an adapter's change notices to the view showing it. */
    public static class DataObserver {
        RecyclerView recyclerView;

        /** The whole data set changed: every row is built again. */
        public void b() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        /** count items were inserted at start. */
        public void a(int start, int count) {
            if (recyclerView != null) {
                recyclerView.insert(start, count);
            }
        }
    }
}
