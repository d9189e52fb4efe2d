package b.b.b.b.z;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Variant of d_2 that sets the view's elevation and translationZ directly; h() always reports
 * false.
 */
public class g extends d_2 {

    public g(FloatingActionButton floatingActionButton, b.b.b.b.f0.b_2 delegate) {
        super(floatingActionButton, delegate);
    }

    @Override
    public float a() {
        return x_2.getElevation();
    }

    /**
     * Elevation jumps at once (duration 0) while translationZ eases over 100 ms, and both start
     * together.
     */
    public final Animator a(float elevation, float translationZ) {
        final AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator
                .ofFloat(x_2, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(x_2, View.TRANSLATION_Z, translationZ)
                        .setDuration(100));
        set.setInterpolator(E);
        return set;
    }


    @Override
    public void a(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // API 21 gets no StateListAnimator, so a(int[]) sets the depth by hand on each state
        // change.
        if (Build.VERSION.SDK_INT == 21) {
            // On API 21 only the drawable state is refreshed
            x_2.refreshDrawableState();
        } else {
            final StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator runs the first state set that matches, so F is checked before G,
            // H and I, and reordering changes which translation wins.
            stateListAnimator.addState(F,
                    a(elevation, pressedTranslationZ));

            stateListAnimator.addState(G,
                    a(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(H,
                    a(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(I,
                    a(elevation, hoveredFocusedTranslationZ));

            final AnimatorSet set = new AnimatorSet();
            final List<Animator> animators = new ArrayList<>();

            animators.add(ObjectAnimator.ofFloat(x_2, "elevation", elevation).setDuration(0));

            // On API 22 to 24 an extra 100 ms step first holds translationZ at the value read
            // while this animator is built, then it drops to 0.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                animators.add(ObjectAnimator.ofFloat(x_2, View.TRANSLATION_Z,
                        x_2.getTranslationZ()).setDuration(100));
            }
            animators.add(ObjectAnimator.ofFloat(x_2, View.TRANSLATION_Z, 0f).setDuration(100));
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(E);

            stateListAnimator.addState(J, set);
            // K sets both elevation and translationZ to 0.
            stateListAnimator.addState(K, a(0f, 0f));

            x_2.setStateListAnimator(stateListAnimator);
        }

        // m() runs here only when i() holds; e() calls it without that check.
        if (i()) {
            m();
        }
    }

    @Override
    public void a(ColorStateList rippleColor) {
        // A RippleDrawable takes the new colour in place, and any other background is handled by
        // the parent.
        if (c instanceof RippleDrawable) {
            ((RippleDrawable) c).setColor(b.b.b.b.e0.b_2.a(rippleColor));
        } else {
            super.a(rippleColor);
        }
    }

    @Override
    public void a(int[] states) {
        // This is the manual version of the state animator; on every other API level it does
        // nothing.
        if (Build.VERSION.SDK_INT == 21) {
            float hoveredFocusedTranslationZ = 0f;

            if (x_2.isEnabled()) {
                x_2.setElevation(g);
                // Pressed wins over focused or hovered. A disabled view gets elevation 0 and
                // translationZ 0.
                if (x_2.isPressed()) {
                    hoveredFocusedTranslationZ = i;
                } else if (x_2.isFocused() || x_2.isHovered()) {
                    hoveredFocusedTranslationZ = h;
                }
            } else {
                x_2.setElevation(0f);
            }

            x_2.setTranslationZ(hoveredFocusedTranslationZ);
        }
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public void e() {
        m();
    }

    @Override
    public void d() {
    }

    @Override
    public void l() {

    }

    @Override
    public boolean i() {
        // True when l_2 is set on the outer button or when k() is false.
        return ((FloatingActionButton.b_2) y).this$0.l_2 || !k();
    }

    @Override
    public void a(Rect rect) {
        if (((FloatingActionButton.b_2) y).this$0.l_2) {
            super.a(rect);
        } else if (!k()) {
            // Centres the view inside j. With j 48 and size 40 each side gets 4. An odd difference
            // loses 1 to integer division, and a size larger than j gives negative padding.
            final int padding = (j - x_2.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // When neither condition holds there is no inset.
            rect.set(0, 0, 0, 0);
        }
    }
}
