// Stand-in for appcompat's ActionBarDrawerToggle.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Keeps only the toolbar, unlike appcompat, where the toolbar's button then toggles the drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Toolbar toolbar;
    public boolean indicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.toolbar = toolbar;
    }

    /** Shows or hides the drawer indicator on the toolbar. */
    public void setDrawerIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
    }

    /** Syncs the toolbar's navigation button with the indicator setting. */
    public void syncState() {
        if (toolbar != null && !indicatorEnabled) {
            toolbar.setNavigationIcon(null);
        }
    }
}
