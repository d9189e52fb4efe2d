/*
 * Advances the launch ViewPager by one page with smooth scrolling each time it runs, keeping the
 * position in launch.page and wrapping back to 0 after pageCount pages.
 */
package app.content;

import androidx.viewpager.widget.ViewPager;

import com.bellalin.dailyskincarebeautyroutinecare.Launch;

public class LaunchPageAdvanceTask implements Runnable {

    public final Launch launch;
    public final int pageCount;
    public final ViewPager pager;

    public LaunchPageAdvanceTask(Launch launch, int pageCount, ViewPager pager)
    {
        this.launch = launch;
        this.pageCount = pageCount;
        this.pager = pager;
    }

    @Override
    public void run() {
        if(launch.page == pageCount){
            launch.page=0;
        }
        // Post-increment shows the current page and then stores the next one; starting from page 0
        // with pageCount 3, successive runs show 0, 1, 2, 0.
        pager.setCurrentItem(launch.page++,true);
    }
}
