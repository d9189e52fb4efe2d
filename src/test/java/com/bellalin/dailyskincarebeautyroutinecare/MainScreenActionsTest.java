/*
 * Exercises the top-bar buttons of MainActivity and SubCategory, the rating prompt both screens
 * show, and the press-back-twice exit. ratingPrompt returns the appcompat AlertDialog that is
 * currently showing, or null when none is. storedRating reads the "rating" flag from the default
 * shared preferences and gives null when it was never written, so "never answered" can be told
 * apart from false. The tests expect the prompt on start while the flag is absent or false, and
 * not once it is true.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.bellalin.dailyskincarebeautyroutinecare.SaveActivity.SaveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenActionsTest extends AppTestBase {
    /**
     * The share text and the target of the best rating are both expected to equal this store page.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.bellalin.dailyskincarebeautyroutinecare";

    private static Dialog ratingPrompt() {
        // The shown-dialogs list can still hold dialogs that have since been dismissed, so only
        // one that is still showing is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static Boolean storedRating() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // contains is checked first because getBoolean alone would give false for a key that was
        // never written.
        return prefs.contains("rating") ? prefs.getBoolean("rating", false) : null;
    }

    @Test
    public void topBarActions() {
        MainActivity activity = start(MainActivity.class, new Intent());
        View drawer = activity.findViewById(R.id.navigation_view);
        // The drawer stays hidden until the menu button opens it.
        assertEquals(View.GONE, drawer.getVisibility());
        activity.menuButton.performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals("Daily Skincare Routine", ((TextView) drawer.findViewById(R.id.nav_app_name)).getText().toString());
        assertEquals(activity.getString(R.string.app_tip), ((TextView) drawer.findViewById(R.id.appt_id)).getText().toString());

        activity.shareButton.performClick();
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        activity.moreButton.performClick();
        Intent more = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        activity.saveButton.performClick();
        assertEquals(SaveActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The prompt shown on start is dismissed here, so the prompt found after rateButton must
        // be one that this button opened.
        ratingPrompt().dismiss();
        activity.rateButton.performClick();
        assertNotNull(ratingPrompt());
    }

    @Test
    public void ratingPromptAnswers() {
        start(MainActivity.class, new Intent());
        // Not now closes the prompt and stores false.
        ratingPrompt().findViewById(R.id.notNow).performClick();
        assertNull(ratingPrompt());
        assertEquals(Boolean.FALSE, storedRating());

        // The flag is false, so a fresh start is expected to prompt again.
        start(MainActivity.class, new Intent());
        // A bad rating thanks the user and stores true.
        ratingPrompt().findViewById(R.id.bad).performClick();
        assertEquals("Thankyou for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, storedRating());

        // Once the flag is true, starting shows no prompt, but the rate button can still open one.
        MainActivity answered = start(MainActivity.class, new Intent());
        assertNull("no prompt once answered", ratingPrompt());
        answered.rateButton.performClick();
        // Best opens the store page and closes the prompt.
        ratingPrompt().findViewById(R.id.best).performClick();
        assertEquals(STORE_PAGE, nextStarted(answered).getDataString());
        assertNull(ratingPrompt());
    }

    @Test
    public void subCategoryBarRatingAndBack() {
        Intent category = new Intent().putExtra("appCatId", "cleansing.png").putExtra("appcatname", "Cleansing");
        SubCategory activity = start(SubCategory.class, category);
        // SubCategory prompts on start too; best both opens the store and stores true.
        ratingPrompt().findViewById(R.id.best).performClick();
        assertEquals(STORE_PAGE, nextStarted(activity).getDataString());
        assertEquals(Boolean.TRUE, storedRating());
        activity.shareButton.performClick();
        assertEquals(STORE_PAGE, nextStarted(activity).getStringExtra(Intent.EXTRA_TEXT));
        activity.moreButton.performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted(activity).getAction());
        activity.saveButton.performClick();
        assertEquals(SaveActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.rateButton.performClick();
        assertNotNull(ratingPrompt());
        activity.onBackPressed();
        // The first back press only shows the toast and leaves the screen open; the second press
        // finishes it.
        assertEquals("Press back key again to go back", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity activity = start(MainActivity.class, new Intent());
        activity.onBackPressed();
        assertEquals("Press back key again to go back", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
