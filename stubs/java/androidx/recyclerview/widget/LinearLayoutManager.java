// Stand-in for androidx's LinearLayoutManager: rows go one under another in the RecyclerView.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    RecyclerView recyclerView;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    /** Position of the last visible row, or -1. */
    public int R() {
        return recyclerView == null ? -1 : recyclerView.lastVisiblePosition();
    }
}
