// Stand-in for appcompat's drawer toggle (ActionBarDrawerToggle under its shrunk name a.b.k.c_2).
package a.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 {
    public final Toolbar toolbar;
    public boolean indicatorEnabled = true;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.toolbar = toolbar;
    }

    /** Shows or hides the drawer indicator on the toolbar. */
    public void a(boolean enabled) {
        indicatorEnabled = enabled;
    }

    /** Syncs the toolbar's navigation button with the indicator setting. */
    public void a() {
        if (toolbar != null && !indicatorEnabled) {
            toolbar.setNavigationIcon(null);
        }
    }
}
