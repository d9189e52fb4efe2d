/*
 * Checks the Launch splash screen. Its pager starts on splash_one, a left swipe moves it to page
 * 1, and the next button starts MainActivity and finishes Launch. The pages also advance by
 * themselves on a timer, and back closes the screen. width reads the pixel width of an ImageView's
 * bitmap so the two nav images can be compared.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;

public class LaunchTest extends AppTestBase {
    private static int width(ImageView view) {
        // The cast assumes the view holds a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    /**
     * Sends down at x 300, a move to 150 and up at 20, all at the same y: a leftward drag of 280
     * px over 100 ms, which the pager takes as a swipe to the next page.
     */
    private static void swipeLeft(android.view.View pager) {
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 150, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 200, 0));
    }

    @Test
    public void splashPagesSwipeAndNextOpensTheCategories() {
        Launch launch = start(Launch.class, new Intent());
        ImageView page = launch.pager.findViewById(R.id.img_scroll);
        assertEquals(R.drawable.splash_one, drawableRes(page));
        assertEquals(45, width(launch.navTopImage));
        // The background image is expected to match the top image's width of 45.
        assertEquals(width(launch.navTopImage), width(launch.navBgImage));
        swipeLeft(launch.pager);
        assertEquals(1, launch.pager.getCurrentItem());
        assertEquals(R.drawable.splash_two, drawableRes(launch.pager.findViewById(R.id.img_scroll)));
        launch.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void slidesAdvanceByThemselvesAndBackLeaves() {
        Launch launch = start(Launch.class, new Intent());
        // No touch is sent, so only the slide timer can move the pager to page 1.
        until("the timer's page change", () -> launch.pager.getCurrentItem() == 1);
        launch.onBackPressed();
        assertTrue(launch.isFinishing());
    }
}
