/*
 * Builds store view intents from the package name and draws the two layers of a page indicator.
 * allPageDots paints one grey dot per page into a strip, and currentPageDot paints a single white
 * dot into a strip of the same size, so drawing the second over the first marks the current page.
 * Both use blank() for the size and dot() for where each circle sits.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

/**
 * Store links and the page-indicator bitmaps. Both bitmaps are cell * count wide and cell high, one
 * cell per page, so the current-page dot lies exactly over the row of all dots.
 */
public class StoreLinksAndIndicators {
    /**
     * Opens the store listing of the maker's apps; the maker is the second part of the package name.
     */
    public static void openMakerApps(Context context) {
        // split takes a regular expression, hence the escaped dot; for a package a.b.c the maker
        // is "b".
        String maker = context.getPackageName().split("\\.")[1];
        open(context, "https://play.google.com/store/apps/developer?id=" + maker);
    }

    /**
     * Opens this app's store page, built from the package name like the share link.
     */
    public static void openStorePage(Context context) {
        open(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    private static void open(Context context, String url) {
        // ACTION_VIEW lets whatever app handles the URL open it; startActivity throws
        // ActivityNotFoundException when none does.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The indicator with only the dot of the page at position, filled in white.
     */
    public static Bitmap currentPageDot(int cell, int count, int position) {
        Bitmap bitmap = blank(cell, count);
        // A radius of cell / 2 makes the white dot touch its cell's edges, so it covers a grey dot
        // of any radius up to that.
        dot(new Canvas(bitmap), cell, position, cell / 2f, Color.WHITE);
        return bitmap;
    }

    /**
     * The row of all count dots of the given radius, in grey.
     */
    public static Bitmap allPageDots(int cell, int radius, int count) {
        Bitmap bitmap = blank(cell, count);
        Canvas canvas = new Canvas(bitmap);
        for (int page = 0; page < count; page++) {
            dot(canvas, cell, page, radius, Color.GRAY);
        }
        return bitmap;
    }

    /**
     * A new ARGB_8888 bitmap starts fully transparent, so only the dots are opaque and one strip
     * shows through the other.
     */
    private static Bitmap blank(int cell, int count) {
        // A width of zero is not allowed, so no pages still give a one-pixel bitmap.
        return Bitmap.createBitmap(Math.max(1, cell * count), cell, Bitmap.Config.ARGB_8888);
    }

    private static void dot(Canvas canvas, int cell, int page, float radius, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The centre is the middle of the page's cell: cell 15 and page 2 give x = 30 + 7.5 =
        // 37.5, and y is 7.5 for every page, so three such pages make a strip 45 by 15.
        canvas.drawCircle(cell * page + cell / 2f, cell / 2f, radius, paint);
    }
}
