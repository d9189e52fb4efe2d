// Stand-in for material's FloatingActionButtonImpl: the state sets, elevations and padding that
// FloatingActionButtonImplLollipop works with.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;

public abstract class FloatingActionButtonImpl {
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new DecelerateInterpolator();
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    public Drawable rippleDrawable;
    public float elevation, hoveredFocusedTranslationZ, pressedTranslationZ;
    /** Smallest touch target, in pixels. */
    public int minTouchTargetSize;

    public FloatingActionButtonImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    public abstract float getElevation();

    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void onDrawableStateChanged(int[] state);

    public abstract boolean requirePreDrawListener();

    public abstract void onCompatShadowChanged();

    public abstract void jumpDrawableToCurrentState();

    public abstract void updateFromViewRotation();

    public abstract boolean shouldAddPadding();

    public void setRippleColor(ColorStateList rippleColor) {
        if (rippleDrawable != null) {
            rippleDrawable.setTintList(RippleUtils.convertToRippleDrawableColor(rippleColor));
        }
    }

    /** Whether the button already meets the smallest touch target. */
    public boolean shouldExpandBoundsForA11y() {
        return view.getSizeDimension() >= minTouchTargetSize;
    }

    /** Works out the padding and hands it to the shadow delegate. */
    public void updatePadding() {
        Rect padding = new Rect();
        getPadding(padding);
        shadowViewDelegate.setShadowPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    /** Room for the shadow at the highest elevation. */
    public void getPadding(Rect rect) {
        int inset = (int) Math.ceil(getElevation() + pressedTranslationZ);
        rect.set(inset, inset, inset, inset);
    }
}
