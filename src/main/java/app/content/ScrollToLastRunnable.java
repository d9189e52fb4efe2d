package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

public class ScrollToLastRunnable implements Runnable {
    public final MainActivity activity;

    /**
     * Uses size()-1, so it must run after at least one item exists. With ten items it passes 9.
     */
    @Override
    public void run() {
        // notify the adapter's observers about the last item of the list
        activity.categoryAdapter.notifyItemInserted(activity.items.size()-1);
    }

    public ScrollToLastRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
