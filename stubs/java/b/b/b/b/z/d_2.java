// Stand-in for material's FloatingActionButton implementation base (b.b.b.b.z.d_2): the state sets,
// elevations and padding that its elevation variant g works with.
package b.b.b.b.z;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class d_2 {
    public static final TimeInterpolator E = new DecelerateInterpolator();
    public static final int[] F = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] G = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] H = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] I = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] J = {android.R.attr.state_enabled};
    public static final int[] K = {};

    public final FloatingActionButton x_2;
    public final b.b.b.b.f0.b_2 y;
    /** The ripple background. */
    public Drawable c;
    /** Elevation, hovered/focused translationZ and pressed translationZ. */
    public float g, h, i;
    /** Smallest touch target, in pixels. */
    public int j;

    public d_2(FloatingActionButton view, b.b.b.b.f0.b_2 shadowDelegate) {
        x_2 = view;
        y = shadowDelegate;
    }

    public abstract float a();

    public abstract void a(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void a(int[] state);

    public abstract boolean h();

    public abstract void e();

    public abstract void d();

    public abstract void l();

    public abstract boolean i();

    public void a(ColorStateList rippleColor) {
        if (c != null) {
            c.setTintList(b.b.b.b.e0.b_2.a(rippleColor));
        }
    }

    /** Whether the button already meets the smallest touch target. */
    public boolean k() {
        return x_2.getSizeDimension() >= j;
    }

    /** Works out the padding and hands it to the shadow delegate. */
    public void m() {
        Rect padding = new Rect();
        a(padding);
        y.a(padding.left, padding.top, padding.right, padding.bottom);
    }

    /** Room for the shadow at the highest elevation. */
    public void a(Rect rect) {
        int inset = (int) Math.ceil(a() + i);
        rect.set(inset, inset, inset, inset);
    }
}
