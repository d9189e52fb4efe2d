/*
 * Shared base for the screen tests: it makes sure the local backend is running, registers Picasso
 * for each test, and offers helpers to launch screens, drive the paused main looper and read
 * views. Tests launch a screen with start(), wait for asynchronous results with until(), and move
 * delayed work forward with advance().
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellalin.dailyskincarebeautyroutinecare.start.Backend;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @BeforeClass
    public static void backend() throws IOException {
        // This runs once per class; when an earlier class left the server running, Backend.start()
        // returns at once.
        Backend.start();
    }

    @Before
    public void picasso() {
        // Each test gets a fresh Robolectric application, so Picasso's provider is set up again
        // before every test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (network replies arrive meanwhile). */
    protected static void until(String what, BooleanSupplier condition) {
        // The deadline is in wall-clock time rather than looper time, because replies come from
        // real network threads.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked before the deadline, so one that holds on the last pass
            // still passes.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Sleeping gives background threads time to post their results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run on. */
    protected static void advance(long millis) {
        // idleFor moves the paused looper's clock forward and runs the delayed tasks that fall
        // due, such as a postDelayed of 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the screen lay out, then scrolls the list to its end in small steps, as a finger does. */
    protected static void scrollToEnd(View recyclerView) {
        advance(50);
        // The height is read again on each pass, so rows added while scrolling extend the loop; a
        // container 300 pixels tall is scrolled in 31 steps, from 0 to 300.
        for (int y = 0; y <= rows(recyclerView).getHeight(); y += 10) {
            recyclerView.scrollTo(0, y);
        }
    }

    /** The rows a RecyclerView has built. */
    protected static ViewGroup rows(View recyclerView) {
        return (ViewGroup) ((ViewGroup) recyclerView).getChildAt(0);
    }

    /** The text of the TextView with the id inside parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static int drawableRes(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call takes the oldest started intent off the queue, so a second call returns the
        // next one, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
