/*
 * Takes the local backend away while screens are loading and checks how each screen reports it.
 * The category and sub-category lists show an error layout, the content screen shows a dialog, and
 * its pages show an inline error with their own retry. Refresh and the dialog button finish the
 * screen and start it again with the same extras. Each test stops the backend itself, and the
 * @After method brings it back.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bellalin.dailyskincarebeautyroutinecare.start.Backend;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** With the backend down, each screen shows the no-connection message, and Refresh retries. */
public class ConnectionErrorTest extends AppTestBase {
    private static final String NO_CONNECTION = "Cannot connect to Internet...Please check your connection!";

    @After
    public void backendBack() throws IOException {
        // This runs after the finally block below, so the failure server has already released the
        // port; otherwise start() would see the port answering and launch nothing.
        Backend.start();
    }

    /** In the backend's place, a server that answers every script with a failure page. */
    private static HttpServer failurePageServer() throws IOException {
        // The backend must be stopped first so that the port is free to bind.
        Backend.stop();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Backend.PORT), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<b>Fatal error</b>: database unavailable".getBytes(StandardCharsets.UTF_8);
            // The status is 200 and the length matches the body, so the reply arrives intact and
            // only its content is not the expected list.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static AlertDialog connectionDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null until that kind of dialog is showing, which lets until() poll for it.
        return dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void listsShowTheErrorAndRefreshRestarts() {
        Backend.stop();
        MainActivity main = start(MainActivity.class, new Intent());
        until("the category error", () -> main.connectionErrorLayout.getVisibility() == View.VISIBLE);
        assertEquals(NO_CONNECTION, main.connectionErrorText.getText().toString());
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        main.refreshButton.performClick();
        // Refresh restarts the screen: it finishes itself and starts a new MainActivity.
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        Intent category = new Intent().putExtra("appCatId", "cleansing.png").putExtra("appcatname", "Cleansing");
        SubCategory sub = start(SubCategory.class, category);
        until("the sub-category error", () -> sub.connectionErrorLayout.getVisibility() == View.VISIBLE);
        assertEquals(NO_CONNECTION, sub.connectionErrorText.getText().toString());
        sub.refreshButton.performClick();
        assertTrue(sub.isFinishing());
        // The restart carries the category extra over, so the new screen asks for the same data.
        assertEquals("cleansing.png", nextStarted(sub).getStringExtra("appCatId"));
    }

    @Test
    public void contentShowsTheErrorDialogAndPagesRetry() throws IOException {
        Intent intent = new Intent().putExtra("appsubcatId", "oil-cleansing.png").putExtra("appsubcatname", "Oil Cleansing");
        Backend.stop();
        Content failed = start(Content.class, intent);
        until("the dialog", () -> connectionDialog() != null);
        assertEquals("Connection Error", shadowOf(connectionDialog()).getTitle().toString());
        assertEquals(NO_CONNECTION, shadowOf(connectionDialog()).getMessage().toString());
        // The positive button acts like Refresh: the screen finishes and starts again with the
        // same appsubcatId.
        connectionDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the restart", failed::isFinishing);
        assertEquals("oil-cleansing.png", nextStarted(failed).getStringExtra("appsubcatId"));

        Backend.start();
        Content content = start(Content.class, intent);
        ViewGroup outer = content.findViewById(R.id.viewPager_Content_category);
        until("the first page", () -> outer.getChildCount() == 1 && ((ViewGroup) outer.getChildAt(0).findViewById(R.id.viewPagerContent)).getChildCount() == 1
                && text(((ViewGroup) outer.getChildAt(0).findViewById(R.id.viewPagerContent)).getChildAt(0), R.id.title).equals("Rinse First"));
        ViewPager inner = outer.getChildAt(0).findViewById(R.id.viewPagerContent);
        // Stopping the backend before the swipe makes the requests for the newly shown page and
        // its neighbour fail.
        Backend.stop();
        inner.setCurrentItem(1, true);
        View page = inner.getChildAt(0);
        // A phone's pager also builds the page after the current one.
        View next = (View) inner.getAdapter().instantiateItem(inner, 2);
        // Both the swiped-to page and the page after it show the error inside themselves, not as a
        // dialog.
        until("the page errors", () -> page.findViewById(R.id.con_error).getVisibility() == View.VISIBLE
                && next.findViewById(R.id.con_error).getVisibility() == View.VISIBLE);
        assertEquals(NO_CONNECTION, text(page, R.id.connection_error_txt));
        assertEquals(NO_CONNECTION, text(next, R.id.connection_error_txt));
        Backend.start();
        // Refresh on one page reloads only that page, whose title then matches page 1's content.
        page.findViewById(R.id.refresh).performClick();
        until("the retried page", () -> text(page, R.id.title).equals("Light Oil"));

        Backend.stop();
        ((ViewGroup) content.findViewById(R.id.tab_layout_content_cat)).getChildAt(1).performClick();
        until("the count error dialog", () -> connectionDialog() != null);
        connectionDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the restart", content::isFinishing);
        assertEquals("oil-cleansing.png", nextStarted(content).getStringExtra("appsubcatId"));
    }

    @Test
    public void aFailedNextPageLetsTheNextScrollTryAgain() throws IOException {
        Intent category = new Intent().putExtra("appCatId", "cleansing.png").putExtra("appcatname", "Cleansing");
        SubCategory sub = start(SubCategory.class, category);
        until("the first page and the count", () -> sub.items.size() == 10 && sub.totalCount == 13);
        scrollToEnd(sub.recyclerView);
        Backend.stop();
        // The next-page request is delayed, so the clock is moved 2000 ms to send it while the
        // backend is down.
        advance(2000);
        until("the page error", () -> NO_CONNECTION.equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the placeholder row is gone and the first 10 rows stay.
        assertEquals(10, rows(sub.recyclerView).getChildCount());
        Backend.start();
        // A fresh scroll to the end is what requests the page again.
        scrollToEnd(sub.recyclerView);
        advance(2000);
        until("the second page", () -> sub.items.size() == 13 && rows(sub.recyclerView).getChildCount() == 13);

        MainActivity main = start(MainActivity.class, new Intent());
        until("the first categories", () -> main.items.size() == 10 && main.total == 13);
        scrollToEnd(main.categoryList);
        Backend.stop();
        advance(2000);
        until("the category page error", () -> main.connectionErrorLayout.getVisibility() == View.VISIBLE);
        assertEquals(10, rows(main.categoryList).getChildCount());
        Backend.start();
        scrollToEnd(main.categoryList);
        advance(2000);
        until("the next categories", () -> main.items.size() == 13 && rows(main.categoryList).getChildCount() == 13);
    }

    @Test
    public void aSearchReplyThatIsNotTheListShowsTheError() throws IOException {
        MainActivity main = start(MainActivity.class, new Intent());
        until("the first categories", () -> main.items.size() == 10 && main.total == 13);
        // From here on every request gets the HTML failure page instead of JSON.
        HttpServer failing = failurePageServer();
        try {
            main.searchField.setText("care");
            until("the error", () -> main.connectionErrorLayout.getVisibility() == View.VISIBLE);
            // A reply that arrives but is not the list gives a different message from the
            // no-connection one.
            assertEquals("Error Loading data, contact Customer care.", main.connectionErrorText.getText().toString());
            assertEquals(main.items.size(), rows(main.categoryList).getChildCount());
        } finally {
            // Stopped in finally so the port is free again even when an assertion fails.
            failing.stop(0);
        }
    }
}
