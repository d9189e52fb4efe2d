/*
 * Walks the content screen for one sub-category against the local backend. It covers the tabs, the
 * page count and indicator in each tab's fragment, the pages of the inner pager with their web
 * views, and a tab fragment built again from saved arguments.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.content.AndroidJsBridge;
import app.pager.FragmentTabAdapter;

import app.ui.ContentCategoryFragment;

import org.junit.Test;

public class ContentTest extends AppTestBase {
    private static int width(View parent, int id) {
        // Reads the width of the bitmap behind an ImageView, and throws ClassCastException if the
        // drawable is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) parent.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void showsTheContentCategoriesAndPagesThroughTheirContent() {
        Intent intent = new Intent().putExtra("appsubcatId", "oil-cleansing.png").putExtra("appsubcatname", "Oil Cleansing");
        Content activity = start(Content.class, intent);
        assertEquals("Oil Cleansing", text(activity.getWindow().getDecorView(), R.id.content_title));
        ViewGroup tabs = activity.findViewById(R.id.tab_layout_content_cat);
        until("the content categories", () -> tabs.getChildCount() == 2);
        assertEquals("Morning", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Evening", ((TextView) tabs.getChildAt(1)).getText().toString());

        ViewGroup outer = activity.findViewById(R.id.viewPager_Content_category);
        View frag = outer.getChildAt(0);
        until("the page count", () -> text(frag, R.id.nav).equals("1 / 3"));
        // Both indicator strips are 45 pixels wide for the tab's three pages.
        assertEquals(45, width(frag, R.id.img_scroll_navbg));
        assertEquals(45, width(frag, R.id.img_scroll_navtop));
        ViewPager inner = frag.findViewById(R.id.viewPagerContent);
        until("page 0", () -> text(inner.getChildAt(0), R.id.title).equals("Rinse First"));
        WebView web = inner.getChildAt(0).findViewById(R.id.content);
        // Every page loads the same local asset, and the page's HTML is handed over through the
        // "Android" JavaScript interface.
        assertEquals("file:///android_asset/content.html", shadowOf(web).getLastLoadedUrl());
        AndroidJsBridge bridge = (AndroidJsBridge) shadowOf(web).getJavascriptInterface("Android");
        assertEquals("<p>Splash the face with lukewarm water to wake the skin.</p>", bridge.getFromAndroid());

        inner.setCurrentItem(1, true);
        // The counter follows the pager at once, before the new page's text has arrived.
        assertEquals("2 / 3", text(frag, R.id.nav));
        until("page 1", () -> text(inner.getChildAt(0), R.id.title).equals("Light Oil"));

        tabs.getChildAt(1).performClick();
        // Selecting a tab puts that tab's fragment in the outer pager's first child.
        View evening = outer.getChildAt(0);
        until("the evening count", () -> text(evening, R.id.nav).equals("1 / 4"));

        // As a fragment manager re-creates a tab after the screen is re-created.
        ContentCategoryFragment recreated = new ContentCategoryFragment();
        // The copy gets only the arguments of the second tab's fragment, so the count it loads
        // must come from those arguments alone.
        recreated.setArguments(((FragmentTabAdapter) ((ViewPager) outer).getAdapter()).fragments.get(1).getArguments());
        new androidx.fragment.app.FragmentManager(activity).show(recreated, new FrameLayout(activity));
        until("the re-created tab's count", () -> text(recreated.view, R.id.nav).equals("1 / 4"));
    }
}
