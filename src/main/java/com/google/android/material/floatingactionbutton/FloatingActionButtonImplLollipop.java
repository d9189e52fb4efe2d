/*
 * Drives the button's shadow depth through the platform's own elevation and translationZ
 * properties. On API 22 and later, onElevationsChanged builds a StateListAnimator from the values
 * it is given and hands it to the view, which then runs the matching animator on every state
 * change. On API 21 it only refreshes the drawable state, and onDrawableStateChanged writes the
 * same values from the parent's fields. Padding comes from getPadding, chosen by compat padding or
 * the minimum touch target, and is applied through updatePadding. Rotation, drawable jumps and
 * pre-draw work are empty here.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Variant of FloatingActionButtonImpl that sets the view's elevation and translationZ directly;
 * requirePreDrawListener() always reports false.
 */
public class FloatingActionButtonImplLollipop extends FloatingActionButtonImpl {

    public FloatingActionButtonImplLollipop(FloatingActionButton floatingActionButton, ShadowViewDelegate delegate) {
        super(floatingActionButton, delegate);
    }

    @Override
    public float getElevation() {
        // Reads the view rather than a stored field, so it reports whatever the state animator or
        // onDrawableStateChanged last wrote.
        return view.getElevation();
    }

    /**
     * Elevation jumps at once (duration 0) while translationZ eases over 100 ms, and both start
     * together.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        final AnimatorSet set = new AnimatorSet();
        // The string "elevation" is resolved to the view's setElevation by reflection, while
        // translationZ goes through the View.TRANSLATION_Z property object.
        set.play(ObjectAnimator
                .ofFloat(view, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
                        .setDuration(100));
        // An AnimatorSet passes its interpolator to each child animator, so both steps share the
        // same easing.
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }


    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // API 21 gets no StateListAnimator, so onDrawableStateChanged sets the depth by hand on
        // each state change.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 only the drawable state is refreshed
            view.refreshDrawableState();
        } else {
            final StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator runs the first state set that matches, so pressed is checked before
            // the hovered and focused sets, and reordering changes which translation wins.
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, pressedTranslationZ));

            // The combined hovered-and-focused set comes before the single ones; all three use
            // hoveredFocusedTranslationZ, so among them the order only picks which animator
            // instance runs.
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            // The resting state plays its steps one after another: elevation at once, then on API
            // 22 to 24 two 100 ms translationZ steps (200 ms in all), and on later levels one 100
            // ms step to 0.
            final AnimatorSet set = new AnimatorSet();
            final List<Animator> animators = new ArrayList<>();

            animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

            // On API 22 to 24 an extra 100 ms step first holds translationZ at the value read
            // while this animator is built, then it drops to 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z,
                        view.getTranslationZ()).setDuration(100));
            }
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).setDuration(100));
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);

            // ENABLED_STATE_SET comes after the pressed, hovered and focused sets, so it only
            // matches an enabled view in none of those states.
            stateListAnimator.addState(ENABLED_STATE_SET, set);
            // The empty state set sets both elevation and translationZ to 0.
            stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0f, 0f));

            // Each call replaces whatever StateListAnimator the view had.
            view.setStateListAnimator(stateListAnimator);
        }

        // updatePadding() runs here only when shouldAddPadding() holds; onCompatShadowChanged()
        // calls it without that check.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public void setRippleColor(ColorStateList rippleColor) {
        // A RippleDrawable takes the new colour in place, and any other background is handled by
        // the parent.
        if (rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) rippleDrawable).setColor(RippleUtils.convertToRippleDrawableColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public void onDrawableStateChanged(int[] states) {
        // This is the manual version of the state animator; on every other API level it does
        // nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // Starting at 0 means an enabled view that is neither pressed, focused nor hovered
            // rests at translationZ 0, which matches the ENABLED set above.
            float translationZ = 0f;

            if (view.isEnabled()) {
                view.setElevation(elevation);
                // Pressed wins over focused or hovered. A disabled view gets elevation 0 and
                // translationZ 0.
                if (view.isPressed()) {
                    translationZ = pressedTranslationZ;
                } else if (view.isFocused() || view.isHovered()) {
                    translationZ = hoveredFocusedTranslationZ;
                }
            } else {
                view.setElevation(0f);
            }

            // This is written on every branch, so a value left from an earlier pressed state is
            // always replaced.
            view.setTranslationZ(translationZ);
        }
    }

    @Override
    public boolean requirePreDrawListener() {
        return false;
    }

    @Override
    public void onCompatShadowChanged() {
        updatePadding();
    }

    @Override
    public void jumpDrawableToCurrentState() {
    }

    @Override
    public void updateFromViewRotation() {

    }

    @Override
    public boolean shouldAddPadding() {
        // True when the button uses compat padding or when shouldExpandBoundsForA11y() is false.
        return shadowViewDelegate.isCompatPaddingEnabled() || !shouldExpandBoundsForA11y();
    }

    @Override
    public void getPadding(Rect rect) {
        // Compat padding is checked first, so it wins even when the touch-target inset would also
        // apply.
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
        } else if (!shouldExpandBoundsForA11y()) {
            // Centres the view inside minTouchTargetSize. With 48 and size 40 each side gets 4. An
            // odd difference loses 1 to integer division, and a size larger than the target gives
            // negative padding.
            final int padding = (minTouchTargetSize - view.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // When neither condition holds there is no inset.
            rect.set(0, 0, 0, 0);
        }
    }
}
